/*
 * Gives typed, non-null access to the views of the activity_main layout, so callers reach each
 * card, list, toolbar and counter text without their own ID lookups. Both inflate methods end in
 * bind, and bind can also wrap a root inflated elsewhere. bind finds every required view before
 * calling the private constructor, so an instance either holds all thirteen public references or
 * is never created. A missing view raises NullPointerException naming its ID. The root has to be a
 * CoordinatorLayout, because bind casts it.
 */
package com.lorsaro.somiti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.lorsaro.somiti.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardAccounts;

  @NonNull
  public final MaterialCardView cardLoans;

  @NonNull
  public final MaterialCardView cardMembers;

  @NonNull
  public final MaterialCardView cardReports;

  @NonNull
  public final MaterialCardView cardSavings;

  @NonNull
  public final MaterialCardView cardSettings;

  /**
   * Refers to the same object as getRoot. bind takes it by casting the root, since
   * ViewBindings.findChildViewById searches only below the root and would not match the root
   * itself.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final RecyclerView rvRecentSavings;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvActiveLoans;

  @NonNull
  public final TextView tvTodayCollection;

  @NonNull
  public final TextView tvTotalMembers;

  @NonNull
  public final TextView tvTotalSavings;

  /**
   * Private, so bind is the only caller and no instance can hold a missing view.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardAccounts, @NonNull MaterialCardView cardLoans,
      @NonNull MaterialCardView cardMembers, @NonNull MaterialCardView cardReports,
      @NonNull MaterialCardView cardSavings, @NonNull MaterialCardView cardSettings,
      @NonNull CoordinatorLayout main, @NonNull RecyclerView rvRecentSavings,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvActiveLoans,
      @NonNull TextView tvTodayCollection, @NonNull TextView tvTotalMembers,
      @NonNull TextView tvTotalSavings) {
    this.rootView = rootView;
    this.cardAccounts = cardAccounts;
    this.cardLoans = cardLoans;
    this.cardMembers = cardMembers;
    this.cardReports = cardReports;
    this.cardSavings = cardSavings;
    this.cardSettings = cardSettings;
    this.main = main;
    this.rvRecentSavings = rvRecentSavings;
    this.topAppBar = topAppBar;
    this.tvActiveLoans = tvActiveLoans;
    this.tvTodayCollection = tvTodayCollection;
    this.tvTotalMembers = tvTotalMembers;
    this.tvTotalSavings = tvTotalSavings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent only shapes the root's layout parameters.
    // Attaching during inflation would make inflate return the parent, so the root is added by
    // hand below and bind still receives the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the search, so leaving the block on a null result keeps
    // the ID of the missing view for the message below. Lookups run in alphabetical order of ID
    // name, and only the first missing view is reported.
    missingId: {
      id = R.id.cardAccounts;
      MaterialCardView cardAccounts = ViewBindings.findChildViewById(rootView, id);
      if (cardAccounts == null) {
        break missingId;
      }

      id = R.id.cardLoans;
      MaterialCardView cardLoans = ViewBindings.findChildViewById(rootView, id);
      if (cardLoans == null) {
        break missingId;
      }

      id = R.id.cardMembers;
      MaterialCardView cardMembers = ViewBindings.findChildViewById(rootView, id);
      if (cardMembers == null) {
        break missingId;
      }

      id = R.id.cardReports;
      MaterialCardView cardReports = ViewBindings.findChildViewById(rootView, id);
      if (cardReports == null) {
        break missingId;
      }

      id = R.id.cardSavings;
      MaterialCardView cardSavings = ViewBindings.findChildViewById(rootView, id);
      if (cardSavings == null) {
        break missingId;
      }

      id = R.id.cardSettings;
      MaterialCardView cardSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardSettings == null) {
        break missingId;
      }

      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.rvRecentSavings;
      RecyclerView rvRecentSavings = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSavings == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tvActiveLoans;
      TextView tvActiveLoans = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveLoans == null) {
        break missingId;
      }

      id = R.id.tvTodayCollection;
      TextView tvTodayCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayCollection == null) {
        break missingId;
      }

      id = R.id.tvTotalMembers;
      TextView tvTotalMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMembers == null) {
        break missingId;
      }

      id = R.id.tvTotalSavings;
      TextView tvTotalSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSavings == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, cardAccounts, cardLoans,
          cardMembers, cardReports, cardSavings, cardSettings, main, rvRecentSavings, topAppBar,
          tvActiveLoans, tvTodayCollection, tvTotalMembers, tvTotalSavings);
    }
    // Converts the numeric ID to its resource name. With rvRecentSavings missing, id holds
    // R.id.rvRecentSavings and the message ends in id/rvRecentSavings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the fourteen views of the activity_member_details layout: the
 * make-user button, the loan details card, the profile image, the toolbar and ten text views. Both
 * inflate methods inflate the layout and hand the root to bind, which can also wrap an existing
 * root. bind looks up every view before calling the private constructor, so a returned binding has
 * every field filled. A missing view ends in a NullPointerException naming its ID rather than a
 * partial binding. The root must be a CoordinatorLayout, since bind casts it.
 */
package com.lorsaro.somiti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorsaro.somiti.R;

public final class ActivityMemberDetailsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed only through getRoot. Every public field below is a view
   * found beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnMakeUser;

  @NonNull
  public final MaterialCardView cardLoanDetails;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvActiveLoan;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLoanInfo;

  @NonNull
  public final TextView tvLoanInstallments;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextPaymentDate;

  @NonNull
  public final TextView tvNid;

  @NonNull
  public final TextView tvTotalSavings;

  /**
   * Private, so bind is the only way to build an instance.
   */
  private ActivityMemberDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnMakeUser, @NonNull MaterialCardView cardLoanDetails,
      @NonNull ShapeableImageView ivProfile, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView tvActiveLoan, @NonNull TextView tvAddress, @NonNull TextView tvId,
      @NonNull TextView tvLoanInfo, @NonNull TextView tvLoanInstallments,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvNextPaymentDate,
      @NonNull TextView tvNid, @NonNull TextView tvTotalSavings) {
    this.rootView = rootView;
    this.btnMakeUser = btnMakeUser;
    this.cardLoanDetails = cardLoanDetails;
    this.ivProfile = ivProfile;
    this.topAppBar = topAppBar;
    this.tvActiveLoan = tvActiveLoan;
    this.tvAddress = tvAddress;
    this.tvId = tvId;
    this.tvLoanInfo = tvLoanInfo;
    this.tvLoanInstallments = tvLoanInstallments;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNextPaymentDate = tvNextPaymentDate;
    this.tvNid = tvNid;
    this.tvTotalSavings = tvTotalSavings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching during inflation would
    // return the parent instead of the root, so attachment is done afterwards with addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search the ID is stored in id, so a null result breaks out of the block with the
    // missing view's ID still in id. Lookups run in alphabetical order of ID name. If both
    // tvMobile and tvNid were absent, the search would stop at tvMobile and only that ID would be
    // reported.
    missingId: {
      id = R.id.btnMakeUser;
      Button btnMakeUser = ViewBindings.findChildViewById(rootView, id);
      if (btnMakeUser == null) {
        break missingId;
      }

      id = R.id.cardLoanDetails;
      MaterialCardView cardLoanDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardLoanDetails == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tvActiveLoan;
      TextView tvActiveLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveLoan == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvLoanInfo;
      TextView tvLoanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanInfo == null) {
        break missingId;
      }

      id = R.id.tvLoanInstallments;
      TextView tvLoanInstallments = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanInstallments == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNextPaymentDate;
      TextView tvNextPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvNid;
      TextView tvNid = ViewBindings.findChildViewById(rootView, id);
      if (tvNid == null) {
        break missingId;
      }

      id = R.id.tvTotalSavings;
      TextView tvTotalSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSavings == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views.
      return new ActivityMemberDetailsBinding((CoordinatorLayout) rootView, btnMakeUser,
          cardLoanDetails, ivProfile, topAppBar, tvActiveLoan, tvAddress, tvId, tvLoanInfo,
          tvLoanInstallments, tvMobile, tvName, tvNextPaymentDate, tvNid, tvTotalSavings);
    }
    // The resource name, of the form package:id/entry, makes the message readable. A missing tvNid
    // gives a name ending in id/tvNid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

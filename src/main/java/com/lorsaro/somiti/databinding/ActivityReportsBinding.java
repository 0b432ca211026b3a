/*
 * Gives typed, non-null access to the views of the activity_reports layout: daily, monthly and
 * yearly buttons, a button toggle group, two export buttons, an MPAndroidChart LineChart, the
 * toolbar and two statistics text views. Both inflate methods inflate the layout and pass the root
 * to bind, which can also wrap an existing root. bind finds all ten views before calling the
 * private constructor, so an instance never holds a missing one. Otherwise it throws
 * NullPointerException naming the first absent ID.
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

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lorsaro.somiti.R;

public final class ActivityReportsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnDaily;

  @NonNull
  public final Button btnExportMembers;

  @NonNull
  public final Button btnExportSavings;

  @NonNull
  public final Button btnMonthly;

  @NonNull
  public final Button btnYearly;

  @NonNull
  public final LineChart savingsChart;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvDailyStats;

  @NonNull
  public final TextView tvMonthlyStats;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private ActivityReportsBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnDaily,
      @NonNull Button btnExportMembers, @NonNull Button btnExportSavings, @NonNull Button btnMonthly,
      @NonNull Button btnYearly, @NonNull LineChart savingsChart,
      @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView tvDailyStats, @NonNull TextView tvMonthlyStats) {
    this.rootView = rootView;
    this.btnDaily = btnDaily;
    this.btnExportMembers = btnExportMembers;
    this.btnExportSavings = btnExportSavings;
    this.btnMonthly = btnMonthly;
    this.btnYearly = btnYearly;
    this.savingsChart = savingsChart;
    this.toggleGroup = toggleGroup;
    this.topAppBar = topAppBar;
    this.tvDailyStats = tvDailyStats;
    this.tvMonthlyStats = tvMonthlyStats;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, which keeps the return value the root rather than the
    // parent. A requested attachment is made by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search, so a null result breaks out with the missing view's ID in
    // id. Searches follow alphabetical order of ID name. With savingsChart and tvDailyStats both
    // missing, only savingsChart is reported.
    missingId: {
      id = R.id.btnDaily;
      Button btnDaily = ViewBindings.findChildViewById(rootView, id);
      if (btnDaily == null) {
        break missingId;
      }

      id = R.id.btnExportMembers;
      Button btnExportMembers = ViewBindings.findChildViewById(rootView, id);
      if (btnExportMembers == null) {
        break missingId;
      }

      id = R.id.btnExportSavings;
      Button btnExportSavings = ViewBindings.findChildViewById(rootView, id);
      if (btnExportSavings == null) {
        break missingId;
      }

      id = R.id.btnMonthly;
      Button btnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthly == null) {
        break missingId;
      }

      id = R.id.btnYearly;
      Button btnYearly = ViewBindings.findChildViewById(rootView, id);
      if (btnYearly == null) {
        break missingId;
      }

      id = R.id.savingsChart;
      LineChart savingsChart = ViewBindings.findChildViewById(rootView, id);
      if (savingsChart == null) {
        break missingId;
      }

      id = R.id.toggleGroup;
      MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tvDailyStats;
      TextView tvDailyStats = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyStats == null) {
        break missingId;
      }

      id = R.id.tvMonthlyStats;
      TextView tvMonthlyStats = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyStats == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout root is not a
      // CoordinatorLayout.
      return new ActivityReportsBinding((CoordinatorLayout) rootView, btnDaily, btnExportMembers,
          btnExportSavings, btnMonthly, btnYearly, savingsChart, toggleGroup, topAppBar,
          tvDailyStats, tvMonthlyStats);
    }
    // getResourceName turns the numeric ID into a package:id/entry name, so a missing toggleGroup
    // yields a message ending in id/toggleGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Typed view holder for the activity_loans layout, giving direct access to the add-loan button,
 * the loan list and the toolbar. inflate builds the layout without attaching it and passes the
 * root to bind. bind looks up the three views in turn and throws if any is absent. getRoot returns
 * the CoordinatorLayout root for setContentView.
 */
package com.lorsaro.somiti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsaro.somiti.R;

public final class ActivityLoansBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddLoan;

  @NonNull
  public final RecyclerView rvLoans;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private, so only bind creates a binding, after all three lookups succeed.
   */
  private ActivityLoansBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabAddLoan, @NonNull RecyclerView rvLoans,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.fabAddLoan = fabAddLoan;
    this.rvLoans = rvLoans;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoansBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always gets this layout's root. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_loans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoansBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still holding that view's id. If rvLoans is
    // absent, for example, the search stops there without trying topAppBar.
    missingId: {
      id = R.id.fabAddLoan;
      FloatingActionButton fabAddLoan = ViewBindings.findChildViewById(rootView, id);
      if (fabAddLoan == null) {
        break missingId;
      }

      id = R.id.rvLoans;
      RecyclerView rvLoans = ViewBindings.findChildViewById(rootView, id);
      if (rvLoans == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a different root type throws ClassCastException.
      return new ActivityLoansBinding((CoordinatorLayout) rootView, fabAddLoan, rvLoans,
          topAppBar);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Typed view holder for the activity_accounts layout. inflate creates the layout, and bind finds
 * the add-transaction button, transaction list, toolbar and the expense and income text views by
 * id, then wraps them with the root CoordinatorLayout. Callers read the public final fields
 * instead of calling findViewById, and getRoot returns the view to pass to setContentView. A
 * layout without one of these ids makes bind throw.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsaro.somiti.R;

public final class ActivityAccountsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddTransaction;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvExpense;

  @NonNull
  public final TextView tvIncome;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityAccountsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabAddTransaction, @NonNull RecyclerView rvTransactions,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvExpense,
      @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.fabAddTransaction = fabAddTransaction;
    this.rvTransactions = rvTransactions;
    this.topAppBar = topAppBar;
    this.tvExpense = tvExpense;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand when asked, so bind receives
    // the layout's own root rather than the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this labeled block leaves id naming the first
    // missing view. Lookups run in field order and stop at the first null.
    missingId: {
      id = R.id.fabAddTransaction;
      FloatingActionButton fabAddTransaction = ViewBindings.findChildViewById(rootView, id);
      if (fabAddTransaction == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tvExpense;
      TextView tvExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvExpense == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ActivityAccountsBinding((CoordinatorLayout) rootView, fabAddTransaction,
          rvTransactions, topAppBar, tvExpense, tvIncome);
    }
    // getResourceName gives the full resource name, such as com.lorsaro.somiti:id/tvIncome, for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

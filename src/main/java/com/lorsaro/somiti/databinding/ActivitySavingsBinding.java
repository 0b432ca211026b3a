/*
 * Gives typed, non-null access to the add-saving extended action button, the savings list and the
 * toolbar of the activity_savings layout. Both inflate methods inflate the layout and pass the
 * root to bind, which can also wrap an existing root. bind resolves all three views before
 * building an instance. A missing view raises NullPointerException with its resource name instead
 * of yielding a partial binding.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.lorsaro.somiti.R;

public final class ActivitySavingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddSaving;

  @NonNull
  public final RecyclerView rvSavings;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivitySavingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAddSaving, @NonNull RecyclerView rvSavings,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.fabAddSaving = fabAddSaving;
    this.rvSavings = rvSavings;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done during inflation, so bind gets the root. When attachToParent is
    // true the root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_savings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being searched, so breaking out on a null result reports exactly that view.
    // With rvSavings missing, the message ends in id/rvSavings.
    missingId: {
      id = R.id.fabAddSaving;
      ExtendedFloatingActionButton fabAddSaving = ViewBindings.findChildViewById(rootView, id);
      if (fabAddSaving == null) {
        break missingId;
      }

      id = R.id.rvSavings;
      RecyclerView rvSavings = ViewBindings.findChildViewById(rootView, id);
      if (rvSavings == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new ActivitySavingsBinding((CoordinatorLayout) rootView, fabAddSaving, rvSavings,
          topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

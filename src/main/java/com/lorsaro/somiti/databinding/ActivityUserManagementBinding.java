/*
 * Binds the activity_user_management layout to typed references for its CoordinatorLayout root,
 * add button, list and toolbar. inflate builds the view tree and passes it to bind. bind looks up
 * each required child by id and either returns a fully populated instance or throws, so a caller
 * never holds a binding with a missing view.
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

public final class ActivityUserManagementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddUser;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final MaterialToolbar topAppBar;

  private ActivityUserManagementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabAddUser, @NonNull RecyclerView rvUsers,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.fabAddUser = fabAddUser;
    this.rvUsers = rvUsers;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params.
    // Attaching is done separately below, and asking for it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fabAddUser;
      FloatingActionButton fabAddUser = ViewBindings.findChildViewById(rootView, id);
      if (fabAddUser == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; otherwise this cast throws even after all three
      // lookups succeed.
      return new ActivityUserManagementBinding((CoordinatorLayout) rootView, fabAddUser, rvUsers,
          topAppBar);
    }
    // id still holds the lookup that failed, e.g. R.id.rvUsers when the button was found but the
    // list was not. getResourceName turns it into a qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

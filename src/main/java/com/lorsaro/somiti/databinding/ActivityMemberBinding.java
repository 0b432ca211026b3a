/*
 * Gives typed, non-null access to the search field, add button, member list and toolbar of the
 * activity_member layout. The inflate methods inflate that layout and pass the root to bind, which
 * may also be called on a root inflated elsewhere. bind resolves all four views before
 * construction, so an instance never holds a missing view. Otherwise it throws
 * NullPointerException naming the first absent ID.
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
import com.google.android.material.textfield.TextInputEditText;
import com.lorsaro.somiti.R;

public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final FloatingActionButton fabAddMember;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMemberBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull FloatingActionButton fabAddMember,
      @NonNull RecyclerView rvMembers, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fabAddMember = fabAddMember;
    this.rvMembers = rvMembers;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflate call so the return value stays the root. A
    // requested attachment is done by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out on a null result leaves the missing view's ID
    // in id. Lookups go in alphabetical order, so with etSearch and rvMembers both absent,
    // etSearch is reported.
    missingId: {
      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabAddMember;
      FloatingActionButton fabAddMember = ViewBindings.findChildViewById(rootView, id);
      if (fabAddMember == null) {
        break missingId;
      }

      id = R.id.rvMembers;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityMemberBinding((CoordinatorLayout) rootView, etSearch, fabAddMember,
          rvMembers, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

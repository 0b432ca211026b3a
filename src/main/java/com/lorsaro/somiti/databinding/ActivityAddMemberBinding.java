/*
 * Typed view holder for the activity_add_member layout. It exposes the save button, the address,
 * mobile, name and NID input fields, and the toolbar. inflate builds the layout and hands its root
 * to bind, which looks up each view by id and fails on the first one missing. getRoot returns the
 * CoordinatorLayout that the activity sets as its content.
 */
package com.lorsaro.somiti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.lorsaro.somiti.R;

public final class ActivityAddMemberBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etNid;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Private, so a binding exists only once bind has found all six views.
   */
  private ActivityAddMemberBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSave,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etMobile,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etNid,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etNid = etNid;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so bind sees the layout's root. When
    // attachToParent is true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and the first null breaks out with id still set. A layout
    // lacking etNid, for example, passes btnSave through etName and reports etNid.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etMobile;
      TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNid;
      TextInputEditText etNid = ViewBindings.findChildViewById(rootView, id);
      if (etNid == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityAddMemberBinding((CoordinatorLayout) rootView, btnSave, etAddress,
          etMobile, etName, etNid, topAppBar);
    }
    // The thrown message names the missing view by its full resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

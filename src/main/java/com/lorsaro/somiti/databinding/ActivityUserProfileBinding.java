/*
 * Binds the activity_user_profile layout, rooted in a CoordinatorLayout, to nine typed view
 * references: header and profile images, toolbar, name text, role chip and selector, two text
 * inputs and an update button. inflate creates the tree and delegates to bind. bind resolves the
 * children by id in a fixed order and stops at the first absent one with an exception that names
 * it. Otherwise it returns an instance whose references stay fixed for its lifetime.
 */
package com.lorsaro.somiti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.lorsaro.somiti.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnUpdateProfile;

  @NonNull
  public final Chip chipRole;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final ImageView ivHeaderBackground;

  @NonNull
  public final ShapeableImageView ivUserProfile;

  @NonNull
  public final AutoCompleteTextView spinnerRole;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityUserProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnUpdateProfile, @NonNull Chip chipRole, @NonNull TextInputEditText etMobile,
      @NonNull TextInputEditText etUsername, @NonNull ImageView ivHeaderBackground,
      @NonNull ShapeableImageView ivUserProfile, @NonNull AutoCompleteTextView spinnerRole,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnUpdateProfile = btnUpdateProfile;
    this.chipRole = chipRole;
    this.etMobile = etMobile;
    this.etUsername = etUsername;
    this.ivHeaderBackground = ivHeaderBackground;
    this.ivUserProfile = ivUserProfile;
    this.spinnerRole = spinnerRole;
    this.topAppBar = topAppBar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root stored by bind, which is the same view that inflate created or that was
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent only provides layout params.
    // Attaching happens below when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field-name order. If several views are absent, only the first in this
      // sequence is reported, so the message can change once one missing view is restored.
      id = R.id.btnUpdateProfile;
      Button btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      id = R.id.chipRole;
      Chip chipRole = ViewBindings.findChildViewById(rootView, id);
      if (chipRole == null) {
        break missingId;
      }

      id = R.id.etMobile;
      TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivHeaderBackground;
      ImageView ivHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBackground == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      ShapeableImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.spinnerRole;
      AutoCompleteTextView spinnerRole = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRole == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout. A layout with a different root type passes every
      // lookup but throws ClassCastException here.
      return new ActivityUserProfileBinding((CoordinatorLayout) rootView, btnUpdateProfile,
          chipRole, etMobile, etUsername, ivHeaderBackground, ivUserProfile, spinnerRole,
          topAppBar, tvUserName);
    }
    // For a missing tvUserName, id is R.id.tvUserName, the last value assigned, and
    // getResourceName yields its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

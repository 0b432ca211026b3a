/*
 * Binds the dialog_add_user layout, rooted in a LinearLayout, to four text inputs (mobile, name,
 * password, username) plus a role selector. inflate builds the tree and delegates to bind. bind
 * resolves each of the five children by id and returns a complete binding, or throws naming the
 * first one it cannot find. The references are final and stay fixed once built.
 */
package com.lorsaro.somiti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lorsaro.somiti.R;

public final class DialogAddUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final AutoCompleteTextView spinnerRole;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private DialogAddUserBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etMobile,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etUsername, @NonNull AutoCompleteTextView spinnerRole) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.spinnerRole = spinnerRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and a given parent only supplies layout params. Attachment follows
    // only if requested, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field-name order. For example, with both etName and spinnerRole absent, the
      // message names etName.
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

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.spinnerRole;
      AutoCompleteTextView spinnerRole = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRole == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogAddUserBinding((LinearLayout) rootView, etMobile, etName, etPassword,
          etUsername, spinnerRole);
    }
    // id holds the last value assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

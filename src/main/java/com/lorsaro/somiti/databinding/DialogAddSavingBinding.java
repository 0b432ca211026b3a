/*
 * Binds the dialog_add_saving layout, rooted in a LinearLayout, to an amount input and two
 * AutoCompleteTextView selectors. Instances come from inflate, which creates the tree and
 * delegates to bind, or from bind called on an existing tree. bind checks each required child by
 * id and returns only when all three are present.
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

public final class DialogAddSavingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final AutoCompleteTextView spinnerMember;

  @NonNull
  public final AutoCompleteTextView spinnerType;

  private DialogAddSavingBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etAmount, @NonNull AutoCompleteTextView spinnerMember,
      @NonNull AutoCompleteTextView spinnerType) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.spinnerMember = spinnerMember;
    this.spinnerType = spinnerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSavingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_saving, parent, false);
    // The new root is added to parent only on request, and parent must then be non-null. Inflating
    // with attach set to false keeps the returned view the root itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSavingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: with both selectors absent, spinnerMember is the one
      // reported.
      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.spinnerMember;
      AutoCompleteTextView spinnerMember = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMember == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      AutoCompleteTextView spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      return new DialogAddSavingBinding((LinearLayout) rootView, etAmount, spinnerMember,
          spinnerType);
    }
    // The resource name of the missing view forms the exception message, e.g. the name for
    // spinnerType when only the type selector is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

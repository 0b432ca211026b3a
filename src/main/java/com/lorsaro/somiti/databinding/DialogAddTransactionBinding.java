/*
 * Binds the dialog_add_transaction layout, which has a LinearLayout root, to title and amount
 * inputs and a type selector. inflate produces the tree and hands it to bind, which resolves each
 * child by id. Callers get either a binding with all three references set or a
 * NullPointerException naming the view that was not found.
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

public final class DialogAddTransactionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final AutoCompleteTextView spinnerType;

  private DialogAddTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etTitle,
      @NonNull AutoCompleteTextView spinnerType) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etTitle = etTitle;
    this.spinnerType = spinnerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends layout params here. Attachment waits for attachToParent, so the
    // returned View is always the layout's own root.
    View root = inflater.inflate(R.layout.dialog_add_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      // Reached only when the amount field exists. A missing title is reported even if the type
      // selector is also missing.
      id = R.id.etTitle;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      AutoCompleteTextView spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      return new DialogAddTransactionBinding((LinearLayout) rootView, etAmount, etTitle,
          spinnerType);
    }
    // getResourceName expands the numeric id of the failed lookup into a readable,
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

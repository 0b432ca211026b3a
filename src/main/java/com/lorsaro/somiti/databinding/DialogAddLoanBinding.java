/*
 * Binds the dialog_add_loan layout, whose root is a LinearLayout, to typed references for three
 * text inputs and a member selector. inflate builds the view tree and passes it to bind. bind
 * resolves each child by id and either returns a complete binding or throws, naming the first view
 * it could not find.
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

public final class DialogAddLoanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etInstallments;

  @NonNull
  public final TextInputEditText etInterest;

  @NonNull
  public final AutoCompleteTextView spinnerMember;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private DialogAddLoanBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etAmount,
      @NonNull TextInputEditText etInstallments, @NonNull TextInputEditText etInterest,
      @NonNull AutoCompleteTextView spinnerMember) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etInstallments = etInstallments;
    this.etInterest = etInterest;
    this.spinnerMember = spinnerMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and attaching is done by hand below. This way bind receives the
    // inflated root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.dialog_add_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddLoanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etInstallments;
      TextInputEditText etInstallments = ViewBindings.findChildViewById(rootView, id);
      if (etInstallments == null) {
        break missingId;
      }

      id = R.id.etInterest;
      TextInputEditText etInterest = ViewBindings.findChildViewById(rootView, id);
      if (etInterest == null) {
        break missingId;
      }

      id = R.id.spinnerMember;
      AutoCompleteTextView spinnerMember = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMember == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogAddLoanBinding((LinearLayout) rootView, etAmount, etInstallments, etInterest,
          spinnerMember);
    }
    // id is whatever was assigned just before the failing break. For example, it is
    // R.id.etInterest when the amount and installments fields exist but the interest field does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

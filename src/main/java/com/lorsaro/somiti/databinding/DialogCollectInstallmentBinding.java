/*
 * Binds the dialog_collect_installment layout, rooted in a LinearLayout, to an amount input, a
 * loan selector and a loan info text view. inflate creates the tree and passes it to bind. bind
 * resolves the three children by id and either returns a binding holding all of them or throws a
 * NullPointerException naming the first one missing.
 */
package com.lorsaro.somiti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lorsaro.somiti.R;

public final class DialogCollectInstallmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final AutoCompleteTextView spinnerLoan;

  @NonNull
  public final TextView tvLoanInfo;

  private DialogCollectInstallmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etAmount, @NonNull AutoCompleteTextView spinnerLoan,
      @NonNull TextView tvLoanInfo) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.spinnerLoan = spinnerLoan;
    this.tvLoanInfo = tvLoanInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false, so inflate returns the layout root itself. The root is added to parent
    // only when requested, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.dialog_collect_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectInstallmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.spinnerLoan;
      AutoCompleteTextView spinnerLoan = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLoan == null) {
        break missingId;
      }

      // This is the last lookup; reaching it means the amount field and loan selector were both
      // found.
      id = R.id.tvLoanInfo;
      TextView tvLoanInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanInfo == null) {
        break missingId;
      }

      return new DialogCollectInstallmentBinding((LinearLayout) rootView, etAmount, spinnerLoan,
          tvLoanInfo);
    }
    // For a layout lacking tvLoanInfo, id equals R.id.tvLoanInfo here, and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

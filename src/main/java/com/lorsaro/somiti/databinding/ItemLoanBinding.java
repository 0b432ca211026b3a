/*
 * Holds typed references to the views of the item_loan layout: a MaterialCardView root with two
 * buttons, a LinearLayout and six TextViews. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up each child by id in a fixed order and builds the object only once all nine are
 * found, so every public field is non-null after construction. A layout that lacks one of these
 * ids makes bind throw instead of returning a partial binding.
 */
package com.lorsaro.somiti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorsaro.somiti.R;

public final class ItemLoanBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, typed as MaterialCardView rather than
   * View, so callers get the card's own API without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnPrimaryAction;

  @NonNull
  public final Button btnSecondaryAction;

  @NonNull
  public final LinearLayout layoutAdminActions;

  @NonNull
  public final TextView tvDue;

  @NonNull
  public final TextView tvInstallments;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemLoanBinding(@NonNull MaterialCardView rootView, @NonNull Button btnPrimaryAction,
      @NonNull Button btnSecondaryAction, @NonNull LinearLayout layoutAdminActions,
      @NonNull TextView tvDue, @NonNull TextView tvInstallments, @NonNull TextView tvMemberName,
      @NonNull TextView tvPaid, @NonNull TextView tvPrincipal, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.btnSecondaryAction = btnSecondaryAction;
    this.layoutAdminActions = layoutAdminActions;
    this.tvDue = tvDue;
    this.tvInstallments = tvInstallments;
    this.tvMemberName = tvMemberName;
    this.tvPaid = tvPaid;
    this.tvPrincipal = tvPrincipal;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed with attach false so the inflater can still derive the
    // root's layout params from it. Attaching happens separately below, so bind receives the item
    // root and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_loan, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView, so that
    // combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnPrimaryAction;
      Button btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      id = R.id.btnSecondaryAction;
      Button btnSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryAction == null) {
        break missingId;
      }

      id = R.id.layoutAdminActions;
      LinearLayout layoutAdminActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdminActions == null) {
        break missingId;
      }

      // If, say, tvDue is absent from the layout, id holds R.id.tvDue when the break runs, and the
      // later views are never looked up.
      id = R.id.tvDue;
      TextView tvDue = ViewBindings.findChildViewById(rootView, id);
      if (tvDue == null) {
        break missingId;
      }

      id = R.id.tvInstallments;
      TextView tvInstallments = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallments == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvPaid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tvPrincipal;
      TextView tvPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipal == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root passed in must be a MaterialCardView, or this cast throws ClassCastException.
      return new ItemLoanBinding((MaterialCardView) rootView, btnPrimaryAction, btnSecondaryAction,
          layoutAdminActions, tvDue, tvInstallments, tvMemberName, tvPaid, tvPrincipal, tvStatus);
    }
    // Reached only through a break, so id is the last value assigned, which is the first id not
    // found. getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_member layout, whose MaterialCardView root holds a ShapeableImageView and three
 * TextViews, to final non-null fields. Both inflate overloads inflate the layout and hand the
 * result to bind. bind resolves each child by id in field order and either returns a complete
 * binding or throws, naming the first id it could not find.
 */
package com.lorsaro.somiti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lorsaro.somiti.R;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivMember;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMobile;

  private ItemMemberBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivMember, @NonNull TextView tvMemberId,
      @NonNull TextView tvMemberName, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.ivMember = ivMember;
    this.tvMemberId = tvMemberId;
    this.tvMemberName = tvMemberName;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the view comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the item root, not the parent, reaches bind. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order. When several ids are missing, only the first is reported,
      // starting with ivMember.
      id = R.id.ivMember;
      ShapeableImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.tvMemberId;
      TextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // rootView must be a MaterialCardView, or this cast throws ClassCastException.
      return new ItemMemberBinding((MaterialCardView) rootView, ivMember, tvMemberId, tvMemberName,
          tvMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

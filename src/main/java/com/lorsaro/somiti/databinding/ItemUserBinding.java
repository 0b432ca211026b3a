/*
 * Wraps the item_user layout, a MaterialCardView root holding an ImageButton and two TextViews, in
 * final fields. Instances come only through bind, which is reached directly for an existing view
 * or via the inflate overloads. bind checks the three ids in order and throws NullPointerException
 * naming the first absent one.
 */
package com.lorsaro.somiti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lorsaro.somiti.R;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnEditRole;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRole;

  private ItemUserBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton btnEditRole,
      @NonNull TextView tvUserName, @NonNull TextView tvUserRole) {
    this.rootView = rootView;
    this.btnEditRole = btnEditRole;
    this.tvUserName = tvUserName;
    this.tvUserRole = tvUserRole;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same card view that was passed to bind, typed as MaterialCardView.
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflater returns the item root itself, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnEditRole;
      ImageButton btnEditRole = ViewBindings.findChildViewById(rootView, id);
      if (btnEditRole == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserRole;
      TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRole == null) {
        break missingId;
      }

      // The cast requires rootView to be a MaterialCardView, or it throws ClassCastException.
      return new ItemUserBinding((MaterialCardView) rootView, btnEditRole, tvUserName, tvUserRole);
    }
    // id is the id whose lookup returned null, since each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

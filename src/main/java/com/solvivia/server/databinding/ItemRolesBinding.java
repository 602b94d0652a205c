/*
 * Gives typed access to the single tv_roles text view of the item_roles layout under its
 * ConstraintLayout root. Either inflate overload inflates the layout and calls bind, which throws
 * if tv_roles cannot be found.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemRolesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRoles;

  private ItemRolesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRoles) {
    this.rootView = rootView;
    this.tvRoles = tvRoles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRolesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it is detached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while attaching happens separately. Requesting attachment
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_roles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRolesBinding bind(@NonNull View rootView) {
    // id keeps the ID being searched so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.tv_roles;
      TextView tvRoles = rootView.findViewById(id);
      if (tvRoles == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, otherwise ClassCastException.
      return new ItemRolesBinding((ConstraintLayout) rootView, tvRoles);
    }
    // A lookup returning null reaches here, and the ID is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

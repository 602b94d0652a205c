/*
 * Binds the view_group_user_item layout. Its ConstraintLayout root is exposed both through getRoot
 * and as itemLayout, and its five required children, two of them RecyclerViews, become public
 * fields. The inflate overloads feed their root into bind. bind resolves the children in a fixed
 * order and either returns a complete binding or throws, naming the first missing ID.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ViewGroupUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox itemCheck;

  @NonNull
  public final ImageView itemIcon;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RecyclerView rvPostname;

  @NonNull
  public final RecyclerView rvRoles;

  private ViewGroupUserItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox itemCheck,
      @NonNull ImageView itemIcon, @NonNull ConstraintLayout itemLayout, @NonNull TextView itemName,
      @NonNull RecyclerView rvPostname, @NonNull RecyclerView rvRoles) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.rvPostname = rvPostname;
    this.rvRoles = rvRoles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupUserItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_check;
      CheckBox itemCheck = rootView.findViewById(id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it cannot be missing. The cast happens
      // before item_name, rv_postname and rv_roles are checked, so a wrong root type surfaces as
      // ClassCastException first.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.rv_postname;
      RecyclerView rvPostname = rootView.findViewById(id);
      if (rvPostname == null) {
        break missingId;
      }

      // If rv_roles alone is missing, every earlier lookup has already succeeded, but the binding
      // is still not created and the exception names rv_roles.
      id = R.id.rv_roles;
      RecyclerView rvRoles = rootView.findViewById(id);
      if (rvRoles == null) {
        break missingId;
      }

      return new ViewGroupUserItemBinding((ConstraintLayout) rootView, itemCheck, itemIcon,
          itemLayout, itemName, rvPostname, rvRoles);
    }
    // getResourceName converts the failing numeric ID into a name of the form package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

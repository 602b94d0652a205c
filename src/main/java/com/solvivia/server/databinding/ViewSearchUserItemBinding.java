/*
 * Binds the view_search_user_item layout. Its ConstraintLayout root is also exposed as itemLayout,
 * and its five required children, including two RecyclerViews, become public fields. inflate
 * creates the hierarchy and passes its root to bind. bind resolves the children in order, takes
 * itemLayout from the root itself, and throws naming the first missing ID, so a returned binding
 * never has a null field.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ViewSearchUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  /**
   * Same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView postname;

  @NonNull
  public final RecyclerView rvDept;

  @NonNull
  public final RecyclerView rvRoles;

  private ViewSearchUserItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIcon,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView itemName,
      @NonNull TextView postname, @NonNull RecyclerView rvDept, @NonNull RecyclerView rvRoles) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.postname = postname;
    this.rvDept = rvDept;
    this.rvRoles = rvRoles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchUserItemBinding bind(@NonNull View rootView) {
    int id;
    // item_icon is looked up first, so when several children are missing and item_icon is among
    // them, the exception names item_icon.
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      // This root cast precedes the item_name, postname, rv_dept and rv_roles lookups. A root that
      // is not a ConstraintLayout therefore throws ClassCastException before those are checked.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.postname;
      TextView postname = rootView.findViewById(id);
      if (postname == null) {
        break missingId;
      }

      id = R.id.rv_dept;
      RecyclerView rvDept = rootView.findViewById(id);
      if (rvDept == null) {
        break missingId;
      }

      id = R.id.rv_roles;
      RecyclerView rvRoles = rootView.findViewById(id);
      if (rvRoles == null) {
        break missingId;
      }

      return new ViewSearchUserItemBinding((ConstraintLayout) rootView, itemIcon, itemLayout,
          itemName, postname, rvDept, rvRoles);
    }
    // Only reached by a break, so id names the failed lookup. For example, it holds rv_dept if
    // item_icon, item_name and postname were found but rv_dept was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

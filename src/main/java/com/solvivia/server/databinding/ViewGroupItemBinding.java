/*
 * Binds the view_group_item layout, whose ConstraintLayout root is exposed both as the root and as
 * itemGroupLayout, along with four required children. bind looks up the children in order and
 * fills itemGroupLayout from the root itself rather than by lookup. It throws, naming the first
 * child it cannot find.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ViewGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView childNext;

  @NonNull
  public final CheckBox itemGroupCheck;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout itemGroupLayout;

  @NonNull
  public final TextView itemGroupName;

  @NonNull
  public final LinearLayoutCompat llRight;

  private ViewGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView childNext,
      @NonNull CheckBox itemGroupCheck, @NonNull ConstraintLayout itemGroupLayout,
      @NonNull TextView itemGroupName, @NonNull LinearLayoutCompat llRight) {
    this.rootView = rootView;
    this.childNext = childNext;
    this.itemGroupCheck = itemGroupCheck;
    this.itemGroupLayout = itemGroupLayout;
    this.itemGroupName = itemGroupName;
    this.llRight = llRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.child_next;
      TextView childNext = rootView.findViewById(id);
      if (childNext == null) {
        break missingId;
      }

      id = R.id.item_group_check;
      CheckBox itemGroupCheck = rootView.findViewById(id);
      if (itemGroupCheck == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself plays this role. This cast runs
      // before the remaining lookups, so a root of the wrong type fails with ClassCastException
      // before item_group_name or ll_right are checked.
      ConstraintLayout itemGroupLayout = (ConstraintLayout) rootView;

      id = R.id.item_group_name;
      TextView itemGroupName = rootView.findViewById(id);
      if (itemGroupName == null) {
        break missingId;
      }

      // The element with this ID must be a LinearLayoutCompat or a subclass for the implicit cast
      // in the assignment to succeed.
      id = R.id.ll_right;
      LinearLayoutCompat llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      return new ViewGroupItemBinding((ConstraintLayout) rootView, childNext, itemGroupCheck,
          itemGroupLayout, itemGroupName, llRight);
    }
    // If child_next and item_group_check exist but item_group_name does not, id holds
    // item_group_name here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

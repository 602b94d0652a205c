/*
 * Gives typed access to the item_user_comment layout: a ConstraintLayout root, the selectDel
 * ImageView and the tvCustomerName TextView. Each inflate call ends in bind, the single place
 * where children are found by id, so the fields are set once and never change.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemUserCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectDel;

  @NonNull
  public final TextView tvCustomerName;

  private ItemUserCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectDel, @NonNull TextView tvCustomerName) {
    this.rootView = rootView;
    this.selectDel = selectDel;
    this.tvCustomerName = tvCustomerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // selectDel is checked first. id is updated before each search, so a failed search leaves
      // the right id for the error message.
      id = R.id.selectDel;
      ImageView selectDel = (ImageView) rootView.findViewById(id);
      if (selectDel == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = (TextView) rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      return new ItemUserCommentBinding((ConstraintLayout) rootView, selectDel, tvCustomerName);
    }
    // The id becomes its resource name in package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

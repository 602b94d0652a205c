/*
 * Gives typed access to the views of the details_item_cancel layout, resolving the same seven ids
 * in the same order as DetailsItemBinding. The inflate overloads create the tree and delegate to
 * bind. bind stops at the first missing child and throws; otherwise it hands every view to the
 * private constructor. Fields are final and set once, and getRoot returns the LinearLayout root
 * that detailsItemR also holds.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class DetailsItemCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final LinearLayout detailsItemR;

  @NonNull
  public final ConstraintLayout detailsRl;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after each argument has been checked for null or taken from the root.
   */
  private DetailsItemCancelBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull LinearLayout detailsItemR, @NonNull ConstraintLayout detailsRl,
      @NonNull ImageView ivIcon, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.detailsItemR = detailsItemR;
    this.detailsRl = detailsRl;
    this.ivIcon = ivIcon;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsItemCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets a given parent set layout parameters without adding the
   * view twice; attachToParent true requires a non-null parent for addView.
   */
  @NonNull
  public static DetailsItemCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_item_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsItemCancelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      LinearLayout detailsItemR = (LinearLayout) rootView;

      id = R.id.details_rl;
      ConstraintLayout detailsRl = rootView.findViewById(id);
      if (detailsRl == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new DetailsItemCancelBinding((LinearLayout) rootView, bottom, detailsItemR, detailsRl,
          ivIcon, tvMoney, tvName, tvTime, tvType);
    }
    // Example: with every child present except tv_type, all six earlier checks pass, id is
    // R.id.tv_type, and getResourceName turns it into the package:id/tv_type name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

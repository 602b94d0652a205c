/*
 * Gives typed access to the item_order_manager_in_list_new layout: a ConstraintLayout root and
 * eleven child views. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id and hands all of them to the private constructor in one step, so an
 * instance exists only when every view was found. A missing id stops construction with a
 * NullPointerException that names that id.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemOrderManagerInListNewBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, whose narrowed return type gives callers a
   * ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccAddress;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivPoint2;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayoutCompat llCancel;

  @NonNull
  public final LinearLayoutCompat llSend;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvFaultdesc;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemOrderManagerInListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccAddress, @NonNull ImageView ivPoint, @NonNull ImageView ivPoint2,
      @NonNull TextView line, @NonNull LinearLayoutCompat llCancel,
      @NonNull LinearLayoutCompat llSend, @NonNull TextView tvArea, @NonNull TextView tvFaultdesc,
      @NonNull TextView tvLine, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ccAddress = ccAddress;
    this.ivPoint = ivPoint;
    this.ivPoint2 = ivPoint2;
    this.line = line;
    this.llCancel = llCancel;
    this.llSend = llSend;
    this.tvArea = tvArea;
    this.tvFaultdesc = tvFaultdesc;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderManagerInListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderManagerInListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent, when given, is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.item_order_manager_in_list_new, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderManagerInListNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the id of the last lookup attempted, so after any break it points at the
    // view that was not found.
    missingId: {
      id = R.id.cc_address;
      ConstraintLayout ccAddress = rootView.findViewById(id);
      if (ccAddress == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.iv_point2;
      ImageView ivPoint2 = rootView.findViewById(id);
      if (ivPoint2 == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayoutCompat llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayoutCompat llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_faultdesc;
      TextView tvFaultdesc = rootView.findViewById(id);
      if (tvFaultdesc == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, and it throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new ItemOrderManagerInListNewBinding((ConstraintLayout) rootView, ccAddress, ivPoint,
          ivPoint2, line, llCancel, llSend, tvArea, tvFaultdesc, tvLine, tvName, tvPrice);
    }
    // Example: if every lookup through tv_name succeeds but tv_price is absent, id still equals
    // R.id.tv_price and the message ends with its full resource name, such as package:id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

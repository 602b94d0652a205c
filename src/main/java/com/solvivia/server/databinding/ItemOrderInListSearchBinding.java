/*
 * Gives typed access to the eighteen views of the item_order_in_list_search layout. Both inflate
 * overloads create the tree from R.layout.item_order_in_list_search and route its root through
 * bind, which may also wrap a tree inflated elsewhere. bind looks up every required view by id and
 * throws, naming the first one missing. Otherwise it passes them all, with the root, to the
 * private constructor. The public fields are final, so a binding keeps the same view references
 * for its lifetime.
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

public final class ItemOrderInListSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind supplies it by casting its argument, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccAddress;

  @NonNull
  public final ConstraintLayout ccNew;

  @NonNull
  public final ConstraintLayout ccPending;

  @NonNull
  public final ConstraintLayout ccSubmitted;

  /**
   * Like the other fields, this is a plain reference; nothing in this class sets images, text or
   * listeners.
   */
  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivPoint2;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBtnCode;

  @NonNull
  public final TextView tvBtnNew;

  @NonNull
  public final TextView tvBtnPeding;

  @NonNull
  public final TextView tvBtnSubmitted;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFaultdesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView yuan;

  /**
   * Private, so only bind constructs instances, and only after every argument has been found
   * non-null.
   */
  private ItemOrderInListSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccAddress, @NonNull ConstraintLayout ccNew,
      @NonNull ConstraintLayout ccPending, @NonNull ConstraintLayout ccSubmitted,
      @NonNull ImageView ivPhone, @NonNull ImageView ivPoint, @NonNull ImageView ivPoint2,
      @NonNull TextView line, @NonNull TextView tvArea, @NonNull TextView tvBtnCode,
      @NonNull TextView tvBtnNew, @NonNull TextView tvBtnPeding, @NonNull TextView tvBtnSubmitted,
      @NonNull TextView tvDistance, @NonNull TextView tvFaultdesc, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView yuan) {
    this.rootView = rootView;
    this.ccAddress = ccAddress;
    this.ccNew = ccNew;
    this.ccPending = ccPending;
    this.ccSubmitted = ccSubmitted;
    this.ivPhone = ivPhone;
    this.ivPoint = ivPoint;
    this.ivPoint2 = ivPoint2;
    this.line = line;
    this.tvArea = tvArea;
    this.tvBtnCode = tvBtnCode;
    this.tvBtnNew = tvBtnNew;
    this.tvBtnPeding = tvBtnPeding;
    this.tvBtnSubmitted = tvBtnSubmitted;
    this.tvDistance = tvDistance;
    this.tvFaultdesc = tvFaultdesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the caller to place the
   * returned root in a hierarchy.
   */
  @NonNull
  public static ItemOrderInListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the result is the item root itself, while a given parent
   * still produces layout params suited to it. addView then attaches only if asked. A true
   * attachToParent with a null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static ItemOrderInListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_in_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById covers the passed view and all its descendants. Lookups go in field order and
   * stop at the first miss: with R.id.tv_btn_peding absent, eleven lookups succeed and the twelfth
   * breaks out. The message then names tv_btn_peding even if later views are missing too.
   */
  @NonNull
  public static ItemOrderInListSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Declaring id before the block keeps the failing id available to the code after it.
    missingId: {
      id = R.id.cc_address;
      ConstraintLayout ccAddress = rootView.findViewById(id);
      if (ccAddress == null) {
        break missingId;
      }

      id = R.id.cc_new;
      ConstraintLayout ccNew = rootView.findViewById(id);
      if (ccNew == null) {
        break missingId;
      }

      id = R.id.cc_pending;
      ConstraintLayout ccPending = rootView.findViewById(id);
      if (ccPending == null) {
        break missingId;
      }

      id = R.id.cc_submitted;
      ConstraintLayout ccSubmitted = rootView.findViewById(id);
      if (ccSubmitted == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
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

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_btn_code;
      TextView tvBtnCode = rootView.findViewById(id);
      if (tvBtnCode == null) {
        break missingId;
      }

      id = R.id.tv_btn_new;
      TextView tvBtnNew = rootView.findViewById(id);
      if (tvBtnNew == null) {
        break missingId;
      }

      id = R.id.tv_btn_peding;
      TextView tvBtnPeding = rootView.findViewById(id);
      if (tvBtnPeding == null) {
        break missingId;
      }

      id = R.id.tv_btn_submitted;
      TextView tvBtnSubmitted = rootView.findViewById(id);
      if (tvBtnSubmitted == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_faultdesc;
      TextView tvFaultdesc = rootView.findViewById(id);
      if (tvFaultdesc == null) {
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

      id = R.id.yuan;
      TextView yuan = rootView.findViewById(id);
      if (yuan == null) {
        break missingId;
      }

      // Reached only if all eighteen lookups found a view. A root of the wrong type would throw
      // ClassCastException here rather than the NullPointerException below.
      return new ItemOrderInListSearchBinding((ConstraintLayout) rootView, ccAddress, ccNew,
          ccPending, ccSubmitted, ivPhone, ivPoint, ivPoint2, line, tvArea, tvBtnCode, tvBtnNew,
          tvBtnPeding, tvBtnSubmitted, tvDistance, tvFaultdesc, tvName, tvPrice, yuan);
    }
    // After a break, id holds the id of the missing view; getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

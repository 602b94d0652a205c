/*
 * Keeps direct references to the nineteen views of the item_order_in_list_new layout, letting
 * callers use them without repeated findViewById calls. The inflate overloads build the tree from
 * R.layout.item_order_in_list_new and pass its root to bind, which can also be given a view
 * inflated by other code. bind resolves each required view and throws, naming the first id it
 * cannot find. Otherwise it hands all of them, with the root, to the private constructor, so an
 * instance never exists with a field left unset.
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

public final class ItemOrderInListNewBinding implements ViewBinding {
  /**
   * The view the binding was built from; the cast in bind means it must be a ConstraintLayout.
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
  public final ConstraintLayout ccPhone;

  @NonNull
  public final ConstraintLayout ccSubmitted;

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
   * Private, and reached only from bind once all nineteen lookups have succeeded, so the
   * assignments need no null checks of their own.
   */
  private ItemOrderInListNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccAddress, @NonNull ConstraintLayout ccNew,
      @NonNull ConstraintLayout ccPending, @NonNull ConstraintLayout ccPhone,
      @NonNull ConstraintLayout ccSubmitted, @NonNull ImageView ivPhone, @NonNull ImageView ivPoint,
      @NonNull ImageView ivPoint2, @NonNull TextView line, @NonNull TextView tvArea,
      @NonNull TextView tvBtnCode, @NonNull TextView tvBtnNew, @NonNull TextView tvBtnPeding,
      @NonNull TextView tvBtnSubmitted, @NonNull TextView tvDistance,
      @NonNull TextView tvFaultdesc, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView yuan) {
    this.rootView = rootView;
    this.ccAddress = ccAddress;
    this.ccNew = ccNew;
    this.ccPending = ccPending;
    this.ccPhone = ccPhone;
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

  /**
   * Returns the root given to bind, which on the inflate path is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching; the caller must add the
   * returned root to a hierarchy itself.
   */
  @NonNull
  public static ItemOrderInListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so inflate returns the item root, not the parent, whose
   * presence still yields matching layout params. addView then attaches it only when
   * attachToParent is true. attachToParent true requires a non-null parent, since parent.addView
   * would otherwise throw a NullPointerException.
   */
  @NonNull
  public static ItemOrderInListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_in_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks proceed in the order of the fields. Example: a tree missing both R.id.iv_point2 and
   * R.id.tv_name passes seven lookups and fails the eighth, so the exception names iv_point2 and
   * tv_name is never tried.
   */
  @NonNull
  public static ItemOrderInListNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is declared outside the labeled block so its last assigned value is still readable after
    // a break.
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

      id = R.id.cc_phone;
      ConstraintLayout ccPhone = rootView.findViewById(id);
      if (ccPhone == null) {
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

      // Runs only if no lookup broke out. The ConstraintLayout cast is the only check on the
      // root's own type, and a mismatch throws ClassCastException instead of the
      // NullPointerException below.
      return new ItemOrderInListNewBinding((ConstraintLayout) rootView, ccAddress, ccNew, ccPending,
          ccPhone, ccSubmitted, ivPhone, ivPoint, ivPoint2, line, tvArea, tvBtnCode, tvBtnNew,
          tvBtnPeding, tvBtnSubmitted, tvDistance, tvFaultdesc, tvName, tvPrice, yuan);
    }
    // The String shares its name with the label, which is legal because Java keeps labels and
    // variables in separate namespaces. getResourceName gives a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fourteen child views of the preview_dismantle_text layout to typed, non-null fields:
 * two nested ConstraintLayouts, two ImageViews, a RecyclerView, a plain View and eight TextViews.
 * The inflate overloads build the layout and pass its root to bind, and bind may also be called on
 * a root inflated elsewhere. bind checks the IDs one by one in a fixed order and throws on the
 * first absent one, so every field of a constructed instance refers to a view that was found.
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

public final class PreviewDismantleTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccDetail;

  @NonNull
  public final ConstraintLayout ccEquipment;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivChoose2;

  @NonNull
  public final View logo;

  /**
   * The binding only supplies the RecyclerView; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView selectImageRecy;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetail2;

  @NonNull
  public final TextView tvDismantle;

  @NonNull
  public final TextView tvDismantleDetail;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvEquipmentDetail;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has passed.
   */
  private PreviewDismantleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccDetail, @NonNull ConstraintLayout ccEquipment,
      @NonNull ImageView ivChoose, @NonNull ImageView ivChoose2, @NonNull View logo,
      @NonNull RecyclerView selectImageRecy, @NonNull TextView tip, @NonNull TextView tvClose,
      @NonNull TextView tvDetail, @NonNull TextView tvDetail2, @NonNull TextView tvDismantle,
      @NonNull TextView tvDismantleDetail, @NonNull TextView tvEquipment,
      @NonNull TextView tvEquipmentDetail) {
    this.rootView = rootView;
    this.ccDetail = ccDetail;
    this.ccEquipment = ccEquipment;
    this.ivChoose = ivChoose;
    this.ivChoose2 = ivChoose2;
    this.logo = logo;
    this.selectImageRecy = selectImageRecy;
    this.tip = tip;
    this.tvClose = tvClose;
    this.tvDetail = tvDetail;
    this.tvDetail2 = tvDetail2;
    this.tvDismantle = tvDismantle;
    this.tvDismantleDetail = tvDismantleDetail;
    this.tvEquipment = tvEquipment;
    this.tvEquipmentDetail = tvEquipmentDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewDismantleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewDismantleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so bind always receives the
    // inflated layout root and never the parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.preview_dismantle_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewDismantleTextBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // Checks run in the order written below, not in on-screen order. If both tv_close and
    // tv_detail were absent, id would hold R.id.tv_close, because that check runs first and breaks
    // out.
    missingId: {
      id = R.id.cc_detail;
      // Each cast throws ClassCastException if the view found under the ID is of another class;
      // that happens before the null check can run.
      ConstraintLayout ccDetail = (ConstraintLayout) rootView.findViewById(id);
      if (ccDetail == null) {
        break missingId;
      }

      id = R.id.cc_equipment;
      ConstraintLayout ccEquipment = (ConstraintLayout) rootView.findViewById(id);
      if (ccEquipment == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = (ImageView) rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_choose2;
      ImageView ivChoose2 = (ImageView) rootView.findViewById(id);
      if (ivChoose2 == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = (RecyclerView) rootView.findViewById(id);
      if (selectImageRecy == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail2;
      TextView tvDetail2 = (TextView) rootView.findViewById(id);
      if (tvDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_dismantle;
      TextView tvDismantle = (TextView) rootView.findViewById(id);
      if (tvDismantle == null) {
        break missingId;
      }

      id = R.id.tv_dismantle_detail;
      TextView tvDismantleDetail = (TextView) rootView.findViewById(id);
      if (tvDismantleDetail == null) {
        break missingId;
      }

      id = R.id.tv_equipment;
      TextView tvEquipment = (TextView) rootView.findViewById(id);
      if (tvEquipment == null) {
        break missingId;
      }

      id = R.id.tv_equipment_detail;
      TextView tvEquipmentDetail = (TextView) rootView.findViewById(id);
      if (tvEquipmentDetail == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Same-typed views such as ivChoose
      // and ivChoose2 would still compile if swapped, so the order matters.
      return new PreviewDismantleTextBinding((ConstraintLayout) rootView, ccDetail, ccEquipment,
          ivChoose, ivChoose2, logo, selectImageRecy, tip, tvClose, tvDetail, tvDetail2, tvDismantle,
          tvDismantleDetail, tvEquipment, tvEquipmentDetail);
    }
    // Reached only through a break; id names the first view that was not found, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the six child views of the return_preview layout to typed, non-null fields: three
 * TextViews, two ImageViews and a LinearLayoutCompat. inflate builds the layout and passes its
 * root to bind. bind resolves each view by ID and throws a NullPointerException naming the first
 * missing one, so a constructed instance holds no null fields.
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

public final class ReturnPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView; any TextView subclass placed under this ID passes the cast in bind.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final ImageView logoDelivery;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvPhone;

  private ReturnPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etPhone,
      @NonNull ImageView ivSign, @NonNull LinearLayoutCompat llInput,
      @NonNull ImageView logoDelivery, @NonNull TextView tip, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivSign = ivSign;
    this.llInput = llInput;
    this.logoDelivery = logoDelivery;
    this.tip = tip;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for adding the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than the inflater keeps the layout root as the value bound.
    // The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.return_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // The first failed check decides the message. If ll_input is missing, et_phone and iv_sign
    // have already passed and id equals R.id.ll_input at the throw.
    missingId: {
      id = R.id.et_phone;
      TextView etPhone = (TextView) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = (ImageView) rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayoutCompat llInput = (LinearLayoutCompat) rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.logo_delivery;
      ImageView logoDelivery = (ImageView) rootView.findViewById(id);
      if (logoDelivery == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ReturnPreviewBinding((ConstraintLayout) rootView, etPhone, ivSign, llInput,
          logoDelivery, tip, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

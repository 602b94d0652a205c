/*
 * Gives typed access to the views of activity_commit_report_04_new, following the same
 * inflate-then-bind path as the report 03 binding but with a smaller set of views and only topBg
 * as a nested binding. bind looks up each id in turn, stops at the first one not found and throws
 * a NullPointerException naming it. Otherwise it passes every view to the private constructor,
 * which only stores them. Callers read the public final fields directly and use getRoot for the
 * tree's top view.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.EditTextField;

public final class ActivityCommitReport04NewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineDelivery;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final ImageView logo3;

  @NonNull
  public final ImageView logoDelivery;

  @NonNull
  public final RecyclerView rvTab1;

  @NonNull
  public final RecyclerView rvTab2;

  @NonNull
  public final RecyclerView rvTab3;

  @NonNull
  public final TextView tip;

  /**
   * The only nested binding here; its view is found by the topBg id and wrapped by
   * NormalTitleBarFillSysWhiteBinding.bind.
   */
  @NonNull
  public final NormalTitleBarFillSysWhiteBinding topBg;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  /**
   * Private, so instances come only from bind, after every view was found; parameters share types,
   * so their order must stay exactly as in the call in bind.
   */
  private ActivityCommitReport04NewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull EditTextField etPhone, @NonNull ImageView ivSign,
      @NonNull ImageView ivWrite, @NonNull View line, @NonNull View lineBottom,
      @NonNull View lineDelivery, @NonNull LinearLayoutCompat llInput, @NonNull ImageView logo,
      @NonNull ImageView logo2, @NonNull ImageView logo3, @NonNull ImageView logoDelivery,
      @NonNull RecyclerView rvTab1, @NonNull RecyclerView rvTab2, @NonNull RecyclerView rvTab3,
      @NonNull TextView tip, @NonNull NormalTitleBarFillSysWhiteBinding topBg,
      @NonNull TextView tvCustomer, @NonNull TextView tvPhone, @NonNull TextView tvSign,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etPhone = etPhone;
    this.ivSign = ivSign;
    this.ivWrite = ivWrite;
    this.line = line;
    this.lineBottom = lineBottom;
    this.lineDelivery = lineDelivery;
    this.llInput = llInput;
    this.logo = logo;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.logoDelivery = logoDelivery;
    this.rvTab1 = rvTab1;
    this.rvTab2 = rvTab2;
    this.rvTab3 = rvTab3;
    this.tip = tip;
    this.topBg = topBg;
    this.tvCustomer = tvCustomer;
    this.tvPhone = tvPhone;
    this.tvSign = tvSign;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityCommitReport04NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitReport04NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root and not parent while still taking
    // LayoutParams from parent; attaching is done by addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commit_report_04_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitReport04NewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw after it, leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.btnCommit;
      // A view of the wrong class under this id raises a ClassCastException here rather than the
      // missing-view error.
      Button btnCommit = (Button) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextField etPhone = (EditTextField) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = (ImageView) rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_write;
      ImageView ivWrite = (ImageView) rootView.findViewById(id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_delivery;
      View lineDelivery = rootView.findViewById(id);
      if (lineDelivery == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayoutCompat llInput = (LinearLayoutCompat) rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = (ImageView) rootView.findViewById(id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.logo3;
      ImageView logo3 = (ImageView) rootView.findViewById(id);
      if (logo3 == null) {
        break missingId;
      }

      id = R.id.logo_delivery;
      ImageView logoDelivery = (ImageView) rootView.findViewById(id);
      if (logoDelivery == null) {
        break missingId;
      }

      id = R.id.rv_tab1;
      RecyclerView rvTab1 = (RecyclerView) rootView.findViewById(id);
      if (rvTab1 == null) {
        break missingId;
      }

      id = R.id.rv_tab2;
      RecyclerView rvTab2 = (RecyclerView) rootView.findViewById(id);
      if (rvTab2 == null) {
        break missingId;
      }

      id = R.id.rv_tab3;
      RecyclerView rvTab3 = (RecyclerView) rootView.findViewById(id);
      if (rvTab3 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Null-checked as a plain View first so NormalTitleBarFillSysWhiteBinding.bind never
      // receives null; any exception from that call propagates unchanged.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarFillSysWhiteBinding binding_topBg = NormalTitleBarFillSysWhiteBinding.bind(topBg);

      id = R.id.tv_customer;
      TextView tvCustomer = (TextView) rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = (TextView) rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = (TextView) rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = (TextView) rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      // Only reached once all lookups succeeded; the casted rootView becomes the root returned by
      // getRoot.
      return new ActivityCommitReport04NewBinding((ConstraintLayout) rootView, btnCommit, etPhone,
          ivSign, ivWrite, line, lineBottom, lineDelivery, llInput, logo, logo2, logo3,
          logoDelivery, rvTab1, rvTab2, rvTab3, tip, binding_topBg, tvCustomer, tvPhone, tvSign,
          tvTab1, tvTab2, tvTab3);
    }
    // getResourceName gives the "package:type/name" form, e.g. "com.solvivia.server:id/tv_tab3" when
    // the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so callers of bind and of both inflate methods never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the views of the activity_commit_report_new layout to typed, final fields, so callers
 * reach them without repeated lookups. Both inflate methods build the view tree from that layout
 * and hand its root to bind. bind looks up each required child by id, wraps the topBg view in its
 * own nested binding, and passes the results to the private constructor. Callers that already hold
 * an inflated root can call bind directly. A binding keeps no state beyond these references, and
 * getRoot returns the ConstraintLayout that bind received.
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

/**
 * Instances are made only through bind, so every public view field refers to a view found under
 * the same root.
 */
public final class ActivityCommitReportNewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot hands it back so a caller can
   * attach or display the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final EditTextField etTab2;

  @NonNull
  public final EditTextField etTab3;

  @NonNull
  public final EditTextField etTab5;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivTabEx1;

  @NonNull
  public final ImageView ivTabEx2;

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
  public final ImageView logo4;

  @NonNull
  public final ImageView logo5;

  @NonNull
  public final ImageView logoDelivery;

  @NonNull
  public final RecyclerView rvTab1;

  @NonNull
  public final RecyclerView rvTab2;

  @NonNull
  public final RecyclerView rvTab3;

  @NonNull
  public final RecyclerView rvTab4;

  @NonNull
  public final RecyclerView rvTab5;

  @NonNull
  public final TextView tip;

  /**
   * Unlike the other fields this is a nested binding, not a view. It is built by
   * NormalTitleBarFillSysWhiteBinding.bind from the view with id topBg, so callers use that
   * binding's members rather than a raw View.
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

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  /**
   * Private so that bind is the only way to create a binding. bind checks each lookup for null
   * before calling it, which is what makes the NonNull annotations on these parameters hold.
   */
  private ActivityCommitReportNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull EditTextField etPhone, @NonNull EditTextField etTab2,
      @NonNull EditTextField etTab3, @NonNull EditTextField etTab5, @NonNull ImageView ivSign,
      @NonNull ImageView ivTabEx1, @NonNull ImageView ivTabEx2, @NonNull ImageView ivWrite,
      @NonNull View line, @NonNull View lineBottom, @NonNull View lineDelivery,
      @NonNull LinearLayoutCompat llInput, @NonNull ImageView logo, @NonNull ImageView logo2,
      @NonNull ImageView logo3, @NonNull ImageView logo4, @NonNull ImageView logo5,
      @NonNull ImageView logoDelivery, @NonNull RecyclerView rvTab1, @NonNull RecyclerView rvTab2,
      @NonNull RecyclerView rvTab3, @NonNull RecyclerView rvTab4, @NonNull RecyclerView rvTab5,
      @NonNull TextView tip, @NonNull NormalTitleBarFillSysWhiteBinding topBg,
      @NonNull TextView tvCustomer, @NonNull TextView tvPhone, @NonNull TextView tvSign,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull TextView tvTab4, @NonNull TextView tvTab5) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etPhone = etPhone;
    this.etTab2 = etTab2;
    this.etTab3 = etTab3;
    this.etTab5 = etTab5;
    this.ivSign = ivSign;
    this.ivTabEx1 = ivTabEx1;
    this.ivTabEx2 = ivTabEx2;
    this.ivWrite = ivWrite;
    this.line = line;
    this.lineBottom = lineBottom;
    this.lineDelivery = lineDelivery;
    this.llInput = llInput;
    this.logo = logo;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.logo4 = logo4;
    this.logo5 = logo5;
    this.logoDelivery = logoDelivery;
    this.rvTab1 = rvTab1;
    this.rvTab2 = rvTab2;
    this.rvTab3 = rvTab3;
    this.rvTab4 = rvTab4;
    this.rvTab5 = rvTab5;
    this.tip = tip;
    this.topBg = topBg;
    this.tvCustomer = tvCustomer;
    this.tvPhone = tvPhone;
    this.tvSign = tvSign;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
  }

  /**
   * Returns the same object that bind cast and stored, so for a binding made by inflate it is the
   * inflated layout root, never the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater has no
   * container to derive layout params from, so the root keeps none from the layout's outer
   * attributes.
   */
  @NonNull
  public static ActivityCommitReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, yet a non-null parent still supplies layout
    // params for the root. Had true been passed, inflate would return the parent, and bind would
    // then search from the wrong view; attaching therefore happens separately below.
    View root = inflater.inflate(R.layout.activity_commit_report_new, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order and stops at the first one that is absent, so at most one
   * missing id is reported even when several are missing. findViewById searches rootView and all
   * its descendants, not only its direct children.
   */
  @NonNull
  public static ActivityCommitReportNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path below, while id still holds the id that failed.
    missingId: {
      // For example, if btnCommit is absent, the block exits at once with id equal to
      // R.id.btnCommit, and none of the later views are searched for.
      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // findViewById is generic, so the cast to EditTextField happens at this assignment; a view
      // with this id of another type throws ClassCastException instead of taking the missing-view
      // path.
      EditTextField etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_tab2;
      EditTextField etTab2 = rootView.findViewById(id);
      if (etTab2 == null) {
        break missingId;
      }

      id = R.id.et_tab3;
      EditTextField etTab3 = rootView.findViewById(id);
      if (etTab3 == null) {
        break missingId;
      }

      id = R.id.et_tab5;
      EditTextField etTab5 = rootView.findViewById(id);
      if (etTab5 == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_1;
      ImageView ivTabEx1 = rootView.findViewById(id);
      if (ivTabEx1 == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_2;
      ImageView ivTabEx2 = rootView.findViewById(id);
      if (ivTabEx2 == null) {
        break missingId;
      }

      id = R.id.iv_write;
      ImageView ivWrite = rootView.findViewById(id);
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
      LinearLayoutCompat llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = rootView.findViewById(id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.logo3;
      ImageView logo3 = rootView.findViewById(id);
      if (logo3 == null) {
        break missingId;
      }

      id = R.id.logo4;
      ImageView logo4 = rootView.findViewById(id);
      if (logo4 == null) {
        break missingId;
      }

      id = R.id.logo5;
      ImageView logo5 = rootView.findViewById(id);
      if (logo5 == null) {
        break missingId;
      }

      id = R.id.logo_delivery;
      ImageView logoDelivery = rootView.findViewById(id);
      if (logoDelivery == null) {
        break missingId;
      }

      id = R.id.rv_tab1;
      RecyclerView rvTab1 = rootView.findViewById(id);
      if (rvTab1 == null) {
        break missingId;
      }

      id = R.id.rv_tab2;
      RecyclerView rvTab2 = rootView.findViewById(id);
      if (rvTab2 == null) {
        break missingId;
      }

      id = R.id.rv_tab3;
      RecyclerView rvTab3 = rootView.findViewById(id);
      if (rvTab3 == null) {
        break missingId;
      }

      id = R.id.rv_tab4;
      RecyclerView rvTab4 = rootView.findViewById(id);
      if (rvTab4 == null) {
        break missingId;
      }

      id = R.id.rv_tab5;
      RecyclerView rvTab5 = rootView.findViewById(id);
      if (rvTab5 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Looked up as a plain View because it is not stored directly; it is handed to the nested
      // binding's bind, the only lookup in this method that goes on to bind further views.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarFillSysWhiteBinding binding_topBg = NormalTitleBarFillSysWhiteBinding.bind(topBg);

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_tab5;
      TextView tvTab5 = rootView.findViewById(id);
      if (tvTab5 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException here, after all the
      // searching has been done.
      return new ActivityCommitReportNewBinding((ConstraintLayout) rootView, btnCommit, etPhone,
          etTab2, etTab3, etTab5, ivSign, ivTabEx1, ivTabEx2, ivWrite, line, lineBottom,
          lineDelivery, llInput, logo, logo2, logo3, logo4, logo5, logoDelivery, rvTab1, rvTab2,
          rvTab3, rvTab4, rvTab5, tip, binding_topBg, tvCustomer, tvPhone, tvSign, tvTab1, tvTab2,
          tvTab3, tvTab4, tvTab5);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null. For
    // example, if tv_sign is absent, the message ends with its full resource name, such as
    // com.solvivia.server:id/tv_sign.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

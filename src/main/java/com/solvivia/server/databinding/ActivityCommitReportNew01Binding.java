/*
 * Gives typed, final fields for the views of the activity_commit_report_new_01 layout, so callers
 * reach them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up every id in a fixed order and builds the object through the private constructor. If any id is
 * absent, construction stops and a NullPointerException names the first missing id, so a returned
 * binding has every view field set from a non-null lookup. The title bar is held as its own nested
 * binding rather than as a raw view.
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
 * Instances are immutable: every field is final and set once in the constructor, so a different
 * view tree needs a new binding made with bind.
 */
public final class ActivityCommitReportNew01Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; its
   * ConstraintLayout type depends on the cast in bind succeeding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout ccDetail;

  @NonNull
  public final ConstraintLayout ccRepair;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final EditTextField etTab2;

  @NonNull
  public final EditTextField etTab5;

  @NonNull
  public final ImageView ivChooseRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivTabEx1;

  @NonNull
  public final ImageView ivTabEx3;

  @NonNull
  public final ImageView ivWrite;

  /**
   * Typed as plain View, so any widget carrying this id passes the lookup in bind without a type
   * mismatch.
   */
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
  public final ImageView logo5;

  @NonNull
  public final ImageView logo6;

  @NonNull
  public final ImageView logo7;

  @NonNull
  public final ImageView logoDelivery;

  /**
   * Only the reference is stored; nothing here attaches an adapter or layout manager, so the list
   * shows nothing until the owning screen sets them.
   */
  @NonNull
  public final RecyclerView rvTab1;

  @NonNull
  public final RecyclerView rvTab3;

  @NonNull
  public final RecyclerView rvTab5;

  @NonNull
  public final TextView tip;

  /**
   * A nested binding for the title bar, not a view; reach the title bar's widgets through its
   * fields and its root through its getRoot.
   */
  @NonNull
  public final NormalTitleBarFillSysWhiteBinding topBg;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvChooseDetail;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDismantle;

  @NonNull
  public final TextView tvDismantleDetail;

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
  public final TextView tvTab5;

  @NonNull
  public final TextView tvTab6;

  @NonNull
  public final TextView tvTab7;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view. Arguments are positional and many share a type, so swapping two TextView arguments here
   * or at the call in bind still compiles but wires the wrong views to fields.
   */
  private ActivityCommitReportNew01Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull ConstraintLayout ccDetail,
      @NonNull ConstraintLayout ccRepair, @NonNull EditTextField etPhone,
      @NonNull EditTextField etTab2, @NonNull EditTextField etTab5,
      @NonNull ImageView ivChooseRight, @NonNull ImageView ivRight, @NonNull ImageView ivSign,
      @NonNull ImageView ivTabEx1, @NonNull ImageView ivTabEx3, @NonNull ImageView ivWrite,
      @NonNull View line, @NonNull View lineBottom, @NonNull View lineDelivery,
      @NonNull LinearLayoutCompat llInput, @NonNull ImageView logo, @NonNull ImageView logo2,
      @NonNull ImageView logo3, @NonNull ImageView logo5, @NonNull ImageView logo6,
      @NonNull ImageView logo7, @NonNull ImageView logoDelivery, @NonNull RecyclerView rvTab1,
      @NonNull RecyclerView rvTab3, @NonNull RecyclerView rvTab5, @NonNull TextView tip,
      @NonNull NormalTitleBarFillSysWhiteBinding topBg, @NonNull TextView tvChoose,
      @NonNull TextView tvChooseDetail, @NonNull TextView tvCustomer,
      @NonNull TextView tvDismantle, @NonNull TextView tvDismantleDetail,
      @NonNull TextView tvPhone, @NonNull TextView tvSign, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTab5,
      @NonNull TextView tvTab6, @NonNull TextView tvTab7) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ccDetail = ccDetail;
    this.ccRepair = ccRepair;
    this.etPhone = etPhone;
    this.etTab2 = etTab2;
    this.etTab5 = etTab5;
    this.ivChooseRight = ivChooseRight;
    this.ivRight = ivRight;
    this.ivSign = ivSign;
    this.ivTabEx1 = ivTabEx1;
    this.ivTabEx3 = ivTabEx3;
    this.ivWrite = ivWrite;
    this.line = line;
    this.lineBottom = lineBottom;
    this.lineDelivery = lineDelivery;
    this.llInput = llInput;
    this.logo = logo;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.logo5 = logo5;
    this.logo6 = logo6;
    this.logo7 = logo7;
    this.logoDelivery = logoDelivery;
    this.rvTab1 = rvTab1;
    this.rvTab3 = rvTab3;
    this.rvTab5 = rvTab5;
    this.tip = tip;
    this.topBg = topBg;
    this.tvChoose = tvChoose;
    this.tvChooseDetail = tvChooseDetail;
    this.tvCustomer = tvCustomer;
    this.tvDismantle = tvDismantle;
    this.tvDismantleDetail = tvDismantleDetail;
    this.tvPhone = tvPhone;
    this.tvSign = tvSign;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab5 = tvTab5;
    this.tvTab6 = tvTab6;
    this.tvTab7 = tvTab7;
  }

  /**
   * Returns the same root that was passed to bind; this is the view to hand to setContentView or
   * to add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitReportNew01Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no LayoutParams at inflation;
    // setContentView supplies match-parent params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitReportNew01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, because
    // LayoutInflater would otherwise return the parent while bind needs the layout's own root. The
    // parent, when given, still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_commit_report_new_01, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException, so
    // callers who attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById on rootView searches rootView and all its descendants, so ids nested at any depth
   * are found. A view with the right id but an incompatible type fails with ClassCastException at
   * its assignment rather than through the missing-id path. A root that is not a ConstraintLayout
   * fails the same way at the final cast.
   */
  @NonNull
  public static ActivityCommitReportNew01Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // The labeled block gives one exit: each break jumps past the return to the error code, so the
    // lookups need no nested ifs.
    missingId: {
      // Lookups stop at the first null, so only one id is ever reported: if both cc_detail and
      // tv_tab7 are absent, the message names cc_detail and tv_tab7 is never searched.
      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cc_detail;
      ConstraintLayout ccDetail = rootView.findViewById(id);
      if (ccDetail == null) {
        break missingId;
      }

      id = R.id.cc_repair;
      ConstraintLayout ccRepair = rootView.findViewById(id);
      if (ccRepair == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextField etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_tab2;
      EditTextField etTab2 = rootView.findViewById(id);
      if (etTab2 == null) {
        break missingId;
      }

      id = R.id.et_tab5;
      EditTextField etTab5 = rootView.findViewById(id);
      if (etTab5 == null) {
        break missingId;
      }

      id = R.id.iv_choose_right;
      ImageView ivChooseRight = rootView.findViewById(id);
      if (ivChooseRight == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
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

      id = R.id.iv_tab_ex_3;
      ImageView ivTabEx3 = rootView.findViewById(id);
      if (ivTabEx3 == null) {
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

      // This id is camelCase unlike most here; the R.id name must match the layout's android:id
      // exactly or the class will not compile.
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

      id = R.id.logo5;
      ImageView logo5 = rootView.findViewById(id);
      if (logo5 == null) {
        break missingId;
      }

      id = R.id.logo6;
      ImageView logo6 = rootView.findViewById(id);
      if (logo6 == null) {
        break missingId;
      }

      id = R.id.logo7;
      ImageView logo7 = rootView.findViewById(id);
      if (logo7 == null) {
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

      id = R.id.rv_tab3;
      RecyclerView rvTab3 = rootView.findViewById(id);
      if (rvTab3 == null) {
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
      // Found as a plain View because the stored value is the binding built from it, not the view
      // itself.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Wrapped right after its null check and before the later lookups; whatever checks
      // NormalTitleBarFillSysWhiteBinding.bind does on the title bar's own views happen here, and
      // its result goes to the constructor unchecked.
      NormalTitleBarFillSysWhiteBinding binding_topBg = NormalTitleBarFillSysWhiteBinding.bind(topBg);

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_choose_detail;
      TextView tvChooseDetail = rootView.findViewById(id);
      if (tvChooseDetail == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_dismantle;
      TextView tvDismantle = rootView.findViewById(id);
      if (tvDismantle == null) {
        break missingId;
      }

      id = R.id.tv_dismantle_detail;
      TextView tvDismantleDetail = rootView.findViewById(id);
      if (tvDismantleDetail == null) {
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

      id = R.id.tv_tab5;
      TextView tvTab5 = rootView.findViewById(id);
      if (tvTab5 == null) {
        break missingId;
      }

      id = R.id.tv_tab6;
      TextView tvTab6 = rootView.findViewById(id);
      if (tvTab6 == null) {
        break missingId;
      }

      id = R.id.tv_tab7;
      TextView tvTab7 = rootView.findViewById(id);
      if (tvTab7 == null) {
        break missingId;
      }

      // Reached only when all 41 lookups returned a view.
      return new ActivityCommitReportNew01Binding((ConstraintLayout) rootView, btnCommit, ccDetail,
          ccRepair, etPhone, etTab2, etTab5, ivChooseRight, ivRight, ivSign, ivTabEx1, ivTabEx3,
          ivWrite, line, lineBottom, lineDelivery, llInput, logo, logo2, logo3, logo5, logo6, logo7,
          logoDelivery, rvTab1, rvTab3, rvTab5, tip, binding_topBg, tvChoose, tvChooseDetail,
          tvCustomer, tvDismantle, tvDismantleDetail, tvPhone, tvSign, tvTab1, tvTab2, tvTab3,
          tvTab5, tvTab6, tvTab7);
    }
    // By this point id holds the first lookup that returned null. getResourceName gives the full
    // "package:type/entry" form, for example "com.solvivia.server:id/tv_tab7".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view up to tv_phone is found but tv_sign is not, id is R.id.tv_sign
    // and the message ends with the resource name for tv_sign. Throwing instead of returning null
    // means no caller ever receives a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_order_detail_new layout, so callers can
 * reach them without repeating lookups. An instance comes either from one of the inflate methods,
 * which inflate the layout, or from bind, which takes a tree that is already inflated. Both
 * inflate methods end in bind, and bind is the only caller of the private constructor. bind looks
 * up every required view ID in a fixed order. It either returns a binding with all references set
 * or throws an exception that names the first ID it could not find. The instance keeps no state
 * beyond its final fields, which never change after construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.solvivia.server.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every field is final and non-null once an instance exists, because the only way to build one is
 * through bind's checks. A binding therefore never points at a different tree than the one it was
 * created from. If the layout is inflated again, a new binding must be made for the new views.
 */
public final class ActivityOrderDetailNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to CoordinatorLayout, so it is the top of the tree and not a copy.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout ccBottomLayout;

  @NonNull
  public final ConstraintLayout ccOrderIncome;

  @NonNull
  public final ConstraintLayout ccOrderInformation;

  @NonNull
  public final ConstraintLayout ccOrderState;

  @NonNull
  public final ConstraintLayout ccPedding;

  @NonNull
  public final ConstraintLayout ccPhone;

  @NonNull
  public final ConstraintLayout ccRefound;

  @NonNull
  public final ConstraintLayout ccRepairInformation;

  @NonNull
  public final ConstraintLayout ccReport;

  @NonNull
  public final ConstraintLayout ccSubmit;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This view and tvDeductionAmount are separate views, bound from the IDs deductionAmount and
   * tv_deductionAmount. Writing text to one does not change the other.
   */
  @NonNull
  public final TextView deductionAmount;

  /**
   * Typed as the AMap MapView, not as an image view. The binding only looks the map up and makes
   * no calls on it, so any setup or lifecycle calls the map view needs are left to whoever holds
   * this binding.
   */
  @NonNull
  public final MapView expandedImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  /**
   * ivCall and ivCall2 come from two different IDs, iv_call and iv_call2, so each holds its own
   * listeners and state.
   */
  @NonNull
  public final ImageView ivCall2;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocationAddress;

  @NonNull
  public final ImageView ivMapBack;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShopNum;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayoutCompat llRoude;

  @NonNull
  public final LinearLayoutCompat llSettlement;

  /**
   * Declared as a ConstraintLayout, while llTab1 to llTab3, llRoude and llSettlement are
   * LinearLayoutCompat. The field type follows the view class in the layout, not the name prefix.
   * Code that casts this view's layout params must use ConstraintLayout's, and if the layout
   * changes this view's class, bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llState;

  @NonNull
  public final LinearLayoutCompat llTab1;

  @NonNull
  public final LinearLayoutCompat llTab2;

  @NonNull
  public final LinearLayoutCompat llTab3;

  /**
   * The three RecyclerView fields are only looked up here. No adapter or layout manager is set on
   * them by this class, so they show nothing until the caller sets them up.
   */
  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final RecyclerView rvImgsReport;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final NestedScrollView sc;

  @NonNull
  public final ImageView tipIcon2;

  @NonNull
  public final ImageView tipIcon3;

  @NonNull
  public final ImageView tipIcon4;

  /**
   * This is the androidx.appcompat Toolbar, not the framework android.widget.Toolbar. That is the
   * type AppCompatActivity's setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAccunt;

  @NonNull
  public final TextView tvAppend;

  @NonNull
  public final TextView tvAppendCost;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeductionAmount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDoorCost;

  @NonNull
  public final TextView tvDoorCostTitle;

  @NonNull
  public final TextView tvDoorTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFaults;

  @NonNull
  public final TextView tvFaultsReport;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine5;

  @NonNull
  public final TextView tvOrderCostPrice;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTime2;

  @NonNull
  public final TextView tvPayTime3;

  @NonNull
  public final TextView tvPedding;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProcessOrder;

  @NonNull
  public final TextView tvReceiptStepTime;

  @NonNull
  public final TextView tvRefound;

  /**
   * tvRefound and tvRefund are bound from the distinct IDs tv_refound and tv_refund. The same
   * holds for ccRefound and ivRefund, which are separate views.
   */
  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRepairCode;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReportCreateTime;

  @NonNull
  public final TextView tvShopNum;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepFinish;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The tab text fields are tvTab1 and tvTab3 through tvTab6, five in all. Code that indexes them
   * as a run must not assume a tvTab2 field exists.
   */
  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  @NonNull
  public final TextView tvTab6;

  /**
   * Private, so only bind can create instances, and only after it has found every view. The
   * parameters are positional and many share the type TextView. The argument order in bind's call
   * must match this list exactly, because swapping two TextView arguments still compiles and
   * silently binds fields to the wrong views.
   */
  private ActivityOrderDetailNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout ccBottomLayout,
      @NonNull ConstraintLayout ccOrderIncome, @NonNull ConstraintLayout ccOrderInformation,
      @NonNull ConstraintLayout ccOrderState, @NonNull ConstraintLayout ccPedding,
      @NonNull ConstraintLayout ccPhone, @NonNull ConstraintLayout ccRefound,
      @NonNull ConstraintLayout ccRepairInformation, @NonNull ConstraintLayout ccReport,
      @NonNull ConstraintLayout ccSubmit, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView deductionAmount, @NonNull MapView expandedImage, @NonNull ImageView ivBack,
      @NonNull ImageView ivCall, @NonNull ImageView ivCall2, @NonNull ImageView ivEnd,
      @NonNull ImageView ivLocation, @NonNull ImageView ivLocationAddress,
      @NonNull ImageView ivMapBack, @NonNull ImageView ivRefund, @NonNull ImageView ivReport,
      @NonNull ImageView ivShopNum, @NonNull ImageView ivStart,
      @NonNull LinearLayoutCompat llRoude, @NonNull LinearLayoutCompat llSettlement,
      @NonNull ConstraintLayout llState, @NonNull LinearLayoutCompat llTab1,
      @NonNull LinearLayoutCompat llTab2, @NonNull LinearLayoutCompat llTab3,
      @NonNull RecyclerView rvImgs, @NonNull RecyclerView rvImgsReport,
      @NonNull RecyclerView rvTips, @NonNull NestedScrollView sc, @NonNull ImageView tipIcon2,
      @NonNull ImageView tipIcon3, @NonNull ImageView tipIcon4, @NonNull Toolbar toolbar,
      @NonNull TextView tvAccunt, @NonNull TextView tvAppend, @NonNull TextView tvAppendCost,
      @NonNull TextView tvBottom, @NonNull TextView tvCity, @NonNull TextView tvCopy,
      @NonNull TextView tvDeductionAmount, @NonNull TextView tvDes, @NonNull TextView tvDistance,
      @NonNull TextView tvDoorCost, @NonNull TextView tvDoorCostTitle,
      @NonNull TextView tvDoorTime, @NonNull TextView tvEnd, @NonNull TextView tvFaults,
      @NonNull TextView tvFaultsReport, @NonNull TextView tvFinishTime,
      @NonNull TextView tvIncome, @NonNull TextView tvLine, @NonNull TextView tvLine5,
      @NonNull TextView tvOrderCostPrice, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvPayTime, @NonNull TextView tvPayTime2,
      @NonNull TextView tvPayTime3, @NonNull TextView tvPedding, @NonNull TextView tvPhone,
      @NonNull TextView tvPress, @NonNull TextView tvPrice, @NonNull TextView tvProcessOrder,
      @NonNull TextView tvReceiptStepTime, @NonNull TextView tvRefound,
      @NonNull TextView tvRefund, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRepairCode, @NonNull TextView tvReport,
      @NonNull TextView tvReportCreateTime, @NonNull TextView tvShopNum,
      @NonNull TextView tvSign, @NonNull TextView tvSignIn, @NonNull TextView tvStart,
      @NonNull TextView tvState, @NonNull TextView tvStep, @NonNull TextView tvStepFinish,
      @NonNull TextView tvSubmit, @NonNull TextView tvTab1, @NonNull TextView tvTab3,
      @NonNull TextView tvTab4, @NonNull TextView tvTab5, @NonNull TextView tvTab6) {
    // The assignments do no null checks of their own. The non-null guarantee the annotations
    // describe rests entirely on bind having checked each value first.
    this.rootView = rootView;
    this.appbar = appbar;
    this.ccBottomLayout = ccBottomLayout;
    this.ccOrderIncome = ccOrderIncome;
    this.ccOrderInformation = ccOrderInformation;
    this.ccOrderState = ccOrderState;
    this.ccPedding = ccPedding;
    this.ccPhone = ccPhone;
    this.ccRefound = ccRefound;
    this.ccRepairInformation = ccRepairInformation;
    this.ccReport = ccReport;
    this.ccSubmit = ccSubmit;
    this.collapsingToolbar = collapsingToolbar;
    this.deductionAmount = deductionAmount;
    this.expandedImage = expandedImage;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivCall2 = ivCall2;
    this.ivEnd = ivEnd;
    this.ivLocation = ivLocation;
    this.ivLocationAddress = ivLocationAddress;
    this.ivMapBack = ivMapBack;
    this.ivRefund = ivRefund;
    this.ivReport = ivReport;
    this.ivShopNum = ivShopNum;
    this.ivStart = ivStart;
    this.llRoude = llRoude;
    this.llSettlement = llSettlement;
    this.llState = llState;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.rvImgs = rvImgs;
    this.rvImgsReport = rvImgsReport;
    this.rvTips = rvTips;
    this.sc = sc;
    this.tipIcon2 = tipIcon2;
    this.tipIcon3 = tipIcon3;
    this.tipIcon4 = tipIcon4;
    this.toolbar = toolbar;
    this.tvAccunt = tvAccunt;
    this.tvAppend = tvAppend;
    this.tvAppendCost = tvAppendCost;
    this.tvBottom = tvBottom;
    this.tvCity = tvCity;
    this.tvCopy = tvCopy;
    this.tvDeductionAmount = tvDeductionAmount;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvDoorCost = tvDoorCost;
    this.tvDoorCostTitle = tvDoorCostTitle;
    this.tvDoorTime = tvDoorTime;
    this.tvEnd = tvEnd;
    this.tvFaults = tvFaults;
    this.tvFaultsReport = tvFaultsReport;
    this.tvFinishTime = tvFinishTime;
    this.tvIncome = tvIncome;
    this.tvLine = tvLine;
    this.tvLine5 = tvLine5;
    this.tvOrderCostPrice = tvOrderCostPrice;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPayTime = tvPayTime;
    this.tvPayTime2 = tvPayTime2;
    this.tvPayTime3 = tvPayTime3;
    this.tvPedding = tvPedding;
    this.tvPhone = tvPhone;
    this.tvPress = tvPress;
    this.tvPrice = tvPrice;
    this.tvProcessOrder = tvProcessOrder;
    this.tvReceiptStepTime = tvReceiptStepTime;
    this.tvRefound = tvRefound;
    this.tvRefund = tvRefund;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRepairCode = tvRepairCode;
    this.tvReport = tvReport;
    this.tvReportCreateTime = tvReportCreateTime;
    this.tvShopNum = tvShopNum;
    this.tvSign = tvSign;
    this.tvSignIn = tvSignIn;
    this.tvStart = tvStart;
    this.tvState = tvState;
    this.tvStep = tvStep;
    this.tvStepFinish = tvStepFinish;
    this.tvSubmit = tvSubmit;
    this.tvTab1 = tvTab1;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.tvTab6 = tvTab6;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout, so callers can use
   * CoordinatorLayout methods on the root without casting it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With no parent, LayoutInflater has nothing to build
   * LayoutParams from, so the root's layout_width and layout_height attributes are not applied.
   * The view only gets sizing once it is added to a container that supplies its own params.
   */
  @NonNull
  public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException. When attachToParent is false, parent may be null and only affects which
   * LayoutParams the root receives.
   */
  @NonNull
  public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can turn the root's layout attributes into
    // LayoutParams of the parent's type. attachToRoot is always false here because, with true,
    // inflate returns the parent instead of the inflated layout, and bind must receive the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_order_detail_new, parent, false);
    // Adding the view by hand after inflation gives the same attached result that inflate's own
    // attach would. It also keeps root pointing at the inflated layout rather than at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate variants end here. A layout that lacks any required ID therefore fails at once
    // after inflation, rather than later when a field is first used.
    return bind(root);
  }

  /**
   * Can be called on any tree holding this layout. rootView must be the layout's root and must be
   * a CoordinatorLayout. Lookups use findViewById, which checks rootView itself and all its
   * descendants. If an ID occurs more than once in the tree, only the one view that findViewById
   * returns is bound.
   */
  @NonNull
  public static ActivityOrderDetailNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block turns each failed lookup into a jump past the block, with id still
    // holding the ID that failed. The success path returns from inside the block, so the lines
    // after it run only after a break.
    missingId: {
      // id is assigned before each lookup because the error message is built from it. A new
      // required view needs this same assign, find and check sequence. It also needs a new
      // constructor parameter and field, plus a matching argument in the constructor call at the
      // end of the block.
      id = R.id.appbar;
      // findViewById is generic, so the assignment carries an implicit cast. If a view with this
      // ID exists but is not an AppBarLayout, a ClassCastException is thrown here instead of the
      // missing-view error. The same holds for every lookup below.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cc_bottom_layout;
      ConstraintLayout ccBottomLayout = rootView.findViewById(id);
      if (ccBottomLayout == null) {
        break missingId;
      }

      id = R.id.cc_order_income;
      ConstraintLayout ccOrderIncome = rootView.findViewById(id);
      if (ccOrderIncome == null) {
        break missingId;
      }

      id = R.id.cc_order_information;
      ConstraintLayout ccOrderInformation = rootView.findViewById(id);
      if (ccOrderInformation == null) {
        break missingId;
      }

      id = R.id.cc_order_state;
      ConstraintLayout ccOrderState = rootView.findViewById(id);
      if (ccOrderState == null) {
        break missingId;
      }

      id = R.id.cc_pedding;
      ConstraintLayout ccPedding = rootView.findViewById(id);
      if (ccPedding == null) {
        break missingId;
      }

      id = R.id.cc_phone;
      ConstraintLayout ccPhone = rootView.findViewById(id);
      if (ccPhone == null) {
        break missingId;
      }

      id = R.id.cc_refound;
      ConstraintLayout ccRefound = rootView.findViewById(id);
      if (ccRefound == null) {
        break missingId;
      }

      id = R.id.cc_repair_information;
      ConstraintLayout ccRepairInformation = rootView.findViewById(id);
      if (ccRepairInformation == null) {
        break missingId;
      }

      id = R.id.cc_report;
      ConstraintLayout ccReport = rootView.findViewById(id);
      if (ccReport == null) {
        break missingId;
      }

      id = R.id.cc_submit;
      ConstraintLayout ccSubmit = rootView.findViewById(id);
      if (ccSubmit == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.deductionAmount;
      TextView deductionAmount = rootView.findViewById(id);
      if (deductionAmount == null) {
        break missingId;
      }

      // Worked case: if the layout lacks expandedImage, the lookups from appbar through
      // deductionAmount succeed. This lookup then returns null, the break leaves id as
      // R.id.expandedImage, and the message names that entry. The views after it are never
      // checked, so a second missing ID only shows up once this one is restored.
      id = R.id.expandedImage;
      MapView expandedImage = rootView.findViewById(id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_call2;
      ImageView ivCall2 = rootView.findViewById(id);
      if (ivCall2 == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = rootView.findViewById(id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_location_address;
      ImageView ivLocationAddress = rootView.findViewById(id);
      if (ivLocationAddress == null) {
        break missingId;
      }

      id = R.id.iv_map_back;
      ImageView ivMapBack = rootView.findViewById(id);
      if (ivMapBack == null) {
        break missingId;
      }

      id = R.id.iv_refund;
      ImageView ivRefund = rootView.findViewById(id);
      if (ivRefund == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_shop_num;
      ImageView ivShopNum = rootView.findViewById(id);
      if (ivShopNum == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_roude;
      LinearLayoutCompat llRoude = rootView.findViewById(id);
      if (llRoude == null) {
        break missingId;
      }

      id = R.id.ll_settlement;
      LinearLayoutCompat llSettlement = rootView.findViewById(id);
      if (llSettlement == null) {
        break missingId;
      }

      id = R.id.ll_state;
      ConstraintLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      LinearLayoutCompat llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      LinearLayoutCompat llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab3;
      LinearLayoutCompat llTab3 = rootView.findViewById(id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = rootView.findViewById(id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.rv_imgs_report;
      RecyclerView rvImgsReport = rootView.findViewById(id);
      if (rvImgsReport == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = rootView.findViewById(id);
      if (rvTips == null) {
        break missingId;
      }

      // The NestedScrollView is found by the ID sc. As with every other lookup, the local name,
      // the ID and the field name must stay in step for the constructor call to compile.
      id = R.id.sc;
      NestedScrollView sc = rootView.findViewById(id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.tip_icon2;
      ImageView tipIcon2 = rootView.findViewById(id);
      if (tipIcon2 == null) {
        break missingId;
      }

      id = R.id.tip_icon3;
      ImageView tipIcon3 = rootView.findViewById(id);
      if (tipIcon3 == null) {
        break missingId;
      }

      id = R.id.tip_icon4;
      ImageView tipIcon4 = rootView.findViewById(id);
      if (tipIcon4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_accunt;
      TextView tvAccunt = rootView.findViewById(id);
      if (tvAccunt == null) {
        break missingId;
      }

      id = R.id.tv_append;
      TextView tvAppend = rootView.findViewById(id);
      if (tvAppend == null) {
        break missingId;
      }

      id = R.id.tv_append_cost;
      TextView tvAppendCost = rootView.findViewById(id);
      if (tvAppendCost == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_deductionAmount;
      TextView tvDeductionAmount = rootView.findViewById(id);
      if (tvDeductionAmount == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_door_cost;
      TextView tvDoorCost = rootView.findViewById(id);
      if (tvDoorCost == null) {
        break missingId;
      }

      id = R.id.tv_door_cost_title;
      TextView tvDoorCostTitle = rootView.findViewById(id);
      if (tvDoorCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_door_time;
      TextView tvDoorTime = rootView.findViewById(id);
      if (tvDoorTime == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_faults;
      TextView tvFaults = rootView.findViewById(id);
      if (tvFaults == null) {
        break missingId;
      }

      id = R.id.tv_faults_report;
      TextView tvFaultsReport = rootView.findViewById(id);
      if (tvFaultsReport == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line5;
      TextView tvLine5 = rootView.findViewById(id);
      if (tvLine5 == null) {
        break missingId;
      }

      id = R.id.tv_order_cost_price;
      TextView tvOrderCostPrice = rootView.findViewById(id);
      if (tvOrderCostPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time2;
      TextView tvPayTime2 = rootView.findViewById(id);
      if (tvPayTime2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_time3;
      TextView tvPayTime3 = rootView.findViewById(id);
      if (tvPayTime3 == null) {
        break missingId;
      }

      id = R.id.tv_pedding;
      TextView tvPedding = rootView.findViewById(id);
      if (tvPedding == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_press;
      TextView tvPress = rootView.findViewById(id);
      if (tvPress == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_process_order;
      TextView tvProcessOrder = rootView.findViewById(id);
      if (tvProcessOrder == null) {
        break missingId;
      }

      id = R.id.tv_receipt_step_time;
      TextView tvReceiptStepTime = rootView.findViewById(id);
      if (tvReceiptStepTime == null) {
        break missingId;
      }

      id = R.id.tv_refound;
      TextView tvRefound = rootView.findViewById(id);
      if (tvRefound == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = rootView.findViewById(id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_repair_code;
      TextView tvRepairCode = rootView.findViewById(id);
      if (tvRepairCode == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_report_create_time;
      TextView tvReportCreateTime = rootView.findViewById(id);
      if (tvReportCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_shop_num;
      TextView tvShopNum = rootView.findViewById(id);
      if (tvShopNum == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_finish;
      TextView tvStepFinish = rootView.findViewById(id);
      if (tvStepFinish == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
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

      // This is the last lookup, so reaching the constructor call below means each of the required
      // IDs resolved to a view of the declared type.
      id = R.id.tv_tab6;
      TextView tvTab6 = rootView.findViewById(id);
      if (tvTab6 == null) {
        break missingId;
      }

      // The cast of rootView to CoordinatorLayout happens only after every child has been found. A
      // root of any other View type passes all the lookups and then fails here with a
      // ClassCastException. The argument list must stay in the same order as the constructor's
      // parameters.
      return new ActivityOrderDetailNewBinding((CoordinatorLayout) rootView, appbar, ccBottomLayout,
          ccOrderIncome, ccOrderInformation, ccOrderState, ccPedding, ccPhone, ccRefound,
          ccRepairInformation, ccReport, ccSubmit, collapsingToolbar, deductionAmount, expandedImage,
          ivBack, ivCall, ivCall2, ivEnd, ivLocation, ivLocationAddress, ivMapBack, ivRefund,
          ivReport, ivShopNum, ivStart, llRoude, llSettlement, llState, llTab1, llTab2, llTab3,
          rvImgs, rvImgsReport, rvTips, sc, tipIcon2, tipIcon3, tipIcon4, toolbar, tvAccunt,
          tvAppend, tvAppendCost, tvBottom, tvCity, tvCopy, tvDeductionAmount, tvDes, tvDistance,
          tvDoorCost, tvDoorCostTitle, tvDoorTime, tvEnd, tvFaults, tvFaultsReport, tvFinishTime,
          tvIncome, tvLine, tvLine5, tvOrderCostPrice, tvOrderNum, tvOrderPrice, tvPayTime,
          tvPayTime2, tvPayTime3, tvPedding, tvPhone, tvPress, tvPrice, tvProcessOrder,
          tvReceiptStepTime, tvRefound, tvRefund, tvRefundPrice, tvRepairCode, tvReport,
          tvReportCreateTime, tvShopNum, tvSign, tvSignIn, tvStart, tvState, tvStep, tvStepFinish,
          tvSubmit, tvTab1, tvTab3, tvTab4, tvTab5, tvTab6);
    }
    // getResourceName returns the full resource name in the form package:type/entry, so a missing
    // tv_tab6 is reported with a name ending in :id/tv_tab6. The ID always comes from R.id, so it
    // resolves against the same resources the layout was built from.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException rather than returning null or a partly filled binding. Callers
    // that want to handle a missing view must catch that type. No binding object exists after a
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

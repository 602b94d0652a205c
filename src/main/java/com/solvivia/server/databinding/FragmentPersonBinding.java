/*
 * Gives typed, direct access to the views of the fragment_person layout, so callers need no
 * lookups of their own. Either inflate method builds the layout from R.layout.fragment_person and
 * hands its root to bind. bind finds each required view by ID beneath that root and passes them to
 * the private constructor only when all are present. If any ID is absent, bind throws instead of
 * returning a partly filled object, so every public field of a returned instance is non-null.
 * Instances hold only final references, set once, with no state shared between them.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

/**
 * The constructor is private, so instances come only from bind, called directly or through
 * inflate; the root handed to bind must be a ConstraintLayout.
 */
public final class FragmentPersonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view that bind found for the ID whose snake-case name
   * matches the field; for example, ivGotoAddress comes from R.id.iv_goto_address. The declared
   * type fixes what class that view must be, since a view of another class fails the cast inside
   * bind.
   */
  @NonNull
  public final ConstraintLayout address;

  @NonNull
  public final ConstraintLayout ccImageBg;

  @NonNull
  public final ConstraintLayout customer;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivGotoAddress;

  @NonNull
  public final ImageView ivGotoAuthen;

  @NonNull
  public final ImageView ivGotoCustomer;

  @NonNull
  public final ImageView ivGotoNearbuy;

  @NonNull
  public final ImageView ivGotoOrder;

  @NonNull
  public final ImageView ivGotoOrderManager;

  @NonNull
  public final ImageView ivGotoRepairData;

  @NonNull
  public final ImageView ivGotoReplacement;

  @NonNull
  public final ImageView ivGotoSafety;

  @NonNull
  public final ImageView ivGotoSet;

  @NonNull
  public final ImageView ivMoney;

  @NonNull
  public final ImageView ivNearbuy;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivOrderManager;

  @NonNull
  public final ImageView ivPersonIcon;

  @NonNull
  public final ImageView ivRepairData;

  @NonNull
  public final ImageView ivReplacement;

  @NonNull
  public final ImageView ivSafety;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final ImageView ivWearhouse;

  @NonNull
  public final ImageView ivWearhouseData;

  /**
   * The view with ID ll_setinf must be a LinearLayout or a subclass of it, unlike the
   * ConstraintLayout fields around it.
   */
  @NonNull
  public final LinearLayout llSetinf;

  @NonNull
  public final ImageView logoManager;

  /**
   * The view with ID my_wallet must be a RelativeLayout or a subclass of it for bind to succeed.
   */
  @NonNull
  public final RelativeLayout myWallet;

  @NonNull
  public final ConstraintLayout nearBuy;

  @NonNull
  public final ConstraintLayout order;

  @NonNull
  public final ConstraintLayout orderMangager;

  @NonNull
  public final ConstraintLayout repairData;

  @NonNull
  public final ConstraintLayout replacement;

  @NonNull
  public final ConstraintLayout safety;

  @NonNull
  public final ConstraintLayout set;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvGotoAuthen;

  /**
   * Declared and looked up as an ImageView even though its name has the tv prefix used by the
   * TextView fields, so code using it must treat it as an image view.
   */
  @NonNull
  public final ImageView tvGotoAuthenPoint;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNearbuy;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderManager;

  @NonNull
  public final TextView tvRepairData;

  @NonNull
  public final TextView tvReplacement;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSafety;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserData;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWearhouse;

  @NonNull
  public final ConstraintLayout user;

  /**
   * Typed as plain View, so whatever view class the layout uses for v_title is accepted; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View vTitle;

  @NonNull
  public final ConstraintLayout werahouseManager;

  /**
   * Only bind calls this, after checking that each argument is non-null. It just stores the
   * arguments, so the argument order at the call in bind must follow this parameter order exactly.
   */
  private FragmentPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout address, @NonNull ConstraintLayout ccImageBg,
      @NonNull ConstraintLayout customer, @NonNull ImageView ivAddress,
      @NonNull ImageView ivCustomer, @NonNull ImageView ivGotoAddress,
      @NonNull ImageView ivGotoAuthen, @NonNull ImageView ivGotoCustomer,
      @NonNull ImageView ivGotoNearbuy, @NonNull ImageView ivGotoOrder,
      @NonNull ImageView ivGotoOrderManager, @NonNull ImageView ivGotoRepairData,
      @NonNull ImageView ivGotoReplacement, @NonNull ImageView ivGotoSafety,
      @NonNull ImageView ivGotoSet, @NonNull ImageView ivMoney, @NonNull ImageView ivNearbuy,
      @NonNull ImageView ivOrder, @NonNull ImageView ivOrderManager,
      @NonNull ImageView ivPersonIcon, @NonNull ImageView ivRepairData,
      @NonNull ImageView ivReplacement, @NonNull ImageView ivSafety, @NonNull ImageView ivSet,
      @NonNull ImageView ivUser, @NonNull ImageView ivWallet, @NonNull ImageView ivWearhouse,
      @NonNull ImageView ivWearhouseData, @NonNull LinearLayout llSetinf,
      @NonNull ImageView logoManager, @NonNull RelativeLayout myWallet,
      @NonNull ConstraintLayout nearBuy, @NonNull ConstraintLayout order,
      @NonNull ConstraintLayout orderMangager, @NonNull ConstraintLayout repairData,
      @NonNull ConstraintLayout replacement, @NonNull ConstraintLayout safety,
      @NonNull ConstraintLayout set, @NonNull TextView tvAddress, @NonNull TextView tvCustomer,
      @NonNull TextView tvGotoAuthen, @NonNull ImageView tvGotoAuthenPoint,
      @NonNull TextView tvMoney, @NonNull TextView tvNearbuy, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderManager, @NonNull TextView tvRepairData,
      @NonNull TextView tvReplacement, @NonNull TextView tvReview, @NonNull TextView tvSafety,
      @NonNull TextView tvSet, @NonNull TextView tvTitle, @NonNull TextView tvUser,
      @NonNull TextView tvUserData, @NonNull TextView tvUserName, @NonNull TextView tvWallet,
      @NonNull TextView tvWearhouse, @NonNull ConstraintLayout user, @NonNull View vTitle,
      @NonNull ConstraintLayout werahouseManager) {
    // These are plain one-to-one stores; the fields are final, so this is the only place they are
    // set.
    this.rootView = rootView;
    this.address = address;
    this.ccImageBg = ccImageBg;
    this.customer = customer;
    this.ivAddress = ivAddress;
    this.ivCustomer = ivCustomer;
    this.ivGotoAddress = ivGotoAddress;
    this.ivGotoAuthen = ivGotoAuthen;
    this.ivGotoCustomer = ivGotoCustomer;
    this.ivGotoNearbuy = ivGotoNearbuy;
    this.ivGotoOrder = ivGotoOrder;
    this.ivGotoOrderManager = ivGotoOrderManager;
    this.ivGotoRepairData = ivGotoRepairData;
    this.ivGotoReplacement = ivGotoReplacement;
    this.ivGotoSafety = ivGotoSafety;
    this.ivGotoSet = ivGotoSet;
    this.ivMoney = ivMoney;
    this.ivNearbuy = ivNearbuy;
    this.ivOrder = ivOrder;
    this.ivOrderManager = ivOrderManager;
    this.ivPersonIcon = ivPersonIcon;
    this.ivRepairData = ivRepairData;
    this.ivReplacement = ivReplacement;
    this.ivSafety = ivSafety;
    this.ivSet = ivSet;
    this.ivUser = ivUser;
    this.ivWallet = ivWallet;
    this.ivWearhouse = ivWearhouse;
    this.ivWearhouseData = ivWearhouseData;
    this.llSetinf = llSetinf;
    this.logoManager = logoManager;
    this.myWallet = myWallet;
    this.nearBuy = nearBuy;
    this.order = order;
    this.orderMangager = orderMangager;
    this.repairData = repairData;
    this.replacement = replacement;
    this.safety = safety;
    this.set = set;
    this.tvAddress = tvAddress;
    this.tvCustomer = tvCustomer;
    this.tvGotoAuthen = tvGotoAuthen;
    this.tvGotoAuthenPoint = tvGotoAuthenPoint;
    this.tvMoney = tvMoney;
    this.tvNearbuy = tvNearbuy;
    this.tvOrder = tvOrder;
    this.tvOrderManager = tvOrderManager;
    this.tvRepairData = tvRepairData;
    this.tvReplacement = tvReplacement;
    this.tvReview = tvReview;
    this.tvSafety = tvSafety;
    this.tvSet = tvSet;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.tvUserData = tvUserData;
    this.tvUserName = tvUserName;
    this.tvWallet = tvWallet;
    this.tvWearhouse = tvWearhouse;
    this.user = user;
    this.vTitle = vTitle;
    this.werahouseManager = werahouseManager;
  }

  /**
   * Returns the top-level view of the inflated or bound layout, which is the view a caller puts on
   * screen; every other field was found within it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the view is neither attached nor sized by a parent, and LayoutInflater
   * ignores the layout_ attributes on the XML root element.
   */
  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the attach branch in the overload below is skipped.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation, and attachment is done by a separate
   * addView call. Passing attachToParent true with a null parent throws NullPointerException at
   * that call.
   */
  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes inflate return the layout's own root rather than the parent, which bind
    // needs because it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here, possibly after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Use this when the layout was inflated elsewhere. rootView must be the layout's root, because
   * the lookups search only it and its descendants, and the root itself is cast to
   * ConstraintLayout at the end.
   */
  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // This is a labelled block: each failed lookup breaks out to the throw below, and the return
    // at its end is the only way past it with a result. id is declared outside the block, so after
    // a break it still holds the ID that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // order is named; for example, with address and tv_title both absent, the message names
      // address.
      id = R.id.address;
      ConstraintLayout address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cc_image_bg;
      ConstraintLayout ccImageBg = rootView.findViewById(id);
      if (ccImageBg == null) {
        break missingId;
      }

      id = R.id.customer;
      ConstraintLayout customer = rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = rootView.findViewById(id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_goto_address;
      ImageView ivGotoAddress = rootView.findViewById(id);
      if (ivGotoAddress == null) {
        break missingId;
      }

      id = R.id.iv_goto_authen;
      ImageView ivGotoAuthen = rootView.findViewById(id);
      if (ivGotoAuthen == null) {
        break missingId;
      }

      id = R.id.iv_goto_customer;
      ImageView ivGotoCustomer = rootView.findViewById(id);
      if (ivGotoCustomer == null) {
        break missingId;
      }

      id = R.id.iv_goto_nearbuy;
      ImageView ivGotoNearbuy = rootView.findViewById(id);
      if (ivGotoNearbuy == null) {
        break missingId;
      }

      id = R.id.iv_goto_order;
      ImageView ivGotoOrder = rootView.findViewById(id);
      if (ivGotoOrder == null) {
        break missingId;
      }

      id = R.id.iv_goto_order_manager;
      ImageView ivGotoOrderManager = rootView.findViewById(id);
      if (ivGotoOrderManager == null) {
        break missingId;
      }

      id = R.id.iv_goto_repair_data;
      ImageView ivGotoRepairData = rootView.findViewById(id);
      if (ivGotoRepairData == null) {
        break missingId;
      }

      id = R.id.iv_goto_replacement;
      ImageView ivGotoReplacement = rootView.findViewById(id);
      if (ivGotoReplacement == null) {
        break missingId;
      }

      id = R.id.iv_goto_safety;
      ImageView ivGotoSafety = rootView.findViewById(id);
      if (ivGotoSafety == null) {
        break missingId;
      }

      id = R.id.iv_goto_set;
      ImageView ivGotoSet = rootView.findViewById(id);
      if (ivGotoSet == null) {
        break missingId;
      }

      id = R.id.iv_money;
      ImageView ivMoney = rootView.findViewById(id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.iv_nearbuy;
      ImageView ivNearbuy = rootView.findViewById(id);
      if (ivNearbuy == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_order_manager;
      ImageView ivOrderManager = rootView.findViewById(id);
      if (ivOrderManager == null) {
        break missingId;
      }

      id = R.id.iv_person_icon;
      ImageView ivPersonIcon = rootView.findViewById(id);
      if (ivPersonIcon == null) {
        break missingId;
      }

      id = R.id.iv_repair_data;
      ImageView ivRepairData = rootView.findViewById(id);
      if (ivRepairData == null) {
        break missingId;
      }

      id = R.id.iv_replacement;
      ImageView ivReplacement = rootView.findViewById(id);
      if (ivReplacement == null) {
        break missingId;
      }

      id = R.id.iv_safety;
      ImageView ivSafety = rootView.findViewById(id);
      if (ivSafety == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = rootView.findViewById(id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.iv_wearhouse;
      ImageView ivWearhouse = rootView.findViewById(id);
      if (ivWearhouse == null) {
        break missingId;
      }

      id = R.id.iv_wearhouse_data;
      ImageView ivWearhouseData = rootView.findViewById(id);
      if (ivWearhouseData == null) {
        break missingId;
      }

      // findViewById returns a generic type, so the cast to LinearLayout is implicit in this
      // assignment. A view of another class with this ID throws ClassCastException instead of
      // taking the break path.
      id = R.id.ll_setinf;
      LinearLayout llSetinf = rootView.findViewById(id);
      if (llSetinf == null) {
        break missingId;
      }

      id = R.id.logo_manager;
      ImageView logoManager = rootView.findViewById(id);
      if (logoManager == null) {
        break missingId;
      }

      // The same implicit cast happens here, to RelativeLayout.
      id = R.id.my_wallet;
      RelativeLayout myWallet = rootView.findViewById(id);
      if (myWallet == null) {
        break missingId;
      }

      id = R.id.near_buy;
      ConstraintLayout nearBuy = rootView.findViewById(id);
      if (nearBuy == null) {
        break missingId;
      }

      id = R.id.order;
      ConstraintLayout order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.order_mangager;
      ConstraintLayout orderMangager = rootView.findViewById(id);
      if (orderMangager == null) {
        break missingId;
      }

      id = R.id.repair_data;
      ConstraintLayout repairData = rootView.findViewById(id);
      if (repairData == null) {
        break missingId;
      }

      id = R.id.replacement;
      ConstraintLayout replacement = rootView.findViewById(id);
      if (replacement == null) {
        break missingId;
      }

      id = R.id.safety;
      ConstraintLayout safety = rootView.findViewById(id);
      if (safety == null) {
        break missingId;
      }

      id = R.id.set;
      ConstraintLayout set = rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_goto_authen;
      TextView tvGotoAuthen = rootView.findViewById(id);
      if (tvGotoAuthen == null) {
        break missingId;
      }

      id = R.id.tv_goto_authen_point;
      // The assignment to ImageView means the view with ID tv_goto_authen_point must be an image
      // view, not a text view, or this line throws ClassCastException.
      ImageView tvGotoAuthenPoint = rootView.findViewById(id);
      if (tvGotoAuthenPoint == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_nearbuy;
      TextView tvNearbuy = rootView.findViewById(id);
      if (tvNearbuy == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_manager;
      TextView tvOrderManager = rootView.findViewById(id);
      if (tvOrderManager == null) {
        break missingId;
      }

      id = R.id.tv_repair_data;
      TextView tvRepairData = rootView.findViewById(id);
      if (tvRepairData == null) {
        break missingId;
      }

      id = R.id.tv_replacement;
      TextView tvReplacement = rootView.findViewById(id);
      if (tvReplacement == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_safety;
      TextView tvSafety = rootView.findViewById(id);
      if (tvSafety == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_data;
      TextView tvUserData = rootView.findViewById(id);
      if (tvUserData == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_wearhouse;
      TextView tvWearhouse = rootView.findViewById(id);
      if (tvWearhouse == null) {
        break missingId;
      }

      id = R.id.user;
      ConstraintLayout user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // This is the last required view; once it is found, control reaches the return and leaves
      // the labelled block with a result.
      id = R.id.werahouse_manager;
      ConstraintLayout werahouseManager = rootView.findViewById(id);
      if (werahouseManager == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error. Many
      // arguments share a type, so swapping two of them would still compile but store views in the
      // wrong fields; the order must follow the constructor's parameters.
      return new FragmentPersonBinding((ConstraintLayout) rootView, address, ccImageBg, customer,
          ivAddress, ivCustomer, ivGotoAddress, ivGotoAuthen, ivGotoCustomer, ivGotoNearbuy,
          ivGotoOrder, ivGotoOrderManager, ivGotoRepairData, ivGotoReplacement, ivGotoSafety,
          ivGotoSet, ivMoney, ivNearbuy, ivOrder, ivOrderManager, ivPersonIcon, ivRepairData,
          ivReplacement, ivSafety, ivSet, ivUser, ivWallet, ivWearhouse, ivWearhouseData, llSetinf,
          logoManager, myWallet, nearBuy, order, orderMangager, repairData, replacement, safety, set,
          tvAddress, tvCustomer, tvGotoAuthen, tvGotoAuthenPoint, tvMoney, tvNearbuy, tvOrder,
          tvOrderManager, tvRepairData, tvReplacement, tvReview, tvSafety, tvSet, tvTitle, tvUser,
          tvUserData, tvUserName, tvWallet, tvWearhouse, user, vTitle, werahouseManager);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name; for example, a missing iv_money gives a name ending in id/iv_money,
    // which is easier to trace than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception and no binding, so no instance with a null field can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the views of the activity_delivery_wearhouse layout to typed, final fields that an
 * activity uses in place of its own lookups. Both inflate methods inflate that layout and pass its
 * root to bind, which finds each required child by id in a set order. The topBg view is wrapped in
 * a NormalTitleBarWhiteBinding, and all results go to the private constructor. A binding is
 * immutable once built, and getRoot returns the ConstraintLayout given to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.EditTextField;

/**
 * Only bind creates instances, so each public field refers to a view that existed under the root
 * at bind time; views added later are not picked up.
 */
public final class ActivityDeliveryWearhouseBinding implements ViewBinding {
  /**
   * The view bind was given, stored after a cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like several fields here, this holds a container layout rather than a leaf view, and is typed
   * as ConstraintLayout because bind casts it to that type.
   */
  @NonNull
  public final ConstraintLayout ccManager;

  @NonNull
  public final ConstraintLayout customer;

  @NonNull
  public final EditTextField etAddress;

  @NonNull
  public final EditTextField etName;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final EditTextField etRemark;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final LinearLayoutCompat llEdit;

  @NonNull
  public final ImageView managerLogo;

  @NonNull
  public final TextView managerTip;

  @NonNull
  public final RecyclerView rvManager;

  @NonNull
  public final ConstraintLayout safety;

  @NonNull
  public final ImageView sendLogo;

  @NonNull
  public final TextView sendTip;

  @NonNull
  public final ConstraintLayout set;

  @NonNull
  public final ConstraintLayout time;

  /**
   * A nested binding built by NormalTitleBarWhiteBinding.bind from the view with id topBg, not a
   * View itself, so its contents are used through that binding's members.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvChooseTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvLine5;

  @NonNull
  public final TextView tvLine6;

  @NonNull
  public final TextView tvLine7;

  @NonNull
  public final TextView tvLine8;

  @NonNull
  public final TextView tvLineBottom;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSafety;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final ConstraintLayout user;

  /**
   * Private so that bind is the only caller; bind performs every null check first, so each
   * argument arriving here is non-null.
   */
  private ActivityDeliveryWearhouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccManager, @NonNull ConstraintLayout customer,
      @NonNull EditTextField etAddress, @NonNull EditTextField etName, @NonNull EditTextField etPhone,
      @NonNull EditTextField etRemark, @NonNull ImageView ivArea,
      @NonNull LinearLayoutCompat llEdit, @NonNull ImageView managerLogo,
      @NonNull TextView managerTip, @NonNull RecyclerView rvManager,
      @NonNull ConstraintLayout safety, @NonNull ImageView sendLogo, @NonNull TextView sendTip,
      @NonNull ConstraintLayout set, @NonNull ConstraintLayout time,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvArea,
      @NonNull TextView tvCheckAll, @NonNull TextView tvChooseTime, @NonNull TextView tvConfirm,
      @NonNull TextView tvCustomer, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvLine4, @NonNull TextView tvLine5, @NonNull TextView tvLine6,
      @NonNull TextView tvLine7, @NonNull TextView tvLine8, @NonNull TextView tvLineBottom,
      @NonNull TextView tvRemark, @NonNull TextView tvSafety, @NonNull TextView tvSet,
      @NonNull TextView tvTime, @NonNull TextView tvUser, @NonNull ConstraintLayout user) {
    this.rootView = rootView;
    this.ccManager = ccManager;
    this.customer = customer;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.ivArea = ivArea;
    this.llEdit = llEdit;
    this.managerLogo = managerLogo;
    this.managerTip = managerTip;
    this.rvManager = rvManager;
    this.safety = safety;
    this.sendLogo = sendLogo;
    this.sendTip = sendTip;
    this.set = set;
    this.time = time;
    this.topBg = topBg;
    this.tvArea = tvArea;
    this.tvCheckAll = tvCheckAll;
    this.tvChooseTime = tvChooseTime;
    this.tvConfirm = tvConfirm;
    this.tvCustomer = tvCustomer;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine6 = tvLine6;
    this.tvLine7 = tvLine7;
    this.tvLine8 = tvLine8;
    this.tvLineBottom = tvLineBottom;
    this.tvRemark = tvRemark;
    this.tvSafety = tvSafety;
    this.tvSet = tvSet;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.user = user;
  }

  /**
   * Returns the stored root, which for a binding made by inflate is the inflated layout itself and
   * never the parent passed to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false. With no parent, the inflater has no container
   * from which to build layout params for the root.
   */
  @NonNull
  public static ActivityDeliveryWearhouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryWearhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, which is
    // the view bind must search from. A non-null parent is still used to build layout params, and
    // attaching is done on the next lines when requested.
    View root = inflater.inflate(R.layout.activity_delivery_wearhouse, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order and stops at the first lookup that returns null, so if several
   * views are missing, only the earliest in this order appears in the exception. The search covers
   * all descendants of rootView.
   */
  @NonNull
  public static ActivityDeliveryWearhouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call and landing on the
    // exception below with id set to the id that failed.
    missingId: {
      // For example, if cc_manager is missing, the block exits right here with id equal to
      // R.id.cc_manager and no later view is searched for.
      id = R.id.cc_manager;
      ConstraintLayout ccManager = rootView.findViewById(id);
      if (ccManager == null) {
        break missingId;
      }

      id = R.id.customer;
      // findViewById is generic, so the cast to ConstraintLayout happens on this assignment; a
      // view with this id of another type throws ClassCastException rather than taking the
      // missing-view path.
      ConstraintLayout customer = rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditTextField etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditTextField etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextField etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditTextField etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_area;
      ImageView ivArea = rootView.findViewById(id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayoutCompat llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.managerLogo;
      ImageView managerLogo = rootView.findViewById(id);
      if (managerLogo == null) {
        break missingId;
      }

      id = R.id.managerTip;
      TextView managerTip = rootView.findViewById(id);
      if (managerTip == null) {
        break missingId;
      }

      id = R.id.rv_manager;
      RecyclerView rvManager = rootView.findViewById(id);
      if (rvManager == null) {
        break missingId;
      }

      id = R.id.safety;
      ConstraintLayout safety = rootView.findViewById(id);
      if (safety == null) {
        break missingId;
      }

      id = R.id.sendLogo;
      ImageView sendLogo = rootView.findViewById(id);
      if (sendLogo == null) {
        break missingId;
      }

      id = R.id.sendTip;
      TextView sendTip = rootView.findViewById(id);
      if (sendTip == null) {
        break missingId;
      }

      id = R.id.set;
      ConstraintLayout set = rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.time;
      ConstraintLayout time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Fetched as a plain View because only its nested binding is kept; it is handed to
      // NormalTitleBarWhiteBinding.bind, the only lookup here that goes on to bind further views.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = rootView.findViewById(id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_choose_time;
      TextView tvChooseTime = rootView.findViewById(id);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      TextView tvLine4 = rootView.findViewById(id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tv_line5;
      TextView tvLine5 = rootView.findViewById(id);
      if (tvLine5 == null) {
        break missingId;
      }

      id = R.id.tv_line6;
      TextView tvLine6 = rootView.findViewById(id);
      if (tvLine6 == null) {
        break missingId;
      }

      id = R.id.tv_line7;
      TextView tvLine7 = rootView.findViewById(id);
      if (tvLine7 == null) {
        break missingId;
      }

      id = R.id.tv_line8;
      TextView tvLine8 = rootView.findViewById(id);
      if (tvLine8 == null) {
        break missingId;
      }

      id = R.id.tv_line_bottom;
      TextView tvLineBottom = rootView.findViewById(id);
      if (tvLineBottom == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.user;
      // Checked last, so a layout missing only this view still runs every earlier lookup and the
      // topBg nested bind before failing.
      ConstraintLayout user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to ConstraintLayout happens
      // here, so a root of another type throws ClassCastException only after every child has been
      // found.
      return new ActivityDeliveryWearhouseBinding((ConstraintLayout) rootView, ccManager, customer,
          etAddress, etName, etPhone, etRemark, ivArea, llEdit, managerLogo, managerTip, rvManager,
          safety, sendLogo, sendTip, set, time, binding_topBg, tvArea, tvCheckAll, tvChooseTime,
          tvConfirm, tvCustomer, tvLine1, tvLine2, tvLine4, tvLine5, tvLine6, tvLine7, tvLine8,
          tvLineBottom, tvRemark, tvSafety, tvSet, tvTime, tvUser, user);
    }
    // Only a break reaches this line, so id is the first id that was not found. Converting it to a
    // resource name, such as com.solvivia.server:id/tv_time, makes the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final access to the views of the activity_edit_delivery layout, including four
 * EditTextField inputs and the included topBg title bar. inflate inflates the layout detached from
 * any parent, attaches it only on request, and delegates to bind. bind resolves thirty ids in a
 * fixed order. Each view it finds is cast to its field's type, and the view at topBg is wrapped in
 * NormalTitleBarWhiteBinding. The private constructor runs only when all thirty lookups return a
 * view; otherwise bind throws a NullPointerException naming the first id that returned null. No
 * field is reassigned after construction.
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
import com.solvivia.server.ui.widgets.EditTextField;

public final class ActivityEditDeliveryBinding implements ViewBinding {
  /**
   * The root as passed to bind; getRoot returns it without further checks.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customer;

  /**
   * etAddress, etName, etPhone and etRemark need views of class EditTextField or a subclass at
   * their ids, since bind casts to that type and would throw ClassCastException otherwise.
   */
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
   * Stores the nested binding of the title-bar include, not the view found at R.id.topBg.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvArea;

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
   * Twenty of these parameters are TextViews and several more share the ConstraintLayout or
   * ImageView types, so only the argument order in bind's call ties each view to its field; a
   * swapped pair would still compile and would bind the wrong view.
   */
  private ActivityEditDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customer, @NonNull EditTextField etAddress,
      @NonNull EditTextField etName, @NonNull EditTextField etPhone,
      @NonNull EditTextField etRemark, @NonNull ImageView ivArea,
      @NonNull LinearLayoutCompat llEdit, @NonNull ConstraintLayout safety,
      @NonNull ImageView sendLogo, @NonNull TextView sendTip, @NonNull ConstraintLayout set,
      @NonNull ConstraintLayout time, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvArea, @NonNull TextView tvChooseTime, @NonNull TextView tvConfirm,
      @NonNull TextView tvCustomer, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvLine4, @NonNull TextView tvLine5, @NonNull TextView tvLine6,
      @NonNull TextView tvLine8, @NonNull TextView tvLineBottom, @NonNull TextView tvRemark,
      @NonNull TextView tvSafety, @NonNull TextView tvSet, @NonNull TextView tvTime,
      @NonNull TextView tvUser, @NonNull ConstraintLayout user) {
    this.rootView = rootView;
    this.customer = customer;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.ivArea = ivArea;
    this.llEdit = llEdit;
    this.safety = safety;
    this.sendLogo = sendLogo;
    this.sendTip = sendTip;
    this.set = set;
    this.time = time;
    this.topBg = topBg;
    this.tvArea = tvArea;
    this.tvChooseTime = tvChooseTime;
    this.tvConfirm = tvConfirm;
    this.tvCustomer = tvCustomer;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine6 = tvLine6;
    this.tvLine8 = tvLine8;
    this.tvLineBottom = tvLineBottom;
    this.tvRemark = tvRemark;
    this.tvSafety = tvSafety;
    this.tvSet = tvSet;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.user = user;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes layout params;
    // the explicit addView then attaches it, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_edit_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below first records its id, so the code after this block can name the view that
    // was missing; a break skips the remaining lookups and the return.
    missingId: {
      // The order of these checks decides which id is reported when several are absent: customer
      // is checked first and user last.
      id = R.id.customer;
      ConstraintLayout customer = (ConstraintLayout) rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditTextField etAddress = (EditTextField) rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditTextField etName = (EditTextField) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextField etPhone = (EditTextField) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditTextField etRemark = (EditTextField) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_area;
      ImageView ivArea = (ImageView) rootView.findViewById(id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayoutCompat llEdit = (LinearLayoutCompat) rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.safety;
      ConstraintLayout safety = (ConstraintLayout) rootView.findViewById(id);
      if (safety == null) {
        break missingId;
      }

      id = R.id.sendLogo;
      ImageView sendLogo = (ImageView) rootView.findViewById(id);
      if (sendLogo == null) {
        break missingId;
      }

      id = R.id.sendTip;
      TextView sendTip = (TextView) rootView.findViewById(id);
      if (sendTip == null) {
        break missingId;
      }

      id = R.id.set;
      ConstraintLayout set = (ConstraintLayout) rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.time;
      ConstraintLayout time = (ConstraintLayout) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // topBg is looked up as a plain View because its content is bound as a separate layout just
      // below.
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // This nested binding is created before the later lookups; if one of them fails, the nested
      // binding is dropped along with the thrown exception.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_area;
      TextView tvArea = (TextView) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_choose_time;
      TextView tvChooseTime = (TextView) rootView.findViewById(id);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = (TextView) rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      // The tv_line ids checked here are tv_line1, 2, 4, 5, 6 and 8, matching the tvLine fields;
      // no other tv_line number is looked up.
      id = R.id.tv_line1;
      TextView tvLine1 = (TextView) rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = (TextView) rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      TextView tvLine4 = (TextView) rootView.findViewById(id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tv_line5;
      TextView tvLine5 = (TextView) rootView.findViewById(id);
      if (tvLine5 == null) {
        break missingId;
      }

      id = R.id.tv_line6;
      TextView tvLine6 = (TextView) rootView.findViewById(id);
      if (tvLine6 == null) {
        break missingId;
      }

      id = R.id.tv_line8;
      TextView tvLine8 = (TextView) rootView.findViewById(id);
      if (tvLine8 == null) {
        break missingId;
      }

      id = R.id.tv_line_bottom;
      TextView tvLineBottom = (TextView) rootView.findViewById(id);
      if (tvLineBottom == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_safety;
      TextView tvSafety = (TextView) rootView.findViewById(id);
      if (tvSafety == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = (TextView) rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = (TextView) rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.user;
      ConstraintLayout user = (ConstraintLayout) rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      // Reached only after all thirty lookups returned views; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityEditDeliveryBinding((ConstraintLayout) rootView, customer, etAddress,
          etName, etPhone, etRemark, ivArea, llEdit, safety, sendLogo, sendTip, set, time, binding_topBg,
          tvArea, tvChooseTime, tvConfirm, tvCustomer, tvLine1, tvLine2, tvLine4, tvLine5, tvLine6,
          tvLine8, tvLineBottom, tvRemark, tvSafety, tvSet, tvTime, tvUser, user);
    }
    // The name is in package:type/entry form; a missing tv_user gives "Missing required view with
    // ID: com.solvivia.server:id/tv_user".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into the readable name used in the message, and throws
    // Resources.NotFoundException itself if the id has no entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

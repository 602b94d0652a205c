/*
 * Gives typed, final access to the twenty-two required views of the activity_replacement_detail
 * layout, among them two RecyclerViews, an ImageView and an included title bar. inflate builds the
 * tree from the layout and forwards its root to bind. bind looks the views up one after another by
 * id and wraps the title bar's root in NormalTitleBarWhiteBinding. The instance is created only
 * once every lookup has returned a view, so its fields are never null; the first absent id instead
 * produces a NullPointerException with that id's resource name. Callers reach the top
 * ConstraintLayout through getRoot.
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

public final class ActivityReplacementDetailBinding implements ViewBinding {
  /**
   * Private so the root is read only via getRoot; bind stores here the view it received, after
   * casting it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly as the layout id R.id.ImageTip, capital included. Ids with underscores, such as
   * tv_address, become camel case like tvAddress instead.
   */
  @NonNull
  public final TextView ImageTip;

  @NonNull
  public final View applyReasonLogo;

  @NonNull
  public final TextView applyReasonTip;

  @NonNull
  public final ConstraintLayout ccAddress;

  @NonNull
  public final ConstraintLayout ccStatus;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView detailInfo;

  @NonNull
  public final TextView equipmentDetail;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout replacementInfoBg;

  @NonNull
  public final View replacementInfoLogo;

  @NonNull
  public final TextView replacementInfoTip;

  /**
   * Found by its own id, separate from selectImageRecy, so the two RecyclerViews are distinct
   * objects that can each take their own adapter.
   */
  @NonNull
  public final RecyclerView replacementRecy;

  @NonNull
  public final RecyclerView selectImageRecy;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusImage;

  /**
   * Nested binding for the included title bar. bind stores the wrapper built from the include's
   * root, not the root view itself.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTip;

  private ActivityReplacementDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ImageTip, @NonNull View applyReasonLogo, @NonNull TextView applyReasonTip,
      @NonNull ConstraintLayout ccAddress, @NonNull ConstraintLayout ccStatus,
      @NonNull TextView detail, @NonNull TextView detailInfo, @NonNull TextView equipmentDetail,
      @NonNull View line1, @NonNull View line2, @NonNull ConstraintLayout replacementInfoBg,
      @NonNull View replacementInfoLogo, @NonNull TextView replacementInfoTip,
      @NonNull RecyclerView replacementRecy, @NonNull RecyclerView selectImageRecy,
      @NonNull TextView status, @NonNull ImageView statusImage,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ImageTip = ImageTip;
    this.applyReasonLogo = applyReasonLogo;
    this.applyReasonTip = applyReasonTip;
    this.ccAddress = ccAddress;
    this.ccStatus = ccStatus;
    this.detail = detail;
    this.detailInfo = detailInfo;
    this.equipmentDetail = equipmentDetail;
    this.line1 = line1;
    this.line2 = line2;
    this.replacementInfoBg = replacementInfoBg;
    this.replacementInfoLogo = replacementInfoLogo;
    this.replacementInfoTip = replacementInfoTip;
    this.replacementRecy = replacementRecy;
    this.selectImageRecy = selectImageRecy;
    this.status = status;
    this.statusImage = statusImage;
    this.topBg = topBg;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must place getRoot() in
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create matching layout params. attachToParent is
    // honoured below by addView, so it must not be true with a null parent.
    View root = inflater.inflate(R.layout.activity_replacement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacementDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and each one assigns id first. A null result breaks out with
    // id naming the missing view, and no later view is searched. Example: with cc_status absent,
    // the steps for ImageTip through cc_address pass, the fifth step breaks, and the exception
    // names R.id.cc_status.
    missingId: {
      id = R.id.ImageTip;
      TextView ImageTip = rootView.findViewById(id);
      if (ImageTip == null) {
        break missingId;
      }

      id = R.id.applyReasonLogo;
      View applyReasonLogo = rootView.findViewById(id);
      if (applyReasonLogo == null) {
        break missingId;
      }

      id = R.id.applyReasonTip;
      TextView applyReasonTip = rootView.findViewById(id);
      if (applyReasonTip == null) {
        break missingId;
      }

      id = R.id.cc_address;
      ConstraintLayout ccAddress = rootView.findViewById(id);
      if (ccAddress == null) {
        break missingId;
      }

      id = R.id.cc_status;
      ConstraintLayout ccStatus = rootView.findViewById(id);
      if (ccStatus == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.detailInfo;
      TextView detailInfo = rootView.findViewById(id);
      if (detailInfo == null) {
        break missingId;
      }

      id = R.id.equipmentDetail;
      TextView equipmentDetail = rootView.findViewById(id);
      if (equipmentDetail == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.replacementInfoBg;
      ConstraintLayout replacementInfoBg = rootView.findViewById(id);
      if (replacementInfoBg == null) {
        break missingId;
      }

      id = R.id.replacementInfoLogo;
      View replacementInfoLogo = rootView.findViewById(id);
      if (replacementInfoLogo == null) {
        break missingId;
      }

      id = R.id.replacementInfoTip;
      TextView replacementInfoTip = rootView.findViewById(id);
      if (replacementInfoTip == null) {
        break missingId;
      }

      id = R.id.replacementRecy;
      // Like every typed lookup here, a view of another class under this id makes the generic
      // findViewById assignment throw ClassCastException rather than yield null.
      RecyclerView replacementRecy = rootView.findViewById(id);
      if (replacementRecy == null) {
        break missingId;
      }

      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = rootView.findViewById(id);
      if (selectImageRecy == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The title bar is wrapped as soon as its root is found and before tv_address is searched,
      // so any exception from the nested bind comes ahead of the remaining four lookups.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // All twenty-two views have been found by this point. The root is cast to ConstraintLayout,
      // so a layout with another root type fails here with ClassCastException, after the id checks
      // have passed.
      return new ActivityReplacementDetailBinding((ConstraintLayout) rootView, ImageTip,
          applyReasonLogo, applyReasonTip, ccAddress, ccStatus, detail, detailInfo, equipmentDetail,
          line1, line2, replacementInfoBg, replacementInfoLogo, replacementInfoTip, replacementRecy,
          selectImageRecy, status, statusImage, binding_topBg, tvAddress, tvName, tvPhone, tvTip);
    }
    // id still holds the failed step's value; getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

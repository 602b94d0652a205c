/*
 * Gives typed access to the views of the activity_apply_replacement layout, including two
 * RecyclerViews, an EditText and the view with id topBg, which is wrapped in a
 * NormalTitleBarWhiteBinding. Both inflate overloads inflate the layout and hand the result to
 * bind; callers with a view they inflated themselves can call bind directly. bind looks up every
 * required child by id in a fixed order and calls the private constructor only once all of them
 * are found, so every public field of an instance is non-null. A missing child stops the build,
 * and the first one missing in that order is named in a NullPointerException.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityApplyReplacementBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It comes from casting bind's argument, so the layout's root must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id ImageTip. The field keeps the capital first letter because the field
   * name is taken as it stands from that id.
   */
  @NonNull
  public final TextView ImageTip;

  @NonNull
  public final TextView ImageTip2;

  @NonNull
  public final TextView allNumbers;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View applyReasonLogo;

  @NonNull
  public final TextView applyReasonTip;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ConstraintLayout ccAddress;

  @NonNull
  public final ConstraintLayout ccReplace;

  @NonNull
  public final EditText editDetailInfo;

  @NonNull
  public final TextView equipmentDetail;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View line1;

  /**
   * Holds the view with id line_2.
   */
  @NonNull
  public final View line2;

  /**
   * Holds the view with id line2. That id differs from line_2, which fills the field line2, so the
   * two fields point at different views; the trailing 1 keeps the field names apart.
   */
  @NonNull
  public final View line21;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final ConstraintLayout llChoose;

  @NonNull
  public final TextView nowNumbers;

  @NonNull
  public final TextView replacementInfoAdd;

  @NonNull
  public final ImageView replacementInfoAddLogo;

  @NonNull
  public final ConstraintLayout replacementInfoBg;

  @NonNull
  public final View replacementInfoLogo;

  @NonNull
  public final TextView replacementInfoTip;

  @NonNull
  public final RecyclerView replacementRecy;

  @NonNull
  public final RecyclerView selectImageRecy;

  /**
   * A binding rather than a view. Its views are reached through it, and its own root is the view
   * with id topBg in this layout.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDefort;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTip;

  /**
   * Holds the view with id tv_zi, which is looked up and stored as an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvZi;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   * With 43 parameters, many sharing the types TextView and View, the order must match bind's
   * constructor call exactly; the compiler would not catch a swap between two parameters of the
   * same type.
   */
  private ActivityApplyReplacementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ImageTip, @NonNull TextView ImageTip2, @NonNull TextView allNumbers,
      @NonNull View applyReasonLogo, @NonNull TextView applyReasonTip, @NonNull Button btnRight,
      @NonNull ConstraintLayout ccAddress, @NonNull ConstraintLayout ccReplace,
      @NonNull EditText editDetailInfo, @NonNull TextView equipmentDetail,
      @NonNull ImageView ivClear, @NonNull ImageView ivRight, @NonNull View line1,
      @NonNull View line2, @NonNull View line21, @NonNull View lineBottom,
      @NonNull LinearLayout llArea, @NonNull ConstraintLayout llChoose, @NonNull TextView nowNumbers,
      @NonNull TextView replacementInfoAdd, @NonNull ImageView replacementInfoAddLogo,
      @NonNull ConstraintLayout replacementInfoBg, @NonNull View replacementInfoLogo,
      @NonNull TextView replacementInfoTip, @NonNull RecyclerView replacementRecy,
      @NonNull RecyclerView selectImageRecy, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvAdd, @NonNull TextView tvAddress, @NonNull TextView tvApply,
      @NonNull TextView tvArea, @NonNull TextView tvDefort, @NonNull TextView tvLabel,
      @NonNull TextView tvName, @NonNull TextView tvOr, @NonNull TextView tvPhone,
      @NonNull TextView tvStoreName, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTip, @NonNull ImageView tvZi, @NonNull View vLine) {
    this.rootView = rootView;
    this.ImageTip = ImageTip;
    this.ImageTip2 = ImageTip2;
    this.allNumbers = allNumbers;
    this.applyReasonLogo = applyReasonLogo;
    this.applyReasonTip = applyReasonTip;
    this.btnRight = btnRight;
    this.ccAddress = ccAddress;
    this.ccReplace = ccReplace;
    this.editDetailInfo = editDetailInfo;
    this.equipmentDetail = equipmentDetail;
    this.ivClear = ivClear;
    this.ivRight = ivRight;
    this.line1 = line1;
    this.line2 = line2;
    this.line21 = line21;
    this.lineBottom = lineBottom;
    this.llArea = llArea;
    this.llChoose = llChoose;
    this.nowNumbers = nowNumbers;
    this.replacementInfoAdd = replacementInfoAdd;
    this.replacementInfoAddLogo = replacementInfoAddLogo;
    this.replacementInfoBg = replacementInfoBg;
    this.replacementInfoLogo = replacementInfoLogo;
    this.replacementInfoTip = replacementInfoTip;
    this.replacementRecy = replacementRecy;
    this.selectImageRecy = selectImageRecy;
    this.topBg = topBg;
    this.tvAdd = tvAdd;
    this.tvAddress = tvAddress;
    this.tvApply = tvApply;
    this.tvArea = tvArea;
    this.tvDefort = tvDefort;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvOr = tvOr;
    this.tvPhone = tvPhone;
    this.tvStoreName = tvStoreName;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTip = tvTip;
    this.tvZi = tvZi;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. parent, if
    // given, only supplies layout params; the real attach happens below.
    View root = inflater.inflate(R.layout.activity_apply_replacement, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after the attach, so if a view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyReplacementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Every failed check breaks out of this block with id set to the id that just failed. The
    // success path returns from inside the block, so the lines after it run only on a failure.
    missingId: {
      id = R.id.ImageTip;
      TextView ImageTip = rootView.findViewById(id);
      if (ImageTip == null) {
        break missingId;
      }

      id = R.id.ImageTip2;
      TextView ImageTip2 = rootView.findViewById(id);
      if (ImageTip2 == null) {
        break missingId;
      }

      id = R.id.allNumbers;
      TextView allNumbers = rootView.findViewById(id);
      if (allNumbers == null) {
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

      id = R.id.btnRight;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cc_address;
      ConstraintLayout ccAddress = rootView.findViewById(id);
      if (ccAddress == null) {
        break missingId;
      }

      id = R.id.cc_replace;
      ConstraintLayout ccReplace = rootView.findViewById(id);
      if (ccReplace == null) {
        break missingId;
      }

      id = R.id.editDetailInfo;
      EditText editDetailInfo = rootView.findViewById(id);
      if (editDetailInfo == null) {
        break missingId;
      }

      id = R.id.equipmentDetail;
      TextView equipmentDetail = rootView.findViewById(id);
      if (equipmentDetail == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // Note the two similar ids: R.id.line_2 above fills line2, while R.id.line2 here fills
      // line21.
      id = R.id.line2;
      View line21 = rootView.findViewById(id);
      if (line21 == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      ConstraintLayout llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.nowNumbers;
      TextView nowNumbers = rootView.findViewById(id);
      if (nowNumbers == null) {
        break missingId;
      }

      id = R.id.replacementInfoAdd;
      TextView replacementInfoAdd = rootView.findViewById(id);
      if (replacementInfoAdd == null) {
        break missingId;
      }

      id = R.id.replacementInfoAddLogo;
      ImageView replacementInfoAddLogo = rootView.findViewById(id);
      if (replacementInfoAddLogo == null) {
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
      RecyclerView replacementRecy = rootView.findViewById(id);
      if (replacementRecy == null) {
        break missingId;
      }

      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = rootView.findViewById(id);
      if (selectImageRecy == null) {
        break missingId;
      }

      id = R.id.topBg;
      // This lookup only proves that a view with id topBg exists; the views inside it are checked
      // by NormalTitleBarWhiteBinding.bind on the next line.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The nested binding is created before the remaining ids are checked. If a later view is
      // missing, this object is discarded along with everything else.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_defort;
      TextView tvDefort = rootView.findViewById(id);
      if (tvDefort == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_zi;
      // Stored as an ImageView: a view with this id of another type would fail at the assignment,
      // not at the null check.
      ImageView tvZi = rootView.findViewById(id);
      if (tvZi == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // lookup succeeded. binding_topBg goes in the place of the topBg parameter, not the raw
      // view.
      return new ActivityApplyReplacementBinding((ConstraintLayout) rootView, ImageTip, ImageTip2,
          allNumbers, applyReasonLogo, applyReasonTip, btnRight, ccAddress, ccReplace,
          editDetailInfo, equipmentDetail, ivClear, ivRight, line1, line2, line21, lineBottom,
          llArea, llChoose, nowNumbers, replacementInfoAdd, replacementInfoAddLogo,
          replacementInfoBg, replacementInfoLogo, replacementInfoTip, replacementRecy,
          selectImageRecy, binding_topBg, tvAdd, tvAddress, tvApply, tvArea, tvDefort, tvLabel,
          tvName, tvOr, tvPhone, tvStoreName, tvTab1, tvTab2, tvTip, tvZi, vLine);
    }
    // Example: if tv_phone is missing, every check from ImageTip through tv_or passes and id ends
    // as R.id.tv_phone. The resource name in package:id/tv_phone form is then added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of both inflate methods therefore get either a complete binding or this
    // exception, never a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

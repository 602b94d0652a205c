/*
 * Binds a ConstraintLayout-rooted screen layout to 24 typed public fields plus a private root. The
 * root comes either from inflating R.layout.activity_real_persion through one of the two inflate
 * methods, or from an existing view passed straight to bind. Either way, bind looks up every id in
 * a fixed order. It fails fast with the first id it cannot find, so any instance that exists has
 * every field set. The topBg entry is not a view but a nested NormalTitleBarWhiteBinding built
 * from the included title bar's root view.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityRealPersionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is the same object as the view handed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnreal;

  @NonNull
  public final AppCompatEditText edIdcard;

  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final TextView grayView;

  @NonNull
  public final ImageView ivIdcardup;

  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final ImageView ivPointCheck;

  @NonNull
  public final ImageView ivPointUncheck;

  @NonNull
  public final AppCompatImageView ivRealNotice;

  @NonNull
  public final View leftLine;

  @NonNull
  public final ImageView noticeButton;

  @NonNull
  public final View rightLine;

  /**
   * Holds a nested binding rather than a View, so the title bar's own child views are reached
   * through this object's fields.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvFillInm;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final ImageView tvIdcarddown;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLineIdcard;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPersion;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvUpload;

  private ActivityRealPersionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnreal,
      @NonNull AppCompatEditText edIdcard, @NonNull AppCompatEditText edName,
      @NonNull TextView grayView, @NonNull ImageView ivIdcardup,
      @NonNull AppCompatImageView ivNotice, @NonNull ImageView ivPointCheck,
      @NonNull ImageView ivPointUncheck, @NonNull AppCompatImageView ivRealNotice,
      @NonNull View leftLine, @NonNull ImageView noticeButton, @NonNull View rightLine,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvFillInm,
      @NonNull TextView tvIdcard, @NonNull ImageView tvIdcarddown, @NonNull TextView tvLine,
      @NonNull TextView tvLineIdcard, @NonNull TextView tvLineName, @NonNull TextView tvName,
      @NonNull TextView tvNotice, @NonNull TextView tvPersion, @NonNull TextView tvUp,
      @NonNull TextView tvUpload) {
    // The constructor is private and only bind calls it, after every lookup has succeeded. That is
    // why each field can carry @NonNull.
    this.rootView = rootView;
    this.btnreal = btnreal;
    this.edIdcard = edIdcard;
    this.edName = edName;
    this.grayView = grayView;
    this.ivIdcardup = ivIdcardup;
    this.ivNotice = ivNotice;
    this.ivPointCheck = ivPointCheck;
    this.ivPointUncheck = ivPointUncheck;
    this.ivRealNotice = ivRealNotice;
    this.leftLine = leftLine;
    this.noticeButton = noticeButton;
    this.rightLine = rightLine;
    this.topBg = topBg;
    this.tvFillInm = tvFillInm;
    this.tvIdcard = tvIdcard;
    this.tvIdcarddown = tvIdcarddown;
    this.tvLine = tvLine;
    this.tvLineIdcard = tvLineIdcard;
    this.tvLineName = tvLineName;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvPersion = tvPersion;
    this.tvUp = tvUp;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealPersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and is left
    // unattached. The caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealPersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // rather than the layout root, and bind needs the layout root. The parent still supplies
    // layout params when it is non-null.
    View root = inflater.inflate(R.layout.activity_real_persion, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null. A null parent with true throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealPersionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run top to bottom, so only the first absent id is reported. Views after it are never
    // searched.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // view that was not found.
      id = R.id.btnreal;
      // findViewById searches rootView itself and all its descendants. Its generic result is cast
      // to the declared local type, so a view with this id but an incompatible class throws
      // ClassCastException instead of breaking out.
      Button btnreal = rootView.findViewById(id);
      if (btnreal == null) {
        break missingId;
      }

      id = R.id.ed_idcard;
      AppCompatEditText edIdcard = rootView.findViewById(id);
      if (edIdcard == null) {
        break missingId;
      }

      id = R.id.ed_name;
      AppCompatEditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.gray_view;
      TextView grayView = rootView.findViewById(id);
      if (grayView == null) {
        break missingId;
      }

      id = R.id.iv_idcardup;
      ImageView ivIdcardup = rootView.findViewById(id);
      if (ivIdcardup == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      AppCompatImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_point_check;
      ImageView ivPointCheck = rootView.findViewById(id);
      if (ivPointCheck == null) {
        break missingId;
      }

      id = R.id.iv_point_uncheck;
      ImageView ivPointUncheck = rootView.findViewById(id);
      if (ivPointUncheck == null) {
        break missingId;
      }

      id = R.id.iv_real_notice;
      AppCompatImageView ivRealNotice = rootView.findViewById(id);
      if (ivRealNotice == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.notice_button;
      ImageView noticeButton = rootView.findViewById(id);
      if (noticeButton == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Fetched as a plain View because it is the root of an included layout, whose inner views
      // are bound in the next step.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Lookups inside the title bar are done by NormalTitleBarWhiteBinding.bind, not by this
      // block, so a failure there does not pass through the missingId label.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_fill_inm;
      TextView tvFillInm = rootView.findViewById(id);
      if (tvFillInm == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_idcarddown;
      ImageView tvIdcarddown = rootView.findViewById(id);
      if (tvIdcarddown == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line_idcard;
      TextView tvLineIdcard = rootView.findViewById(id);
      if (tvLineIdcard == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_persion;
      TextView tvPersion = rootView.findViewById(id);
      if (tvPersion == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. The cast requires the bound root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityRealPersionBinding((ConstraintLayout) rootView, btnreal, edIdcard, edName,
          grayView, ivIdcardup, ivNotice, ivPointCheck, ivPointUncheck, ivRealNotice, leftLine,
          noticeButton, rightLine, binding_topBg, tvFillInm, tvIdcard, tvIdcarddown, tvLine,
          tvLineIdcard, tvLineName, tvName, tvNotice, tvPersion, tvUp, tvUpload);
    }
    // getResourceName gives the full package:type/entry form. For example, if ed_name is absent
    // the text ends in ":id/ed_name", preceded by the resource package.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it also propagates out of both inflate methods. No partially
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_prove_waiting layout with the same twenty-three IDs, field types and lookup
 * order as ActivityProveBinding; only the inflated layout differs. inflate produces the tree and
 * bind walks the IDs in sequence. The first absent ID aborts with a NullPointerException that
 * names it, and only a complete set reaches the private constructor. The object holds final
 * references and nothing else, with topBg kept as a NormalTitleBarWhiteBinding.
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

public final class ActivityProveWaitingBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is assigned once from the view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnreal;

  /**
   * Typed as AppCompatEditText like edName, so bind fails with ClassCastException if ed_idcard is
   * any other view class.
   */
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

  /**
   * Only View is demanded for left_line and right_line, so any view class under those IDs passes
   * bind.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final ImageView noticeButton;

  @NonNull
  public final View rightLine;

  /**
   * A nested binding, made in bind by NormalTitleBarWhiteBinding.bind from the view with ID topBg.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvFillInm;

  @NonNull
  public final TextView tvIdcard;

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

  /**
   * Reached only from bind after all twenty-three lookups succeed; the fields are final and
   * assigned once, in parameter order.
   */
  private ActivityProveWaitingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnreal,
      @NonNull AppCompatEditText edIdcard, @NonNull AppCompatEditText edName,
      @NonNull TextView grayView, @NonNull ImageView ivIdcardup,
      @NonNull AppCompatImageView ivNotice, @NonNull ImageView ivPointCheck,
      @NonNull ImageView ivPointUncheck, @NonNull AppCompatImageView ivRealNotice,
      @NonNull View leftLine, @NonNull ImageView noticeButton, @NonNull View rightLine,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvFillInm,
      @NonNull TextView tvIdcard, @NonNull TextView tvLine, @NonNull TextView tvLineIdcard,
      @NonNull TextView tvLineName, @NonNull TextView tvName, @NonNull TextView tvNotice,
      @NonNull TextView tvPersion, @NonNull TextView tvUp, @NonNull TextView tvUpload) {
    // Each assignment simply stores its argument; no view is changed here.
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
  public static ActivityProveWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProveWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind requires. With
    // attachToParent true, addView attaches it, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_prove_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProveWaitingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block serves as a single exit for all failed lookups; id keeps the last ID
    // tried, which on a break is the missing one.
    missingId: {
      id = R.id.btnreal;
      // A view of another class under btnreal causes ClassCastException at this assignment, since
      // the type is inferred from the variable; the null check only covers absence.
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
      // iv_real_notice, like iv_notice, must be an AppCompatImageView; the point and notice-button
      // images need only be ImageView.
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
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Created immediately after topBg is found; when one of the ten later lookups fails, it is
      // dropped with everything else.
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException, after all
      // lookups have already passed.
      return new ActivityProveWaitingBinding((ConstraintLayout) rootView, btnreal, edIdcard, edName,
          grayView, ivIdcardup, ivNotice, ivPointCheck, ivPointUncheck, ivRealNotice, leftLine,
          noticeButton, rightLine, binding_topBg, tvFillInm, tvIdcard, tvLine, tvLineIdcard,
          tvLineName, tvName, tvNotice, tvPersion, tvUp, tvUpload);
    }
    // For example, with notice_button missing, ten lookups pass and id equals R.id.notice_button
    // when the block is left. The message then becomes "Missing required view with ID: " plus a
    // name of the form package:id/notice_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the review-result screen's code typed, final references to thirty views of its layout,
 * including a nested binding for the white title bar. The two inflate overloads inflate the layout
 * and pass its root to bind; code that already holds a root calls bind directly. bind looks each
 * id up in a fixed order and stops at the first absent one. It builds an instance only when every
 * view is present, so no public field of a finished binding is ever null. Nothing is looked up
 * again later: each field keeps the view found when bind ran.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityExtraceResultReviewBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming view to ConstraintLayout, so the layout's
   * root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgCl;

  /**
   * Typed as plain View, so the lookup for this id accepts a view of any class. The same holds for
   * bottomLine2.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final TextView centerLine;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView status2;

  @NonNull
  public final TextView status3;

  /**
   * Holds the binding wrapped around the topBg view, not the view itself; the title bar's own
   * child views are reached through this object.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvIdcard1;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPhoto2;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTel1;

  @NonNull
  public final TextView tvTextNotice;

  /**
   * Only bind calls this, once all thirty lookups have succeeded. The long parameter list must
   * stay in the same order as the arguments at the return in bind, because several neighbouring
   * parameters share a type, such as the TextView pairs tvName and tvName1. Swapping two of these
   * would still compile but would store the views in the wrong fields.
   */
  private ActivityExtraceResultReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgCl, @NonNull View bottomLine, @NonNull View bottomLine2,
      @NonNull ConstraintLayout ccBottom, @NonNull TextView centerLine, @NonNull TextView content,
      @NonNull TextView content2, @NonNull ImageView icon, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView ivCall, @NonNull ImageView ivReview,
      @NonNull TextView status, @NonNull TextView status2, @NonNull TextView status3,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvAddress,
      @NonNull TextView tvAddress2, @NonNull TextView tvIdcard, @NonNull TextView tvIdcard1,
      @NonNull TextView tvLine, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvNotice, @NonNull TextView tvPhoto, @NonNull TextView tvPhoto2,
      @NonNull TextView tvProgress, @NonNull TextView tvTel, @NonNull TextView tvTel1,
      @NonNull TextView tvTextNotice) {
    this.rootView = rootView;
    this.bgCl = bgCl;
    this.bottomLine = bottomLine;
    this.bottomLine2 = bottomLine2;
    this.ccBottom = ccBottom;
    this.centerLine = centerLine;
    this.content = content;
    this.content2 = content2;
    this.icon = icon;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.ivCall = ivCall;
    this.ivReview = ivReview;
    this.status = status;
    this.status2 = status2;
    this.status3 = status3;
    this.topBg = topBg;
    this.tvAddress = tvAddress;
    this.tvAddress2 = tvAddress2;
    this.tvIdcard = tvIdcard;
    this.tvIdcard1 = tvIdcard1;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvNotice = tvNotice;
    this.tvPhoto = tvPhoto;
    this.tvPhoto2 = tvPhoto2;
    this.tvProgress = tvProgress;
    this.tvTel = tvTel;
    this.tvTel1 = tvTel1;
    this.tvTextNotice = tvTextNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtraceResultReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtraceResultReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately below.
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_extrace_result_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtraceResultReviewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg_cl;
      // findViewById searches the root and its descendants for the id. Its result is cast to the
      // declared type on assignment, so a view of another class under this id causes a
      // ClassCastException rather than a break.
      ConstraintLayout bgCl = rootView.findViewById(id);
      if (bgCl == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottomLine2;
      View bottomLine2 = rootView.findViewById(id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.center_line;
      TextView centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      // content and content2 are separate ids, each checked on its own; finding one does not
      // satisfy the other.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_review;
      ImageView ivReview = rootView.findViewById(id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status2;
      TextView status2 = rootView.findViewById(id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.status3;
      TextView status3 = rootView.findViewById(id);
      if (status3 == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The nested binding is created immediately after topBg is found. Any exception it throws
      // leaves this method before tv_address and the remaining ids are checked.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address2;
      TextView tvAddress2 = rootView.findViewById(id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_idcard1;
      TextView tvIdcard1 = rootView.findViewById(id);
      if (tvIdcard1 == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo2;
      TextView tvPhoto2 = rootView.findViewById(id);
      if (tvPhoto2 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_tel1;
      TextView tvTel1 = rootView.findViewById(id);
      if (tvTel1 == null) {
        break missingId;
      }

      id = R.id.tv_text_notice;
      TextView tvTextNotice = rootView.findViewById(id);
      if (tvTextNotice == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null. The root passed in becomes the
      // binding's root.
      return new ActivityExtraceResultReviewBinding((ConstraintLayout) rootView, bgCl, bottomLine,
          bottomLine2, ccBottom, centerLine, content, content2, icon, icon2, icon3, ivCall,
          ivReview, status, status2, status3, binding_topBg, tvAddress, tvAddress2, tvIdcard,
          tvIdcard1, tvLine, tvName, tvName1, tvNotice, tvPhoto, tvPhoto2, tvProgress, tvTel,
          tvTel1, tvTextNotice);
    }
    // Only a break leads here, and id holds the lookup that failed. For example, if tv_tel1 is
    // absent, every earlier lookup has already passed, id equals R.id.tv_tel1, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_waiting_review layout, a screen of text, image and button views plus an
 * included title bar, to typed fields. inflate creates the view tree from the layout resource and
 * passes its root to bind; callers that already have the tree call bind directly. bind finds every
 * required id in a fixed order and wraps the topBg include in a NormalTitleBarWhiteBinding. It
 * stops with a NullPointerException naming the first id it cannot find. The root is kept only in
 * rootView, and every public field comes from an id lookup beneath it.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityWaitingReviewBinding implements ViewBinding {
  /**
   * The only reference to the root, since no public field aliases it. Callers reach it through
   * getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgCc;

  @NonNull
  public final ConstraintLayout bgCl;

  @NonNull
  public final LinearLayout btnRound;

  @NonNull
  public final Button btnreal;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final TextView centerLine;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivReview;

  /**
   * A nested binding for the included title bar, so its inner views are reached through topBg's
   * own fields.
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
  public final TextView tvReasion;

  @NonNull
  public final TextView tvReasionDetil;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTel1;

  @NonNull
  public final TextView tvTextNotice;

  /**
   * Private; only bind calls it, after confirming that every view exists. Because of that, each
   * final field stays non-null for the life of the instance.
   */
  private ActivityWaitingReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgCc, @NonNull ConstraintLayout bgCl,
      @NonNull LinearLayout btnRound, @NonNull Button btnreal, @NonNull ConstraintLayout ccBottom,
      @NonNull TextView centerLine, @NonNull ImageView ivCall, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivReview, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvAddress, @NonNull TextView tvAddress2, @NonNull TextView tvIdcard,
      @NonNull TextView tvIdcard1, @NonNull TextView tvLine, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvNotice, @NonNull TextView tvPhoto,
      @NonNull TextView tvReasion, @NonNull TextView tvReasionDetil, @NonNull TextView tvTel,
      @NonNull TextView tvTel1, @NonNull TextView tvTextNotice) {
    this.rootView = rootView;
    this.bgCc = bgCc;
    this.bgCl = bgCl;
    this.btnRound = btnRound;
    this.btnreal = btnreal;
    this.ccBottom = ccBottom;
    this.centerLine = centerLine;
    this.ivCall = ivCall;
    this.ivPhoto = ivPhoto;
    this.ivReview = ivReview;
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
    this.tvReasion = tvReasion;
    this.tvReasionDetil = tvReasionDetil;
    this.tvTel = tvTel;
    this.tvTel1 = tvTel1;
    this.tvTextNotice = tvTextNotice;
  }

  /**
   * Satisfies ViewBinding by returning the same view bind was given, already cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root carries no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which is what bind expects. The
    // parent, if any, only provides layout params here.
    View root = inflater.inflate(R.layout.activity_waiting_review, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingReviewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If bg_cl and tv_tel are both absent,
      // the exception names bg_cl.
      id = R.id.bg_cc;
      ConstraintLayout bgCc = rootView.findViewById(id);
      if (bgCc == null) {
        break missingId;
      }

      id = R.id.bg_cl;
      ConstraintLayout bgCl = rootView.findViewById(id);
      if (bgCl == null) {
        break missingId;
      }

      id = R.id.btn_round;
      LinearLayout btnRound = rootView.findViewById(id);
      if (btnRound == null) {
        break missingId;
      }

      id = R.id.btnreal;
      Button btnreal = rootView.findViewById(id);
      if (btnreal == null) {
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

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_review;
      ImageView ivReview = rootView.findViewById(id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.topBg;
      // An include root is fetched as a plain View and then passed to
      // NormalTitleBarWhiteBinding.bind, which binds its children before the lookups continue.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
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

      id = R.id.tv_reasion;
      TextView tvReasion = rootView.findViewById(id);
      if (tvReasion == null) {
        break missingId;
      }

      id = R.id.tv_reasion_detil;
      TextView tvReasionDetil = rootView.findViewById(id);
      if (tvReasionDetil == null) {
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

      // Reached only when all lookups succeeded. The cast still needs the layout root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityWaitingReviewBinding((ConstraintLayout) rootView, bgCc, bgCl, btnRound,
          btnreal, ccBottom, centerLine, ivCall, ivPhoto, ivReview, binding_topBg, tvAddress,
          tvAddress2, tvIdcard, tvIdcard1, tvLine, tvName, tvName1, tvNotice, tvPhoto, tvReasion,
          tvReasionDetil, tvTel, tvTel1, tvTextNotice);
    }
    // id holds the id of the lookup that returned null, because each step assigns id before
    // searching. getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

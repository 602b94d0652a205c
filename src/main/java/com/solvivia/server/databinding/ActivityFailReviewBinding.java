/*
 * Collects the twenty-four required children of one inflated layout into final fields: three
 * ConstraintLayouts, a LinearLayout, a Button, three ImageViews, fifteen TextViews and a nested
 * title-bar binding. Both inflate overloads go through bind, which searches the tree for each id
 * in the order the fields are declared, casts each view to its declared class and, once all are
 * found, passes them positionally to the private constructor. The title bar is found as a plain
 * View and wrapped by NormalTitleBarWhiteBinding.bind before the lookups continue. No setters
 * exist, so an instance keeps the views it was bound to for its whole life.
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

public final class ActivityFailReviewBinding implements ViewBinding {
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
   * Many parameters share the type TextView, so a swapped argument at the call in bind would
   * compile and silently store one view in another's field; the argument order there must follow
   * this list exactly.
   */
  private ActivityFailReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgCc, @NonNull ConstraintLayout bgCl,
      @NonNull LinearLayout btnRound, @NonNull Button btnreal, @NonNull ConstraintLayout ccBottom,
      @NonNull TextView centerLine, @NonNull ImageView ivCall, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivReview, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvAddress, @NonNull TextView tvAddress2, @NonNull TextView tvIdcard,
      @NonNull TextView tvIdcard1, @NonNull TextView tvLine, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvNotice, @NonNull TextView tvPhoto,
      @NonNull TextView tvReasion, @NonNull TextView tvReasionDetil, @NonNull TextView tvTel,
      @NonNull TextView tvTel1, @NonNull TextView tvTextNotice) {
    // Each field is assigned exactly once here and is final, and bind has already checked every
    // argument for null, so callers can read the fields without null checks.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller, which suits handing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout params; attachment
    // is left to the explicit addView, which throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.activity_fail_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Worked case: if bg_cc is found but bg_cl is not, the break happens while id still holds
    // R.id.bg_cl, so the message names bg_cl even when later views such as tv_tel are also absent.
    missingId: {
      id = R.id.bg_cc;
      // findViewById checks rootView and all its descendants, so a child is found at any nesting
      // depth; when two views share an id, the first one met in the tree walk is taken.
      ConstraintLayout bgCc = (ConstraintLayout) rootView.findViewById(id);
      if (bgCc == null) {
        break missingId;
      }

      id = R.id.bg_cl;
      ConstraintLayout bgCl = (ConstraintLayout) rootView.findViewById(id);
      if (bgCl == null) {
        break missingId;
      }

      id = R.id.btn_round;
      LinearLayout btnRound = (LinearLayout) rootView.findViewById(id);
      if (btnRound == null) {
        break missingId;
      }

      id = R.id.btnreal;
      Button btnreal = (Button) rootView.findViewById(id);
      if (btnreal == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = (ConstraintLayout) rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.center_line;
      TextView centerLine = (TextView) rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = (ImageView) rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = (ImageView) rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_review;
      ImageView ivReview = (ImageView) rootView.findViewById(id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.topBg;
      // topBg is the tenth lookup: its nested bind runs after the nine views above are confirmed
      // and before the fourteen text views below are searched, so a failure inside it comes ahead
      // of any later missing id.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address2;
      TextView tvAddress2 = (TextView) rootView.findViewById(id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = (TextView) rootView.findViewById(id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_idcard1;
      TextView tvIdcard1 = (TextView) rootView.findViewById(id);
      if (tvIdcard1 == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = (TextView) rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = (TextView) rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = (TextView) rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_reasion;
      TextView tvReasion = (TextView) rootView.findViewById(id);
      if (tvReasion == null) {
        break missingId;
      }

      id = R.id.tv_reasion_detil;
      TextView tvReasionDetil = (TextView) rootView.findViewById(id);
      if (tvReasionDetil == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = (TextView) rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_tel1;
      TextView tvTel1 = (TextView) rootView.findViewById(id);
      if (tvTel1 == null) {
        break missingId;
      }

      id = R.id.tv_text_notice;
      TextView tvTextNotice = (TextView) rootView.findViewById(id);
      if (tvTextNotice == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list; a rootView that is not a
      // ConstraintLayout fails this cast after every child was already found.
      return new ActivityFailReviewBinding((ConstraintLayout) rootView, bgCc, bgCl, btnRound,
          btnreal, ccBottom, centerLine, ivCall, ivPhoto, ivReview, binding_topBg, tvAddress,
          tvAddress2, tvIdcard, tvIdcard1, tvLine, tvName, tvName1, tvNotice, tvPhoto, tvReasion,
          tvReasionDetil, tvTel, tvTel1, tvTextNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_preview_commit_report03 layout to typed fields, using the same
 * pattern as the report02 binding but without the radio-and-text section. inflate creates the tree
 * and calls bind. bind checks each required id in a fixed order and binds the delivery,
 * ll_text_image and topBg children through their own binding classes. Only a full set of views
 * reaches the private constructor; the first one missing ends the call with an exception.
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

public final class ActivityPreviewCommitReport03Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReturnPreviewBinding delivery;

  @NonNull
  public final ImageView ivReview;

  /**
   * Here ll_text_image is wrapped by CommitActivityImageAndTextRead03Binding, so the report03
   * layout needs that section's inner views.
   */
  @NonNull
  public final CommitActivityImageAndTextRead03Binding llTextImage;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final View vvLine;

  private ActivityPreviewCommitReport03Binding(@NonNull ConstraintLayout rootView,
      @NonNull ReturnPreviewBinding delivery, @NonNull ImageView ivReview,
      @NonNull CommitActivityImageAndTextRead03Binding llTextImage,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvReview,
      @NonNull TextView tvReviewTitle, @NonNull View vvLine) {
    this.rootView = rootView;
    this.delivery = delivery;
    this.ivReview = ivReview;
    this.llTextImage = llTextImage;
    this.topBg = topBg;
    this.tvReview = tvReview;
    this.tvReviewTitle = tvReviewTitle;
    this.vvLine = vvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCommitReport03Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCommitReport03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does so only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_commit_report03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCommitReport03Binding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one that the error message reports.
    int id;
    // Every null check jumps out of this block, so the constructor call runs only when nothing was
    // missing.
    missingId: {
      id = R.id.delivery;
      View delivery = rootView.findViewById(id);
      if (delivery == null) {
        break missingId;
      }
      ReturnPreviewBinding binding_delivery = ReturnPreviewBinding.bind(delivery);

      id = R.id.iv_review;
      ImageView ivReview = rootView.findViewById(id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.ll_text_image;
      View llTextImage = rootView.findViewById(id);
      if (llTextImage == null) {
        break missingId;
      }
      // The nested bind may throw for its own missing children, and that happens before topBg and
      // the text views here are looked up.
      CommitActivityImageAndTextRead03Binding binding_llTextImage = CommitActivityImageAndTextRead03Binding.bind(llTextImage);

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_review_title;
      TextView tvReviewTitle = rootView.findViewById(id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      id = R.id.vv_line;
      View vvLine = rootView.findViewById(id);
      if (vvLine == null) {
        break missingId;
      }

      // Seven child lookups feed this call, and the root cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityPreviewCommitReport03Binding((ConstraintLayout) rootView, binding_delivery,
          ivReview, binding_llTextImage, binding_topBg, tvReview, tvReviewTitle, vvLine);
    }
    // getResourceName turns the numeric id into a readable name, so a missing vv_line is reported
    // as a name ending in id/vv_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

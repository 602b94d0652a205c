/*
 * Binds the activity_preview_commit_report01 layout, which combines three included layouts with an
 * image, two text views and a divider view. inflate builds the tree and passes its root to bind.
 * For each include, bind finds the include's root and passes it to that layout's binding class.
 * bind creates the object only after every required id resolves, and otherwise throws a
 * NullPointerException naming the first missing one.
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

public final class ActivityPreviewCommitReport01Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, so the included layout's views are reached as commitImageAndText's own
   * fields.
   */
  @NonNull
  public final CommitActivityRepairReport01Binding commitImageAndText;

  /**
   * Another nested binding, built from the delivery include by its own bind.
   */
  @NonNull
  public final ReturnPreviewBinding delivery;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vvLine;

  private ActivityPreviewCommitReport01Binding(@NonNull ConstraintLayout rootView,
      @NonNull CommitActivityRepairReport01Binding commitImageAndText,
      @NonNull ReturnPreviewBinding delivery, @NonNull ImageView ivReview,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvReview,
      @NonNull TextView tvReviewTitle, @NonNull View vvLine) {
    this.rootView = rootView;
    this.commitImageAndText = commitImageAndText;
    this.delivery = delivery;
    this.ivReview = ivReview;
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
  public static ActivityPreviewCommitReport01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCommitReport01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_commit_report01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in a fixed order and stops at the first failure. The root must be a
   * ConstraintLayout because it is cast at construction.
   */
  @NonNull
  public static ActivityPreviewCommitReport01Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.commit_image_and_text;
      View commitImageAndText = rootView.findViewById(id);
      if (commitImageAndText == null) {
        break missingId;
      }
      // Nested binding happens as soon as the include is found, so anything it throws comes before
      // the remaining ids are checked.
      CommitActivityRepairReport01Binding binding_commitImageAndText = CommitActivityRepairReport01Binding.bind(commitImageAndText);

      id = R.id.delivery;
      View delivery = rootView.findViewById(id);
      if (delivery == null) {
        break missingId;
      }
      // Same pattern as the first include; a missing delivery view breaks out before this call is
      // made.
      ReturnPreviewBinding binding_delivery = ReturnPreviewBinding.bind(delivery);

      id = R.id.iv_review;
      ImageView ivReview = rootView.findViewById(id);
      if (ivReview == null) {
        break missingId;
      }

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

      // The three include arguments are their binding objects, not the views found above, matching
      // the constructor's parameter types.
      return new ActivityPreviewCommitReport01Binding((ConstraintLayout) rootView,
          binding_commitImageAndText, binding_delivery, ivReview, binding_topBg, tvReview,
          tvReviewTitle, vvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_preview_commit_report05 layout to typed fields. Three children
 * commit_image1 to commit_image3 share the CommitImageBinding type, and plain text views tip and
 * tv_content sit next to the common delivery, topBg and review views. inflate builds the tree and
 * hands it to bind. bind looks up all twelve children in a fixed order, binds the nested sections
 * and constructs the object only when none is missing; otherwise it throws, naming the first
 * absent id.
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

public final class ActivityPreviewCommitReport05Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the three image slots is its own binding instance over a separate child, so they are
   * filled and changed independently.
   */
  @NonNull
  public final CommitImageBinding commitImage1;

  @NonNull
  public final CommitImageBinding commitImage2;

  @NonNull
  public final CommitImageBinding commitImage3;

  @NonNull
  public final ReturnPreviewBinding delivery;

  @NonNull
  public final ImageView ivReview;

  /**
   * logo is held as a plain View, so bind checks only that it exists and places no type demand on
   * it.
   */
  @NonNull
  public final View logo;

  @NonNull
  public final TextView tip;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final View vvLine;

  private ActivityPreviewCommitReport05Binding(@NonNull ConstraintLayout rootView,
      @NonNull CommitImageBinding commitImage1, @NonNull CommitImageBinding commitImage2,
      @NonNull CommitImageBinding commitImage3, @NonNull ReturnPreviewBinding delivery,
      @NonNull ImageView ivReview, @NonNull View logo, @NonNull TextView tip,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvContent,
      @NonNull TextView tvReview, @NonNull TextView tvReviewTitle, @NonNull View vvLine) {
    this.rootView = rootView;
    this.commitImage1 = commitImage1;
    this.commitImage2 = commitImage2;
    this.commitImage3 = commitImage3;
    this.delivery = delivery;
    this.ivReview = ivReview;
    this.logo = logo;
    this.tip = tip;
    this.topBg = topBg;
    this.tvContent = tvContent;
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
  public static ActivityPreviewCommitReport05Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCommitReport05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does so only on request, and then a
    // non-null parent is required.
    View root = inflater.inflate(R.layout.activity_preview_commit_report05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCommitReport05Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was
    // missing.
    int id;
    // Each missing view leaves this labeled block early, so the constructor runs only when all
    // twelve lookups succeeded.
    missingId: {
      // The image slots are checked first, so if both commit_image2 and delivery are absent,
      // commit_image2 is the one reported.
      id = R.id.commit_image1;
      View commitImage1 = rootView.findViewById(id);
      if (commitImage1 == null) {
        break missingId;
      }
      // The nested bind searches inside commit_image1 and may throw for its own children before
      // commit_image2 is looked up.
      CommitImageBinding binding_commitImage1 = CommitImageBinding.bind(commitImage1);

      id = R.id.commit_image2;
      View commitImage2 = rootView.findViewById(id);
      if (commitImage2 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage2 = CommitImageBinding.bind(commitImage2);

      id = R.id.commit_image3;
      View commitImage3 = rootView.findViewById(id);
      if (commitImage3 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage3 = CommitImageBinding.bind(commitImage3);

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

      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tip;
      // findViewById is generic, so assigning to TextView casts here; a view with this id that is
      // not a TextView throws ClassCastException instead of reaching the null check.
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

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

      // The root cast assumes the layout's top view is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityPreviewCommitReport05Binding((ConstraintLayout) rootView,
          binding_commitImage1, binding_commitImage2, binding_commitImage3, binding_delivery,
          ivReview, logo, tip, binding_topBg, tvContent, tvReview, tvReviewTitle, vvLine);
    }
    // For example, if only tv_content is absent, id is R.id.tv_content at the break, and the
    // message ends with a resource name such as ...:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

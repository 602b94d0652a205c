/*
 * Gives typed access to the views of the activity_preview_commit_report07 layout. inflate builds
 * the tree, and bind resolves twelve required ids under the root in a fixed order, wrapping the
 * included layouts in their binding classes. The first missing id ends the process with a
 * NullPointerException that names it. Every field is final and set once by the private
 * constructor, which only bind calls.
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

public final class ActivityPreviewCommitReport07Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommitImageBinding commitImage1;

  /**
   * Holds a PreviewCommitImageAndTextBinding, not a CommitImageBinding, even though its name
   * matches commitImage1. Likewise commitImage6 and commitImage7 hold PreviewCommitTextBinding and
   * commitImage8 holds PreviewDismantleTextBinding.
   */
  @NonNull
  public final PreviewCommitImageAndTextBinding commitImage2;

  @NonNull
  public final CommitImageBinding commitImage5;

  @NonNull
  public final PreviewCommitTextBinding commitImage6;

  @NonNull
  public final PreviewCommitTextBinding commitImage7;

  @NonNull
  public final PreviewDismantleTextBinding commitImage8;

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

  @NonNull
  public final View vvLine;

  /**
   * Only bind calls this. The argument order must line up with bind's call, and the two
   * PreviewCommitTextBinding parameters commitImage6 and commitImage7 could be swapped without a
   * compile error.
   */
  private ActivityPreviewCommitReport07Binding(@NonNull ConstraintLayout rootView,
      @NonNull CommitImageBinding commitImage1, @NonNull PreviewCommitImageAndTextBinding commitImage2,
      @NonNull CommitImageBinding commitImage5, @NonNull PreviewCommitTextBinding commitImage6,
      @NonNull PreviewCommitTextBinding commitImage7,
      @NonNull PreviewDismantleTextBinding commitImage8, @NonNull ReturnPreviewBinding delivery,
      @NonNull ImageView ivReview, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvReview, @NonNull TextView tvReviewTitle, @NonNull View vvLine) {
    this.rootView = rootView;
    this.commitImage1 = commitImage1;
    this.commitImage2 = commitImage2;
    this.commitImage5 = commitImage5;
    this.commitImage6 = commitImage6;
    this.commitImage7 = commitImage7;
    this.commitImage8 = commitImage8;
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
    // Returns the same root object on every call, the view bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCommitReport07Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCommitReport07Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root, while a given parent still
    // supplies layout parameters; the addView call below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_preview_commit_report07, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCommitReport07Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if commit_image1, commit_image2, commit_image5, commit_image6 and commit_image7
    // are present but commit_image8 is absent, the break leaves id at R.id.commit_image8 and the
    // five bindings already built are discarded.
    missingId: {
      id = R.id.commit_image1;
      View commitImage1 = rootView.findViewById(id);
      if (commitImage1 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage1 = CommitImageBinding.bind(commitImage1);

      id = R.id.commit_image2;
      View commitImage2 = rootView.findViewById(id);
      if (commitImage2 == null) {
        break missingId;
      }
      PreviewCommitImageAndTextBinding binding_commitImage2 = PreviewCommitImageAndTextBinding.bind(commitImage2);

      id = R.id.commit_image5;
      View commitImage5 = rootView.findViewById(id);
      if (commitImage5 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage5 = CommitImageBinding.bind(commitImage5);

      id = R.id.commit_image6;
      View commitImage6 = rootView.findViewById(id);
      if (commitImage6 == null) {
        break missingId;
      }
      PreviewCommitTextBinding binding_commitImage6 = PreviewCommitTextBinding.bind(commitImage6);

      id = R.id.commit_image7;
      View commitImage7 = rootView.findViewById(id);
      if (commitImage7 == null) {
        break missingId;
      }
      PreviewCommitTextBinding binding_commitImage7 = PreviewCommitTextBinding.bind(commitImage7);

      id = R.id.commit_image8;
      View commitImage8 = rootView.findViewById(id);
      if (commitImage8 == null) {
        break missingId;
      }
      PreviewDismantleTextBinding binding_commitImage8 = PreviewDismantleTextBinding.bind(commitImage8);

      id = R.id.delivery;
      View delivery = rootView.findViewById(id);
      if (delivery == null) {
        break missingId;
      }
      ReturnPreviewBinding binding_delivery = ReturnPreviewBinding.bind(delivery);

      id = R.id.iv_review;
      // The result is cast to ImageView on assignment, so a view of another type under this id
      // throws a ClassCastException rather than counting as missing.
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

      // Reached only after all twelve lookups succeed.
      return new ActivityPreviewCommitReport07Binding((ConstraintLayout) rootView, binding_commitImage1,
          binding_commitImage2, binding_commitImage5, binding_commitImage6, binding_commitImage7,
          binding_commitImage8, binding_delivery, ivReview, binding_topBg, tvReview, tvReviewTitle,
          vvLine);
    }
    // Turns the id left by the break into its resource name, so the message identifies the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

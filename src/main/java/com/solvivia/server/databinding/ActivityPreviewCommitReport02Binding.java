/*
 * Binds the views of the activity_preview_commit_report02 layout to typed fields so callers can
 * reach them without their own lookups. inflate builds the view tree and passes it to bind. bind
 * finds each required child by id and wraps the delivery, ll_text_image,
 * preview_commit_radio_and_text and topBg children in their own binding classes. It then hands
 * everything to the private constructor, so a binding exists only once every view is found and
 * none of its fields is null.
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

public final class ActivityPreviewCommitReport02Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the layout root to ConstraintLayout
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by calling ReturnPreviewBinding.bind on the delivery child, so the views that binding
   * needs must also be present.
   */
  @NonNull
  public final ReturnPreviewBinding delivery;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final CommitActivityImageAndTextRead02Binding llTextImage;

  /**
   * A separate nested binding over the preview_commit_radio_and_text child; it is looked up after
   * ll_text_image and before topBg.
   */
  @NonNull
  public final PreviewCommitRadioAndTextNewBinding previewCommitRadioAndText;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final View vvLine;

  private ActivityPreviewCommitReport02Binding(@NonNull ConstraintLayout rootView,
      @NonNull ReturnPreviewBinding delivery, @NonNull ImageView ivReview,
      @NonNull CommitActivityImageAndTextRead02Binding llTextImage,
      @NonNull PreviewCommitRadioAndTextNewBinding previewCommitRadioAndText,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvReview,
      @NonNull TextView tvReviewTitle, @NonNull View vvLine) {
    this.rootView = rootView;
    this.delivery = delivery;
    this.ivReview = ivReview;
    this.llTextImage = llTextImage;
    this.previewCommitRadioAndText = previewCommitRadioAndText;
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
  public static ActivityPreviewCommitReport02Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCommitReport02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params resolve against it, but false keeps the
    // inflater from attaching; attaching happens below only on request, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_preview_commit_report02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCommitReport02Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the first view that
    // was missing.
    int id;
    // Each missing view breaks out of this labeled block to the single error path below, instead
    // of throwing at every check.
    missingId: {
      id = R.id.delivery;
      View delivery = rootView.findViewById(id);
      if (delivery == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside delivery and can throw for its children before
      // any later view here is checked.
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
      CommitActivityImageAndTextRead02Binding binding_llTextImage = CommitActivityImageAndTextRead02Binding.bind(llTextImage);

      id = R.id.preview_commit_radio_and_text;
      View previewCommitRadioAndText = rootView.findViewById(id);
      if (previewCommitRadioAndText == null) {
        break missingId;
      }
      PreviewCommitRadioAndTextNewBinding binding_previewCommitRadioAndText = PreviewCommitRadioAndTextNewBinding.bind(previewCommitRadioAndText);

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

      // This is reached only if all eight lookups succeed; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityPreviewCommitReport02Binding((ConstraintLayout) rootView,
          binding_delivery, ivReview, binding_llTextImage, binding_previewCommitRadioAndText,
          binding_topBg, tvReview, tvReviewTitle, vvLine);
    }
    // For example, if tv_review is absent, every earlier lookup succeeds and id is R.id.tv_review
    // at the break, so the message ends with a full resource name such as ...:id/tv_review.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

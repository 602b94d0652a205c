/*
 * Binds the views of the activity_preview_commit_report04 layout to typed fields. In this layout,
 * three children rv1, rv2 and rv3 share the same CommitRvChooseBinding type. inflate creates the
 * tree and calls bind, which looks up every required id in order and wraps the nested sections in
 * their own bindings. bind then builds the object through the private constructor, so each field
 * is set once and is never null.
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

public final class ActivityPreviewCommitReport04Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReturnPreviewBinding delivery;

  @NonNull
  public final ImageView ivReview;

  /**
   * rv1, rv2 and rv3 are three separate instances of one binding type, each bound to its own
   * child, so each can be filled independently.
   */
  @NonNull
  public final CommitRvChooseBinding rv1;

  @NonNull
  public final CommitRvChooseBinding rv2;

  @NonNull
  public final CommitRvChooseBinding rv3;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final View vvLine;

  private ActivityPreviewCommitReport04Binding(@NonNull ConstraintLayout rootView,
      @NonNull ReturnPreviewBinding delivery, @NonNull ImageView ivReview,
      @NonNull CommitRvChooseBinding rv1, @NonNull CommitRvChooseBinding rv2,
      @NonNull CommitRvChooseBinding rv3, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvReview, @NonNull TextView tvReviewTitle, @NonNull View vvLine) {
    this.rootView = rootView;
    this.delivery = delivery;
    this.ivReview = ivReview;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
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
  public static ActivityPreviewCommitReport04Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCommitReport04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view; attachment is done explicitly
    // below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview_commit_report04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewCommitReport04Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name exactly which view was absent.
    int id;
    // A labeled block lets any failed lookup skip the rest and fall through to one shared
    // exception.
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

      // The three rv lookups are checked in order 1, 2, 3; if both rv2 and rv3 are missing, only
      // rv2 is reported because the break happens there first.
      id = R.id.rv1;
      View rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }
      // Binding each rv child right after its lookup means that a fault inside rv1's own views is
      // raised before rv2 is even searched for.
      CommitRvChooseBinding binding_rv1 = CommitRvChooseBinding.bind(rv1);

      id = R.id.rv2;
      View rv2 = rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }
      CommitRvChooseBinding binding_rv2 = CommitRvChooseBinding.bind(rv2);

      id = R.id.rv3;
      View rv3 = rootView.findViewById(id);
      if (rv3 == null) {
        break missingId;
      }
      CommitRvChooseBinding binding_rv3 = CommitRvChooseBinding.bind(rv3);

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

      // This is reached only after all nine child lookups succeed; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPreviewCommitReport04Binding((ConstraintLayout) rootView, binding_delivery,
          ivReview, binding_rv1, binding_rv2, binding_rv3, binding_topBg, tvReview, tvReviewTitle,
          vvLine);
    }
    // The message carries the full resource name of the first missing id, for example a name
    // ending in id/rv3 when rv3 alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

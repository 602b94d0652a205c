/*
 * Wraps the views of the activity_preview_commit_report06 layout in one object whose fields give
 * typed access to each of them. The two inflate methods build the view tree and hand its root to
 * bind. bind looks up every required id under that root in a fixed order and wraps the included
 * layouts in their own binding classes. It fails with a NullPointerException naming the first id
 * it cannot find. Instances come only from bind through the private constructor, so every field is
 * set once, and each looked-up view is non-null when an object exists.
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

/**
 * Holds the root ConstraintLayout plus one field per required child. Included layouts appear as
 * nested binding objects, while plain widgets such as ivReview, tvReview, tvReviewTitle and vvLine
 * appear as the views themselves.
 */
public final class ActivityPreviewCommitReport06Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers reach the tree only through the typed
   * fields or the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the object that CommitRvChooseBinding.bind returned for the view with id commit14.
   */
  @NonNull
  public final CommitRvChooseBinding commit14;

  @NonNull
  public final CommitImageBinding commitImage1;

  @NonNull
  public final CommitImageBinding commitImage10;

  @NonNull
  public final CommitImageBinding commitImage12;

  /**
   * Unlike most commitImage fields, this one and commitImage15 hold other binding classes
   * (PreviewCommitTextBinding and PreviewProblemTextBinding), so the name alone does not tell
   * which binding type a field holds.
   */
  @NonNull
  public final PreviewCommitTextBinding commitImage13;

  @NonNull
  public final CommitImageBinding commitImage14;

  @NonNull
  public final PreviewProblemTextBinding commitImage15;

  @NonNull
  public final CommitImageBinding commitImage2;

  @NonNull
  public final CommitImageBinding commitImage3;

  @NonNull
  public final CommitImageBinding commitImage5;

  @NonNull
  public final CommitImageBinding commitImage6;

  @NonNull
  public final CommitImageBinding commitImage7;

  @NonNull
  public final CommitImageBinding commitImage8;

  @NonNull
  public final CommitImageBinding commitImage9;

  /**
   * Holds a CommitImageAndScanBinding, built by bind from the view with id commit_image_and_text0.
   */
  @NonNull
  public final CommitImageAndScanBinding commitImageAndText0;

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
   * Private, so bind is the only way to create an instance; it receives views and nested bindings
   * that are already resolved and does no lookups itself.
   */
  private ActivityPreviewCommitReport06Binding(@NonNull ConstraintLayout rootView,
      @NonNull CommitRvChooseBinding commit14, @NonNull CommitImageBinding commitImage1,
      @NonNull CommitImageBinding commitImage10, @NonNull CommitImageBinding commitImage12,
      @NonNull PreviewCommitTextBinding commitImage13, @NonNull CommitImageBinding commitImage14,
      @NonNull PreviewProblemTextBinding commitImage15, @NonNull CommitImageBinding commitImage2,
      @NonNull CommitImageBinding commitImage3, @NonNull CommitImageBinding commitImage5,
      @NonNull CommitImageBinding commitImage6, @NonNull CommitImageBinding commitImage7,
      @NonNull CommitImageBinding commitImage8, @NonNull CommitImageBinding commitImage9,
      @NonNull CommitImageAndScanBinding commitImageAndText0,
      @NonNull ReturnPreviewBinding delivery, @NonNull ImageView ivReview,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvReview,
      @NonNull TextView tvReviewTitle, @NonNull View vvLine) {
    // The argument order in bind's call must match this parameter list, since many parameters
    // share the type CommitImageBinding and a swap would still compile.
    this.rootView = rootView;
    this.commit14 = commit14;
    this.commitImage1 = commitImage1;
    this.commitImage10 = commitImage10;
    this.commitImage12 = commitImage12;
    this.commitImage13 = commitImage13;
    this.commitImage14 = commitImage14;
    this.commitImage15 = commitImage15;
    this.commitImage2 = commitImage2;
    this.commitImage3 = commitImage3;
    this.commitImage5 = commitImage5;
    this.commitImage6 = commitImage6;
    this.commitImage7 = commitImage7;
    this.commitImage8 = commitImage8;
    this.commitImage9 = commitImage9;
    this.commitImageAndText0 = commitImageAndText0;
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
    // Returns the same ConstraintLayout on every call, the one bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCommitReport06Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCommitReport06Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while the false flag
    // keeps the inflater from attaching it; attaching, when asked, happens on the next line
    // instead.
    View root = inflater.inflate(R.layout.activity_preview_commit_report06, parent, false);
    // With attachToParent true the parent must be non-null, because parent.addView would otherwise
    // throw a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the freshly inflated tree means a layout missing any required id fails here,
    // at inflation time.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the final constructor call throws a
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityPreviewCommitReport06Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in the shared variable before the lookup. For example, if commit14
    // and commit_image1 exist but commit_image10 does not, the block exits with id equal to
    // R.id.commit_image10 and the exception names that id even if later views are missing too.
    missingId: {
      id = R.id.commit14;
      View commit14 = rootView.findViewById(id);
      if (commit14 == null) {
        break missingId;
      }
      // The found view is passed to CommitRvChooseBinding.bind, and the resulting object is what
      // the commit14 field holds.
      CommitRvChooseBinding binding_commit14 = CommitRvChooseBinding.bind(commit14);

      id = R.id.commit_image1;
      View commitImage1 = rootView.findViewById(id);
      if (commitImage1 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage1 = CommitImageBinding.bind(commitImage1);

      id = R.id.commit_image10;
      View commitImage10 = rootView.findViewById(id);
      if (commitImage10 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage10 = CommitImageBinding.bind(commitImage10);

      id = R.id.commit_image12;
      View commitImage12 = rootView.findViewById(id);
      if (commitImage12 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage12 = CommitImageBinding.bind(commitImage12);

      id = R.id.commit_image13;
      View commitImage13 = rootView.findViewById(id);
      if (commitImage13 == null) {
        break missingId;
      }
      PreviewCommitTextBinding binding_commitImage13 = PreviewCommitTextBinding.bind(commitImage13);

      id = R.id.commit_image14;
      View commitImage14 = rootView.findViewById(id);
      if (commitImage14 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage14 = CommitImageBinding.bind(commitImage14);

      id = R.id.commit_image15;
      View commitImage15 = rootView.findViewById(id);
      if (commitImage15 == null) {
        break missingId;
      }
      PreviewProblemTextBinding binding_commitImage15 = PreviewProblemTextBinding.bind(commitImage15);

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
      CommitImageBinding binding_commitImage6 = CommitImageBinding.bind(commitImage6);

      id = R.id.commit_image7;
      View commitImage7 = rootView.findViewById(id);
      if (commitImage7 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage7 = CommitImageBinding.bind(commitImage7);

      id = R.id.commit_image8;
      View commitImage8 = rootView.findViewById(id);
      if (commitImage8 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage8 = CommitImageBinding.bind(commitImage8);

      id = R.id.commit_image9;
      View commitImage9 = rootView.findViewById(id);
      if (commitImage9 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage9 = CommitImageBinding.bind(commitImage9);

      id = R.id.commit_image_and_text0;
      View commitImageAndText0 = rootView.findViewById(id);
      if (commitImageAndText0 == null) {
        break missingId;
      }
      CommitImageAndScanBinding binding_commitImageAndText0 = CommitImageAndScanBinding.bind(commitImageAndText0);

      id = R.id.delivery;
      View delivery = rootView.findViewById(id);
      if (delivery == null) {
        break missingId;
      }
      ReturnPreviewBinding binding_delivery = ReturnPreviewBinding.bind(delivery);

      id = R.id.iv_review;
      // The generic result is cast to ImageView on assignment, so a view with this id of another
      // type throws a ClassCastException instead of taking the missing-view path.
      ImageView ivReview = rootView.findViewById(id);
      if (ivReview == null) {
        break missingId;
      }

      // topBg is wrapped in a binding like the commit views, while the three ids checked after it
      // are plain widgets stored as found.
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

      // Reached only when all 21 lookups succeeded.
      return new ActivityPreviewCommitReport06Binding((ConstraintLayout) rootView, binding_commit14,
          binding_commitImage1, binding_commitImage10, binding_commitImage12,
          binding_commitImage13, binding_commitImage14, binding_commitImage15,
          binding_commitImage2, binding_commitImage3, binding_commitImage5, binding_commitImage6,
          binding_commitImage7, binding_commitImage8, binding_commitImage9,
          binding_commitImageAndText0, binding_delivery, ivReview, binding_topBg, tvReview,
          tvReviewTitle, vvLine);
    }
    // Gives the full resource name for the last id tried, in package:type/entry form, such as
    // com.solvivia.server:id/commit14.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked exception, so callers of inflate or bind get no partly filled
    // binding and no null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

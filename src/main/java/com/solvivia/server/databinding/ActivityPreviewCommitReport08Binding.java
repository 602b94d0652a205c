/*
 * Gives typed access to the views of the activity_preview_commit_report08 layout. inflate builds
 * the tree without attaching it and, when asked, adds it to the parent. bind then looks up
 * twenty-two required ids in a fixed order, wrapping included layouts such as the commit images,
 * delivery, rv9 and topBg in their binding classes and keeping plain views such as ivScan, scan,
 * tip and tvScanCode as found. The first absent id stops the lookup and is reported by name in a
 * NullPointerException; otherwise the private constructor stores every result in a final field.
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

public final class ActivityPreviewCommitReport08Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommitImageBinding commitImage0;

  @NonNull
  public final CommitImageBinding commitImage1;

  /**
   * This is the only commit field that holds a PreviewCommitTextBinding; the other eight
   * commitImage fields hold CommitImageBinding.
   */
  @NonNull
  public final PreviewCommitTextBinding commitImage10;

  @NonNull
  public final CommitImageBinding commitImage2;

  @NonNull
  public final CommitImageBinding commitImage4;

  @NonNull
  public final CommitImageBinding commitImage5;

  @NonNull
  public final CommitImageBinding commitImage6;

  @NonNull
  public final CommitImageBinding commitImage7;

  @NonNull
  public final CommitImageBinding commitImage8;

  @NonNull
  public final ReturnPreviewBinding delivery;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final ImageView ivScan;

  /**
   * line and logo are kept as plain View objects, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View logo;

  /**
   * Holds the object CommitRvChooseBinding.bind returned for the view with id rv9.
   */
  @NonNull
  public final CommitRvChooseBinding rv9;

  /**
   * A ConstraintLayout found by id and stored as is, with no nested binding, separate from the
   * root held in rootView.
   */
  @NonNull
  public final ConstraintLayout scan;

  @NonNull
  public final TextView tip;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final TextView tvScanCode;

  @NonNull
  public final View vvLine;

  /**
   * Only bind calls this. Eight parameters share the type CommitImageBinding, so the argument
   * order in bind's call must match this list exactly.
   */
  private ActivityPreviewCommitReport08Binding(@NonNull ConstraintLayout rootView,
      @NonNull CommitImageBinding commitImage0, @NonNull CommitImageBinding commitImage1,
      @NonNull PreviewCommitTextBinding commitImage10, @NonNull CommitImageBinding commitImage2,
      @NonNull CommitImageBinding commitImage4, @NonNull CommitImageBinding commitImage5,
      @NonNull CommitImageBinding commitImage6, @NonNull CommitImageBinding commitImage7,
      @NonNull CommitImageBinding commitImage8, @NonNull ReturnPreviewBinding delivery,
      @NonNull ImageView ivReview, @NonNull ImageView ivScan, @NonNull View line,
      @NonNull View logo, @NonNull CommitRvChooseBinding rv9,
      @NonNull ConstraintLayout scan, @NonNull TextView tip,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvReview,
      @NonNull TextView tvReviewTitle, @NonNull TextView tvScanCode, @NonNull View vvLine) {
    this.rootView = rootView;
    this.commitImage0 = commitImage0;
    this.commitImage1 = commitImage1;
    this.commitImage10 = commitImage10;
    this.commitImage2 = commitImage2;
    this.commitImage4 = commitImage4;
    this.commitImage5 = commitImage5;
    this.commitImage6 = commitImage6;
    this.commitImage7 = commitImage7;
    this.commitImage8 = commitImage8;
    this.delivery = delivery;
    this.ivReview = ivReview;
    this.ivScan = ivScan;
    this.line = line;
    this.logo = logo;
    this.rv9 = rv9;
    this.scan = scan;
    this.tip = tip;
    this.topBg = topBg;
    this.tvReview = tvReview;
    this.tvReviewTitle = tvReviewTitle;
    this.tvScanCode = tvScanCode;
    this.vvLine = vvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityPreviewCommitReport08Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewCommitReport08Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, letting a non-null parent supply layout parameters; attachment
    // happens only through the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview_commit_report08, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when several are missing, and the
   * ConstraintLayout cast of rootView happens only after all of them succeed.
   */
  @NonNull
  public static ActivityPreviewCommitReport08Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if every view up to logo exists but rv9 does not, the break leaves id at
    // R.id.rv9, and the message names rv9 even if scan or tip are missing too.
    missingId: {
      id = R.id.commit_image0;
      View commitImage0 = rootView.findViewById(id);
      if (commitImage0 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage0 = CommitImageBinding.bind(commitImage0);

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
      PreviewCommitTextBinding binding_commitImage10 = PreviewCommitTextBinding.bind(commitImage10);

      id = R.id.commit_image2;
      View commitImage2 = rootView.findViewById(id);
      if (commitImage2 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage2 = CommitImageBinding.bind(commitImage2);

      id = R.id.commit_image4;
      View commitImage4 = rootView.findViewById(id);
      if (commitImage4 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage4 = CommitImageBinding.bind(commitImage4);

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

      id = R.id.iv_scan;
      // Cast to ImageView on assignment, so a view with this id of another type throws a
      // ClassCastException instead of reaching the missing-id path.
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rv9;
      View rv9 = rootView.findViewById(id);
      if (rv9 == null) {
        break missingId;
      }
      CommitRvChooseBinding binding_rv9 = CommitRvChooseBinding.bind(rv9);

      id = R.id.scan;
      // The same holds for ConstraintLayout: a view under this id that is not a ConstraintLayout
      // throws a ClassCastException.
      ConstraintLayout scan = rootView.findViewById(id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.tip;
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

      id = R.id.tv_scan_code;
      TextView tvScanCode = rootView.findViewById(id);
      if (tvScanCode == null) {
        break missingId;
      }

      id = R.id.vv_line;
      View vvLine = rootView.findViewById(id);
      if (vvLine == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast requires the layout root to be
      // a ConstraintLayout.
      return new ActivityPreviewCommitReport08Binding((ConstraintLayout) rootView, binding_commitImage0,
          binding_commitImage1, binding_commitImage10, binding_commitImage2, binding_commitImage4,
          binding_commitImage5, binding_commitImage6, binding_commitImage7, binding_commitImage8,
          binding_delivery, ivReview, ivScan, line, logo, binding_rv9, scan, tip, binding_topBg,
          tvReview, tvReviewTitle, tvScanCode, vvLine);
    }
    // Looks up the name of the id left by the break, so the exception text identifies the missing
    // view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so callers of inflate and bind get an exception rather than a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_commit_report07 layout. The inflate methods
 * inflate that layout and pass the root to bind, and callers with an existing root can call bind
 * directly. bind resolves twelve required ids in a fixed order and wraps nested layouts in their
 * own binding types. It then builds the instance through the private constructor or throws, naming
 * the first absent id. All fields are final, so the references never change after construction.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityCommitReport07Binding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it for use as content
   * or for adding to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Five image slots with consecutive ids commit_image1 to commit_image5, each wrapped in its own
   * CommitImageBinding.
   */
  @NonNull
  public final CommitImageBinding commitImage1;

  @NonNull
  public final CommitImageBinding commitImage2;

  @NonNull
  public final CommitImageBinding commitImage3;

  @NonNull
  public final CommitImageBinding commitImage4;

  @NonNull
  public final CommitImageBinding commitImage5;

  @NonNull
  public final CommitImageAndTextBinding commitImageAndText;

  @NonNull
  public final CommitTextBinding commitText;

  /**
   * A second CommitTextBinding over a separate view, commit_text2; it has the same type as
   * commitText, so the two are told apart only by field name.
   */
  @NonNull
  public final CommitTextBinding commitText2;

  /**
   * Stays a bare View; bind checks only that it exists and wraps it in nothing.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final ReportLoadingContentBinding loading;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  /**
   * Private, so bind is the only way to create an instance, and it passes only references it has
   * already checked against null.
   */
  private ActivityCommitReport07Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull CommitImageBinding commitImage1,
      @NonNull CommitImageBinding commitImage2, @NonNull CommitImageBinding commitImage3,
      @NonNull CommitImageBinding commitImage4, @NonNull CommitImageBinding commitImage5,
      @NonNull CommitImageAndTextBinding commitImageAndText, @NonNull CommitTextBinding commitText,
      @NonNull CommitTextBinding commitText2, @NonNull View lineBottom,
      @NonNull ReportLoadingContentBinding loading, @NonNull NormalTitleBarWhiteBinding topBg) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.commitImage1 = commitImage1;
    this.commitImage2 = commitImage2;
    this.commitImage3 = commitImage3;
    this.commitImage4 = commitImage4;
    this.commitImage5 = commitImage5;
    this.commitImageAndText = commitImageAndText;
    this.commitText = commitText;
    this.commitText2 = commitText2;
    this.lineBottom = lineBottom;
    this.loading = loading;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the XML root's layout parameters are dropped and the view is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityCommitReport07Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitReport07Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always turned off here so that inflate returns the layout root rather than the
    // parent; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_commit_report07, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root: a missing child throws
   * NullPointerException, and a root of another type fails the cast at construction.
   */
  @NonNull
  public static ActivityCommitReport07Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.btnCommit;
      // Assigning the result to a Button casts it, so a view with this id of another type throws
      // ClassCastException rather than being reported as missing.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.commit_image1;
      View commitImage1 = rootView.findViewById(id);
      if (commitImage1 == null) {
        break missingId;
      }
      // Nested bindings are created in lookup order; if a later view is absent, these early
      // bindings are simply discarded when the exception is thrown.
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

      id = R.id.commit_image_and_text;
      View commitImageAndText = rootView.findViewById(id);
      if (commitImageAndText == null) {
        break missingId;
      }
      CommitImageAndTextBinding binding_commitImageAndText = CommitImageAndTextBinding.bind(commitImageAndText);

      id = R.id.commit_text;
      View commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }
      CommitTextBinding binding_commitText = CommitTextBinding.bind(commitText);

      id = R.id.commit_text2;
      View commitText2 = rootView.findViewById(id);
      if (commitText2 == null) {
        break missingId;
      }
      CommitTextBinding binding_commitText2 = CommitTextBinding.bind(commitText2);

      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      ReportLoadingContentBinding binding_loading = ReportLoadingContentBinding.bind(loading);

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      // All twelve lookups have succeeded here. Argument order must match the constructor, because
      // the five image bindings and the two text bindings share types and a swap would compile
      // unnoticed.
      return new ActivityCommitReport07Binding((ConstraintLayout) rootView, btnCommit,
          binding_commitImage1, binding_commitImage2, binding_commitImage3, binding_commitImage4,
          binding_commitImage5, binding_commitImageAndText, binding_commitText, binding_commitText2,
          lineBottom, binding_loading, binding_topBg);
    }
    // id still holds the lookup that failed; getResourceName turns it into a package:type/entry
    // name such as one ending in id/commit_text2.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order appears in the message, even if later views are
    // also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

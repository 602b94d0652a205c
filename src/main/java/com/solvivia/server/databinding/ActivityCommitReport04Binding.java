/*
 * Gives typed access to the views of the activity_commit_report04 layout: a commit button, one
 * image section, three text sections, a divider, a loading area and a title bar. inflate creates
 * the tree and passes its root to bind. bind finds each child by ID, wraps the included
 * sub-layouts in their own bindings, and builds the instance through the private constructor. A
 * missing child ends bind with a NullPointerException naming it.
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

public final class ActivityCommitReport04Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CommitImageBinding commitImage;

  /**
   * First of three text-section bindings, created from commit_text1, commit_text2 and commit_text3
   * in that order.
   */
  @NonNull
  public final CommitTextBinding commitText1;

  @NonNull
  public final CommitTextBinding commitText2;

  @NonNull
  public final CommitTextBinding commitText3;

  /**
   * Plain View, so no nested binding is created for it.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final ReportLoadingContentBinding loading;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  /**
   * Private so that only bind, after all null checks, can create an instance.
   */
  private ActivityCommitReport04Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull CommitImageBinding commitImage,
      @NonNull CommitTextBinding commitText1, @NonNull CommitTextBinding commitText2,
      @NonNull CommitTextBinding commitText3, @NonNull View lineBottom,
      @NonNull ReportLoadingContentBinding loading, @NonNull NormalTitleBarWhiteBinding topBg) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.commitImage = commitImage;
    this.commitText1 = commitText1;
    this.commitText2 = commitText2;
    this.commitText3 = commitText3;
    this.lineBottom = lineBottom;
    this.loading = loading;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitReport04Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params by
    // this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitReport04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params; attaching is done separately so that bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_commit_report04, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after the view is attached, so a missing-view failure leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCommitReport04Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnCommit;
      // A view under this ID that is not a Button causes a ClassCastException on assignment.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.commit_image;
      View commitImage = rootView.findViewById(id);
      if (commitImage == null) {
        break missingId;
      }
      // The nested bind is reached only with a non-null view.
      CommitImageBinding binding_commitImage = CommitImageBinding.bind(commitImage);

      id = R.id.commit_text1;
      View commitText1 = rootView.findViewById(id);
      if (commitText1 == null) {
        break missingId;
      }
      CommitTextBinding binding_commitText1 = CommitTextBinding.bind(commitText1);

      id = R.id.commit_text2;
      View commitText2 = rootView.findViewById(id);
      if (commitText2 == null) {
        break missingId;
      }
      CommitTextBinding binding_commitText2 = CommitTextBinding.bind(commitText2);

      // If commit_text2 were missing, the break would occur at that block, so commit_text3 would
      // never be checked and the message would name commit_text2.
      id = R.id.commit_text3;
      View commitText3 = rootView.findViewById(id);
      if (commitText3 == null) {
        break missingId;
      }
      CommitTextBinding binding_commitText3 = CommitTextBinding.bind(commitText3);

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

      // All eight lookups must pass before the root is cast to ConstraintLayout, which throws a
      // ClassCastException for any other root type.
      return new ActivityCommitReport04Binding((ConstraintLayout) rootView, btnCommit,
          binding_commitImage, binding_commitText1, binding_commitText2, binding_commitText3,
          lineBottom, binding_loading, binding_topBg);
    }
    // Yields e.g. "com.solvivia.server:id/commit_text2".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of inflate as well unless a caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

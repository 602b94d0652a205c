/*
 * Gives typed access to the views of the activity_commit_report05 layout: a commit button, three
 * image sections, one text section, a divider, a loading area and a title bar. inflate creates the
 * tree and passes its root to bind. bind resolves the children by ID in a fixed order, wraps each
 * included sub-layout in its own binding, and passes them to the private constructor. A child that
 * cannot be found makes bind throw a NullPointerException with its resource name.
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

public final class ActivityCommitReport05Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * First of three image-section bindings, created from commit_image1, commit_image2 and
   * commit_image3 in that order.
   */
  @NonNull
  public final CommitImageBinding commitImage1;

  @NonNull
  public final CommitImageBinding commitImage2;

  @NonNull
  public final CommitImageBinding commitImage3;

  @NonNull
  public final CommitTextBinding commitText;

  /**
   * Kept as a bare View; it has no binding of its own.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final ReportLoadingContentBinding loading;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityCommitReport05Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull CommitImageBinding commitImage1,
      @NonNull CommitImageBinding commitImage2, @NonNull CommitImageBinding commitImage3,
      @NonNull CommitTextBinding commitText, @NonNull View lineBottom,
      @NonNull ReportLoadingContentBinding loading, @NonNull NormalTitleBarWhiteBinding topBg) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.commitImage1 = commitImage1;
    this.commitImage2 = commitImage2;
    this.commitImage3 = commitImage3;
    this.commitText = commitText;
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
  public static ActivityCommitReport05Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitReport05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that the inflated root itself is returned; the addView below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.activity_commit_report05, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so the view is already in the parent if bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityCommitReport05Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnCommit;
      // The generic lookup is assigned to a Button, so a view of another type under this ID throws
      // a ClassCastException.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.commit_image1;
      View commitImage1 = rootView.findViewById(id);
      if (commitImage1 == null) {
        break missingId;
      }
      // The binding is created only once the view is known to be non-null.
      CommitImageBinding binding_commitImage1 = CommitImageBinding.bind(commitImage1);

      id = R.id.commit_image2;
      View commitImage2 = rootView.findViewById(id);
      if (commitImage2 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage2 = CommitImageBinding.bind(commitImage2);

      // If only commit_image3 were absent, the first two image bindings would already have been
      // created and then discarded when the break occurs.
      id = R.id.commit_image3;
      View commitImage3 = rootView.findViewById(id);
      if (commitImage3 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage3 = CommitImageBinding.bind(commitImage3);

      id = R.id.commit_text;
      View commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }
      CommitTextBinding binding_commitText = CommitTextBinding.bind(commitText);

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

      // The ConstraintLayout cast runs only after all eight lookups succeed; a root of another
      // type throws a ClassCastException here.
      return new ActivityCommitReport05Binding((ConstraintLayout) rootView, btnCommit,
          binding_commitImage1, binding_commitImage2, binding_commitImage3, binding_commitText,
          lineBottom, binding_loading, binding_topBg);
    }
    // Full resource name, e.g. "com.solvivia.server:id/commit_image3".
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the ID of the first failed lookup, because each break happens right after that ID
    // is assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

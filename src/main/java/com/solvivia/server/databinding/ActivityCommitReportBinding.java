/*
 * Binds the activity_commit_report layout, whose root must be a ConstraintLayout, into final
 * fields: one Button, one plain View, and three nested bindings built by passing the found child
 * views to the other binding classes' bind methods. inflate inflates the layout and then calls
 * bind, and bind stops at the first missing id with a NullPointerException naming it.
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

public final class ActivityCommitReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CommitActivityImageAndTextBinding commitImageAndText;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final ReportLoadingContentBinding loading;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  private ActivityCommitReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull CommitActivityImageAndTextBinding commitImageAndText,
      @NonNull View lineBottom, @NonNull ReportLoadingContentBinding loading,
      @NonNull NormalTitleBarWhiteBinding topBg) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.commitImageAndText = commitImageAndText;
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
  public static ActivityCommitReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_commit_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing id throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCommitReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.commit_image_and_text;
      View commitImageAndText = rootView.findViewById(id);
      if (commitImageAndText == null) {
        break missingId;
      }
      // Built before lineBottom, loading and topBg are checked, so an exception from this nested
      // bind comes ahead of any missing-id error for those views.
      CommitActivityImageAndTextBinding binding_commitImageAndText = CommitActivityImageAndTextBinding.bind(commitImageAndText);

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

      // The nested bindings are passed in place of their container views, which are not stored, so
      // callers reach those children only through the binding objects.
      return new ActivityCommitReportBinding((ConstraintLayout) rootView, btnCommit,
          binding_commitImageAndText, lineBottom, binding_loading, binding_topBg);
    }
    // For example, a missing loading view leaves id at R.id.loading, giving a message whose name
    // ends with :id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

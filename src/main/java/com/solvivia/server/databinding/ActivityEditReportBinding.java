/*
 * Gives typed, final access to the views of the activity_edit_report layout, including an
 * EditText, a RecyclerView and the included topBg title bar. The inflate overloads inflate the
 * layout detached, attach it only when asked, and pass the root to bind. bind checks eight ids in
 * order and builds the binding only when all of them return a view. Otherwise it throws a
 * NullPointerException naming the first id that returned null.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityEditReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccBottomLayout;

  /**
   * Typed as the framework EditText, so the view at editProblemDetail must be an EditText or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final EditText editProblemDetail;

  @NonNull
  public final RecyclerView rv;

  /**
   * The include's own binding, built from the view found at R.id.topBg.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvResult;

  private ActivityEditReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccBottomLayout, @NonNull EditText editProblemDetail,
      @NonNull RecyclerView rv, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvLine, @NonNull TextView tvNotice, @NonNull TextView tvRequest,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ccBottomLayout = ccBottomLayout;
    this.editProblemDetail = editProblemDetail;
    this.rv = rv;
    this.topBg = topBg;
    this.tvLine = tvLine;
    this.tvNotice = tvNotice;
    this.tvRequest = tvRequest;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditReportBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched when a break leaves this block, which is what the
    // message after the block reports.
    missingId: {
      id = R.id.cc_bottom_layout;
      ConstraintLayout ccBottomLayout = (ConstraintLayout) rootView.findViewById(id);
      if (ccBottomLayout == null) {
        break missingId;
      }

      id = R.id.editProblemDetail;
      EditText editProblemDetail = (EditText) rootView.findViewById(id);
      if (editProblemDetail == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Binding the include happens as soon as its view is found, before the remaining four
      // TextView lookups run.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = (TextView) rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvRequest = (TextView) rootView.findViewById(id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityEditReportBinding((ConstraintLayout) rootView, ccBottomLayout,
          editProblemDetail, rv, binding_topBg, tvLine, tvNotice, tvRequest, tvResult);
    }
    // A missing tv_result gives "Missing required view with ID: com.solvivia.server:id/tv_result".
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name comes from the id left over by the failed step, so only the first missing
    // view is named even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

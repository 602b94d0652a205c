/*
 * Binds one inflated layout holding a ConstraintLayout, an EditText, a RecyclerView, four
 * TextViews and a nested title bar into final fields, so callers use the views without further
 * lookups. Both inflate overloads pass through bind, which looks the eight children up in
 * declaration order and reaches the private constructor only when each is present. The first child
 * that is absent ends bind with a NullPointerException naming its id, and no partial object is
 * returned.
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

public final class ActivityFeedBackProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccBottomLayout;

  @NonNull
  public final EditText editProblemDetail;

  @NonNull
  public final RecyclerView rv;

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

  private ActivityFeedBackProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccBottomLayout, @NonNull EditText editProblemDetail,
      @NonNull RecyclerView rv, @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvLine,
      @NonNull TextView tvNotice, @NonNull TextView tvRequest, @NonNull TextView tvResult) {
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
  public static ActivityFeedBackProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached with no parent, so the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; addView below does the
    // attaching and needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackProblemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Worked case: if cc_bottom_layout and tv_result are both absent, the first lookup already
    // breaks with id set to R.id.cc_bottom_layout, so only that name appears in the message.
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
      // Kept as a plain View and passed to NormalTitleBarWhiteBinding.bind, so the stored topBg
      // field is a binding, not a view; three lookups precede it and four follow.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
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

      // rootView is cast to ConstraintLayout and stored as the root, so a root of another class
      // fails here even after all eight children were found.
      return new ActivityFeedBackProblemBinding((ConstraintLayout) rootView, ccBottomLayout,
          editProblemDetail, rv, binding_topBg, tvLine, tvNotice, tvRequest, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

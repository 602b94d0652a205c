/*
 * Wraps the views of the activity_choose_choose_fault layout in typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each required child by ID, wraps the included title bar in its own
 * binding, and passes everything to the private constructor. bind can also be used alone on a tree
 * inflated elsewhere, and getRoot returns the top of that same tree.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityChooseChooseFaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccContant;

  @NonNull
  public final ConstraintLayout ccDetail;

  @NonNull
  public final ConstraintLayout ccNote;

  @NonNull
  public final LinearLayoutCompat ccTop;

  @NonNull
  public final LinearLayoutCompat llChoose;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvParent;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLineBottom;

  private ActivityChooseChooseFaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccContant, @NonNull ConstraintLayout ccDetail,
      @NonNull ConstraintLayout ccNote, @NonNull LinearLayoutCompat ccTop,
      @NonNull LinearLayoutCompat llChoose, @NonNull RecyclerView rvChild,
      @NonNull RecyclerView rvDetail, @NonNull RecyclerView rvParent,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvConfirm,
      @NonNull TextView tvLine, @NonNull TextView tvLineBottom) {
    this.rootView = rootView;
    this.ccContant = ccContant;
    this.ccDetail = ccDetail;
    this.ccNote = ccNote;
    this.ccTop = ccTop;
    this.llChoose = llChoose;
    this.rvChild = rvChild;
    this.rvDetail = rvDetail;
    this.rvParent = rvParent;
    this.topBg = topBg;
    this.tvConfirm = tvConfirm;
    this.tvLine = tvLine;
    this.tvLineBottom = tvLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseChooseFaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the root gets no layout parameters from a container and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseChooseFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent while
    // leaving attachment to the next step. parent must be non-null whenever attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_choose_choose_fault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseChooseFaultBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches. When a check breaks out of this labeled block, id
    // still holds the ID that was not found, and the code after the block reports it.
    missingId: {
      // The root is cast, not searched. A root that is not a ConstraintLayout fails here with
      // ClassCastException, before any ID check runs.
      ConstraintLayout ccContant = (ConstraintLayout) rootView;

      id = R.id.cc_detail;
      ConstraintLayout ccDetail = rootView.findViewById(id);
      if (ccDetail == null) {
        break missingId;
      }

      id = R.id.cc_note;
      ConstraintLayout ccNote = rootView.findViewById(id);
      if (ccNote == null) {
        break missingId;
      }

      id = R.id.cc_top;
      LinearLayoutCompat ccTop = rootView.findViewById(id);
      if (ccTop == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayoutCompat llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.rv_child;
      RecyclerView rvChild = rootView.findViewById(id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rv_parent;
      RecyclerView rvParent = rootView.findViewById(id);
      if (rvParent == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here, ahead of the checks on the
      // views that follow.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line_bottom;
      TextView tvLineBottom = rootView.findViewById(id);
      if (tvLineBottom == null) {
        break missingId;
      }

      return new ActivityChooseChooseFaultBinding((ConstraintLayout) rootView, ccContant, ccDetail,
          ccNote, ccTop, llChoose, rvChild, rvDetail, rvParent, binding_topBg, tvConfirm, tvLine,
          tvLineBottom);
    }
    // Only the first missing view in lookup order is reported. For example, if tv_line and
    // tv_confirm are both absent, tv_confirm is checked first and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

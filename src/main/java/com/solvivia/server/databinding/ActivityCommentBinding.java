/*
 * Binds the views of the activity_comment layout, including a custom EditTextField and a
 * fill-style title bar, to typed final fields. inflate builds the tree and calls bind. bind
 * fetches each child by ID in a fixed order, wraps the included title layout in
 * NormalTitleBarFillSysWhiteBinding, and builds the object only when all eleven lookups succeed. A
 * missing ID throws a NullPointerException naming the resource, so callers never receive a partly
 * filled binding.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.EditTextField;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRelease;

  @NonNull
  public final EditTextField etUserComment;

  @NonNull
  public final ImageView ivComment1;

  @NonNull
  public final ImageView ivComment2;

  @NonNull
  public final ImageView ivComment3;

  @NonNull
  public final ConstraintLayout loadingBg;

  @NonNull
  public final ConstraintLayout nsEt;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final NormalTitleBarFillSysWhiteBinding titleLayout;

  @NonNull
  public final TextView tvComment;

  private ActivityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRelease, @NonNull EditTextField etUserComment,
      @NonNull ImageView ivComment1, @NonNull ImageView ivComment2, @NonNull ImageView ivComment3,
      @NonNull ConstraintLayout loadingBg, @NonNull ConstraintLayout nsEt,
      @NonNull RecyclerView rvImg, @NonNull RecyclerView rvUser,
      @NonNull NormalTitleBarFillSysWhiteBinding titleLayout, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.btnRelease = btnRelease;
    this.etUserComment = etUserComment;
    this.ivComment1 = ivComment1;
    this.ivComment2 = ivComment2;
    this.ivComment3 = ivComment3;
    this.loadingBg = loadingBg;
    this.nsEt = nsEt;
    this.rvImg = rvImg;
    this.rvUser = rvUser;
    this.titleLayout = titleLayout;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout parameters and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false delays attachment to the step below, so the view is added at most once. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit that skips the constructor. id keeps
    // the ID that failed, for the message.
    missingId: {
      id = R.id.btn_release;
      AppCompatButton btnRelease = rootView.findViewById(id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.et_user_comment;
      EditTextField etUserComment = rootView.findViewById(id);
      if (etUserComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_1;
      ImageView ivComment1 = rootView.findViewById(id);
      if (ivComment1 == null) {
        break missingId;
      }

      id = R.id.iv_comment_2;
      ImageView ivComment2 = rootView.findViewById(id);
      if (ivComment2 == null) {
        break missingId;
      }

      id = R.id.iv_comment_3;
      ImageView ivComment3 = rootView.findViewById(id);
      if (ivComment3 == null) {
        break missingId;
      }

      id = R.id.loading_bg;
      ConstraintLayout loadingBg = rootView.findViewById(id);
      if (loadingBg == null) {
        break missingId;
      }

      id = R.id.ns_et;
      ConstraintLayout nsEt = rootView.findViewById(id);
      if (nsEt == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = rootView.findViewById(id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View and then handed to the nested bind. Only its presence is checked
      // here.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarFillSysWhiteBinding binding_titleLayout = NormalTitleBarFillSysWhiteBinding.bind(titleLayout);

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      // The cast of rootView happens only after all eleven lookups pass. A root that is not a
      // ConstraintLayout fails here.
      return new ActivityCommentBinding((ConstraintLayout) rootView, btnRelease, etUserComment,
          ivComment1, ivComment2, ivComment3, loadingBg, nsEt, rvImg, rvUser, binding_titleLayout,
          tvComment);
    }
    // getResourceName expands the numeric id into a readable package:type/entry name. For example,
    // a missing rv_img is reported under its own entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_count_bottom layout: a cancel TextView, a bottom ConstraintLayout, a plain View
 * background, a RecyclerView and a title. inflate builds the layout, and bind resolves each child
 * by ID in field order before the private constructor stores them. The root view is stored twice,
 * as rootView and as dialogBg. A missing child aborts binding with an exception.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class DialogCountBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout ccBottom;

  /**
   * Typed only as View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View contentBg;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvTitle;

  private DialogCountBottomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ConstraintLayout ccBottom, @NonNull View contentBg,
      @NonNull ConstraintLayout dialogBg, @NonNull RecyclerView rvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ccBottom = ccBottom;
    this.contentBg = contentBg;
    this.dialogBg = dialogBg;
    this.rvMore = rvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value. Attaching is left to the check
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_count_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountBottomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID name.
    int id;
    // A break jumps past the return with id still set to the failed lookup. For example, id is
    // R.id.rv_more if the first three views resolve but the RecyclerView does not.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.contentBg;
      View contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      // Taken straight from the root. If the root is not a ConstraintLayout, the cast throws
      // ClassCastException before rv_more is looked up.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.rv_more;
      RecyclerView rvMore = rootView.findViewById(id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCountBottomBinding((ConstraintLayout) rootView, btnCancel, ccBottom,
          contentBg, dialogBg, rvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the dialog_persion_notice layout to typed final fields for the dialog code to
 * use. Both inflate overloads inflate the layout and finish in bind, while bind alone serves roots
 * that are already inflated. bind looks up each child by id and stops at the first one that is
 * missing, throwing a NullPointerException with that id's resource name. Otherwise it passes
 * everything to the private constructor, which only stores it.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class DialogPersionNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as plain View, so whatever class sits at R.id.contentBg passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View contentBg;

  /**
   * This is the root itself, cast in bind, so no separate id is involved.
   */
  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVLine;

  @NonNull
  public final TextView tvVeritl;

  /**
   * This is reached only from bind, once each lookup has returned non-null.
   */
  private DialogPersionNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull View contentBg,
      @NonNull ConstraintLayout dialogBg, @NonNull TextView tvCancel, @NonNull TextView tvHLine,
      @NonNull TextView tvTitle, @NonNull TextView tvVLine, @NonNull TextView tvVeritl) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.dialogBg = dialogBg;
    this.tvCancel = tvCancel;
    this.tvHLine = tvHLine;
    this.tvTitle = tvTitle;
    this.tvVLine = tvVLine;
    this.tvVeritl = tvVeritl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. Parent, if present, only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_persion_notice, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersionNoticeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Before each lookup, id is set to the view being looked up, so after a break it holds the
    // failing id; if tv_h_line and tv_v_line are both absent, tv_h_line is reported since it comes
    // first.
    missingId: {
      id = R.id.contentBg;
      View contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here rather than
      // the missing-view error.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_h_line;
      TextView tvHLine = rootView.findViewById(id);
      if (tvHLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_v_line;
      TextView tvVLine = rootView.findViewById(id);
      if (tvVLine == null) {
        break missingId;
      }

      id = R.id.tv_veritl;
      TextView tvVeritl = rootView.findViewById(id);
      if (tvVeritl == null) {
        break missingId;
      }

      return new DialogPersionNoticeBinding((ConstraintLayout) rootView, contentBg, dialogBg,
          tvCancel, tvHLine, tvTitle, tvVLine, tvVeritl);
    }
    // The numeric id becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

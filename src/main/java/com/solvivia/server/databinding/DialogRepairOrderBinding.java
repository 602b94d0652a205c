/*
 * Holds typed references into the dialog_repair_order layout, which has the same message,
 * background image, button row, two button texts and title as the other confirmation dialogs plus
 * an extra note text. Callers either inflate a fresh tree or bind an existing one, and inflate
 * ends in bind. bind resolves each child once and refuses to build a holder with any view missing.
 * dialogBg and getRoot share the root ConstraintLayout.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class DialogRepairOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView contentBg;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVeritl;

  private DialogRepairOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView contentBg, @NonNull ConstraintLayout dialogBg,
      @NonNull LinearLayoutCompat llBtn, @NonNull TextView note, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle, @NonNull TextView tvVeritl) {
    this.rootView = rootView;
    this.content = content;
    this.contentBg = contentBg;
    this.dialogBg = dialogBg;
    this.llBtn = llBtn;
    this.note = note;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvVeritl = tvVeritl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepairOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the inflated root rather than the parent, so bind
    // receives the layout's own top view; the parent, when given, still shapes the LayoutParams
    // before the optional addView.
    View root = inflater.inflate(R.layout.dialog_repair_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepairOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.content;
      // The generic findViewById casts whatever view carries this id, so a match of a different
      // class throws ClassCastException instead of reaching the null check.
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentBg;
      ImageView contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      // The top view is used directly as dialogBg, so the cast fails unless the layout's root is a
      // ConstraintLayout.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.note;
      // note is required like the rest; a dialog_repair_order layout without it fails here, after
      // content, contentBg and ll_btn have been found.
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_veritl;
      TextView tvVeritl = rootView.findViewById(id);
      if (tvVeritl == null) {
        break missingId;
      }

      return new DialogRepairOrderBinding((ConstraintLayout) rootView, content, contentBg, dialogBg,
          llBtn, note, tvCancel, tvTitle, tvVeritl);
    }
    // If note is the missing view, id was last set to R.id.note, so the message ends in a name of
    // the form package:id/note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

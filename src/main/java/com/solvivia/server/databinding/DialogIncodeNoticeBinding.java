/*
 * Holds typed references to the child views of the dialog_incode_notice layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind finds each child by id, checks that it is present, and hands the results to the
 * private constructor, which only stores them in final fields. If a child is missing, construction
 * stops with a NullPointerException naming that id, so a layout edit that drops or renames a view
 * fails on the first bind.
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
import com.solvivia.server.ui.widgets.gesture.PasswordCode4Length;

public final class DialogIncodeNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView contentBg;

  /**
   * This is the same object as the root, taken by the cast in bind rather than by a lookup, so it
   * has no id of its own.
   */
  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final LinearLayoutCompat llBtn;

  /**
   * Because the field is typed as PasswordCode4Length, the view at R.id.pwd must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PasswordCode4Length pwd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVeritl;

  private DialogIncodeNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView contentBg, @NonNull ConstraintLayout dialogBg,
      @NonNull LinearLayoutCompat llBtn, @NonNull PasswordCode4Length pwd,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle, @NonNull TextView tvVeritl) {
    this.rootView = rootView;
    this.content = content;
    this.contentBg = contentBg;
    this.dialogBg = dialogBg;
    this.llBtn = llBtn;
    this.pwd = pwd;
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
  public static DialogIncodeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root tag's layout attributes are not turned into layout params until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncodeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens
    // separately below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_incode_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncodeNoticeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Before each lookup, id is set to the view being looked up, so after a break it holds the id
    // that failed. If content and pwd are both absent, the message names content because it is
    // checked first.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentBg;
      ImageView contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, not the missing-view
      // error below.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.pwd;
      PasswordCode4Length pwd = rootView.findViewById(id);
      if (pwd == null) {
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

      return new DialogIncodeNoticeBinding((ConstraintLayout) rootView, content, contentBg,
          dialogBg, llBtn, pwd, tvCancel, tvTitle, tvVeritl);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives code that shows the permission dialog direct, typed access to the views of the
 * dialog_permission layout. Creation runs inflate, then bind, then the private constructor; bind
 * can also be given a root inflated elsewhere. bind resolves each required child by id and stops
 * at the first one that is absent, throwing a NullPointerException that names it. The constructor
 * only copies the resolved views into final fields, so an instance never changes after bind
 * returns.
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

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView contentBg;

  /**
   * This holds the root view itself, taken by a cast in bind, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVeritl;

  /**
   * This is called only from bind, after every lookup has been checked for null.
   */
  private DialogPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView contentBg, @NonNull ConstraintLayout dialogBg,
      @NonNull LinearLayoutCompat llBtn, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull TextView tvVeritl) {
    this.rootView = rootView;
    this.content = content;
    this.contentBg = contentBg;
    this.dialogBg = dialogBg;
    this.llBtn = llBtn;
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
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the result is a free-standing root that the caller
    // places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps LayoutInflater from attaching the view. Supplying parent still lets the
    // root's layout attributes become layout params.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Before each lookup, id is set to the view being looked up, so on a break it holds the id
    // that failed. The lookups follow field order, so the first absent view in that order is the
    // one reported.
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

      // Casting the root here throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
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

      return new DialogPermissionBinding((ConstraintLayout) rootView, content, contentBg, dialogBg,
          llBtn, tvCancel, tvTitle, tvVeritl);
    }
    // getResourceName supplies a package:type/entry name in place of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the need_permission_dialog layout, whose root is a ConstraintLayout, giving typed
 * references to its text views, its image and its button row. inflate builds the tree and calls
 * bind. bind looks up six children in order and throws with the resource name of the first one it
 * cannot find. Otherwise it returns a holder whose fields all stay fixed.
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

public final class NeedPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView contentBg;

  /**
   * The root ConstraintLayout itself, identical to rootView and getRoot.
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

  private NeedPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView contentBg,
      @NonNull ConstraintLayout dialogBg, @NonNull LinearLayoutCompat llBtn,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle, @NonNull TextView tvVeritl) {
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
  public static NeedPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only reads layout params from parent. Attaching
    // happens in the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.need_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block. Because id is set before each lookup, the error
    // after the block names the child that was absent.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentBg;
      ImageView contentBg = rootView.findViewById(R.id.contentBg);
      if (contentBg == null) {
        break missingId;
      }

      // The root is cast, not searched, and id stays unchanged, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = rootView.findViewById(R.id.ll_btn);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_veritl;
      TextView tvVeritl = rootView.findViewById(R.id.tv_veritl);
      if (tvVeritl == null) {
        break missingId;
      }

      return new NeedPermissionDialogBinding((ConstraintLayout) rootView, content, contentBg,
          dialogBg, llBtn, tvCancel, tvTitle, tvVeritl);
    }
    // Example: if tv_cancel is missing, content, contentBg and ll_btn are found and id is
    // R.id.tv_cancel. The message ends with that ID's resource name, and tv_title and tv_veritl
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_manager_cancel layout in an object that holds a typed reference to each child
 * the dialog code needs. Both inflate overloads inflate the layout and then delegate to bind; bind
 * can also be called directly on a root that is already inflated. bind resolves the children by id
 * and passes them to a private constructor that does nothing but store them. The first child found
 * missing produces a NullPointerException naming its resource, so the binding is either complete
 * or never created.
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

public final class DialogManagerCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView contentBg;

  /**
   * This is the root view itself, reached by a cast in bind; it is the same object that getRoot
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
   * This is reached only from bind, once each lookup has succeeded, so no field can be null.
   */
  private DialogManagerCancelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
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
  public static DialogManagerCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: there is no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManagerCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only supplies layout params, and the
    // attach flag is handled on the next lines.
    View root = inflater.inflate(R.layout.dialog_manager_cancel, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManagerCancelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Before each lookup, id is set to the view being looked up, so on a break it names the view
    // that failed; with ll_btn and tv_title both missing, the error reports ll_btn.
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

      // No lookup is needed because the root itself fills this role. The cast fails with
      // ClassCastException if the layout's root is some other type.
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

      return new DialogManagerCancelBinding((ConstraintLayout) rootView, content, contentBg,
          dialogBg, llBtn, tvCancel, tvTitle, tvVeritl);
    }
    // The numeric id is turned into its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

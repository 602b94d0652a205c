/*
 * Provides typed access to the views of the dialog_process_list layout, which has a title, a close
 * image and a RecyclerView inside a ConstraintLayout root. inflate inflates the layout and passes
 * it to bind, and bind can also take an existing root. bind resolves the children by id and throws
 * a NullPointerException naming the first one missing; otherwise the private constructor stores
 * them. The binding only holds the RecyclerView, and nothing here sets its adapter or layout
 * manager.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class DialogProcessListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is reached only from bind, once all three lookups have returned non-null.
   */
  private DialogProcessListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogBg, @NonNull ImageView ivClose, @NonNull RecyclerView rvMoney,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.ivClose = ivClose;
    this.rvMoney = rvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params, and attachment is handled manually below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_process_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root is cast before any id is assigned, so a non-ConstraintLayout root throws
      // ClassCastException rather than reaching the missing-view path.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;
      // From here on, id is set before each lookup, so on a break it names the view that was not
      // found.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_money;
      RecyclerView rvMoney = rootView.findViewById(id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogProcessListBinding((ConstraintLayout) rootView, dialogBg, ivClose, rvMoney,
          tvTitle);
    }
    // The missing id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

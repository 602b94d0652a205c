/*
 * Binds the dialog_bottom layout to typed fields: a commit button, the cc_bottom container, a
 * contentBg view, a close icon, the rv_more RecyclerView and a title text. The root
 * ConstraintLayout is also exposed as dialogBg. inflate produces the view tree, and bind looks up
 * six children once in a fixed order, throwing on the first absent one. The fields are final, so a
 * binding keeps pointing at the views it was built from.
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

public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final View contentBg;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * bind only finds this view; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvTitle;

  private DialogBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull ConstraintLayout ccBottom,
      @NonNull View contentBg, @NonNull ConstraintLayout dialogBg, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ccBottom = ccBottom;
    this.contentBg = contentBg;
    this.dialogBg = dialogBg;
    this.ivClose = ivClose;
    this.rvMore = rvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. When attachToParent is true the root is added here, so parent must
   * then be non-null.
   */
  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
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

      // Reuses the root through a cast, so the dialog_bottom root must be a ConstraintLayout or
      // bind throws ClassCastException.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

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

      return new DialogBottomBinding((ConstraintLayout) rootView, btnCommit, ccBottom, contentBg,
          dialogBg, ivClose, rvMore, tvTitle);
    }
    // With btn_commit present and cc_bottom absent, id was set to R.id.cc_bottom just before the
    // break, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_face_notice layout: an icon ImageView, a background View and six TextViews,
 * among them content, title, cancel and tv_veritl. inflate creates the layout, and bind resolves
 * the children by ID in a fixed order, constructing the object only when all are found. The root
 * serves as both rootView and dialogBg. Absent children make bind throw rather than return.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class DialogFaceNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final View contentBg;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final ImageView faceIcon;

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
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private DialogFaceNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull View contentBg, @NonNull ConstraintLayout dialogBg, @NonNull ImageView faceIcon,
      @NonNull TextView tvCancel, @NonNull TextView tvHLine, @NonNull TextView tvTitle,
      @NonNull TextView tvVLine, @NonNull TextView tvVeritl) {
    this.rootView = rootView;
    this.content = content;
    this.contentBg = contentBg;
    this.dialogBg = dialogBg;
    this.faceIcon = faceIcon;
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
  public static DialogFaceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFaceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given, so the parent only lends layout
    // parameters. The addView below then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_face_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFaceNoticeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID name.
    int id;
    // Eight lookups share one exit. For example, if face_icon is missing, id holds R.id.face_icon
    // at the break and the five TextViews after it are never searched.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentBg;
      View contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      // Not searched by ID. The cast throws ClassCastException if the root is not a
      // ConstraintLayout, after content and contentBg were found.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.face_icon;
      ImageView faceIcon = rootView.findViewById(id);
      if (faceIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_h_line;
      // Declared as TextView, so the view under this ID must be a TextView or the assignment
      // throws ClassCastException.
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

      return new DialogFaceNoticeBinding((ConstraintLayout) rootView, content, contentBg, dialogBg,
          faceIcon, tvCancel, tvHLine, tvTitle, tvVLine, tvVeritl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

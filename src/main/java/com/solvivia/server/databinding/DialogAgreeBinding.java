/*
 * Binds the dialog_agree layout to typed fields: content and title texts, the contentBg
 * ConstraintLayout, cancel and tv_veritl texts, and the two TextViews looked up as tv_h_line and
 * tv_v_line. The root ConstraintLayout is published twice, through getRoot and as dialogBg.
 * Callers get an instance only through inflate or bind, and bind either resolves all seven
 * children or throws naming the first missing one.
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

public final class DialogAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * The lookup assigns this id to a ConstraintLayout, so if the layout uses another view class
   * here, bind fails with ClassCastException. In DialogBaseNoticeBinding the same id is only a
   * plain View.
   */
  @NonNull
  public final ConstraintLayout contentBg;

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

  private DialogAgreeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ConstraintLayout contentBg, @NonNull ConstraintLayout dialogBg,
      @NonNull TextView tvCancel, @NonNull TextView tvHLine, @NonNull TextView tvTitle,
      @NonNull TextView tvVLine, @NonNull TextView tvVeritl) {
    this.rootView = rootView;
    this.content = content;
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
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater with attach set to false, and the view is added here only on
   * request; a null parent is fine unless attachToParent is true.
   */
  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentBg;
      ConstraintLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      // dialogBg needs no lookup because it is the root cast, so the layout root must be a
      // ConstraintLayout.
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

      return new DialogAgreeBinding((ConstraintLayout) rootView, content, contentBg, dialogBg,
          tvCancel, tvHLine, tvTitle, tvVLine, tvVeritl);
    }
    // If, say, tv_h_line is missing, the checks stop there and id holds R.id.tv_h_line. Later ids
    // such as tv_title are never checked, so only that one name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

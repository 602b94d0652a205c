/*
 * Exposes the views of the dialog_phone layout through typed final fields so the dialog code does
 * not repeat findViewById calls. A binding comes from inflate, which inflates the layout and calls
 * bind, or from bind called directly on an existing root. bind checks each required child by id in
 * turn and gives up at the first absent one with a NullPointerException naming it. When all are
 * found, the private constructor simply stores them, and getRoot later returns the root for use as
 * the dialog's content.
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

public final class DialogPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as plain View, so any widget class at R.id.contentBg is accepted.
   */
  @NonNull
  public final View contentBg;

  /**
   * This refers to the same object as the root, obtained by a cast in bind instead of by id.
   */
  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHLine;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVLine;

  @NonNull
  public final TextView tvVeritl;

  private DialogPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull View contentBg,
      @NonNull ConstraintLayout dialogBg, @NonNull ImageView ivPhone, @NonNull TextView tvCancel,
      @NonNull TextView tvHLine, @NonNull TextView tvNote, @NonNull TextView tvTitle,
      @NonNull TextView tvVLine, @NonNull TextView tvVeritl) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.dialogBg = dialogBg;
    this.ivPhone = ivPhone;
    this.tvCancel = tvCancel;
    this.tvHLine = tvHLine;
    this.tvNote = tvNote;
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
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes do not become layout params until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the parent only informs the layout params. The flag is acted
    // on below.
    View root = inflater.inflate(R.layout.dialog_phone, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Before each lookup, id is set to the view being looked up, so a break leaves it pointing at
    // the missing view. For example, if iv_phone and tv_note are both absent, the error names
    // iv_phone, which is checked earlier.
    missingId: {
      id = R.id.contentBg;
      View contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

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

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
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

      // By this point every lookup has returned non-null, so the instance can be built with no
      // further checks.
      return new DialogPhoneBinding((ConstraintLayout) rootView, contentBg, dialogBg, ivPhone,
          tvCancel, tvHLine, tvNote, tvTitle, tvVLine, tvVeritl);
    }
    // The failing numeric id is converted to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

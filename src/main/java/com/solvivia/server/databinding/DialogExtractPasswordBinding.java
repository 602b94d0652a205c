/*
 * Binds the dialog_extract_password layout: a PasswordCode entry widget, close and forgot-password
 * controls, price, tip and title TextViews, and two plain Views, line and contentBg. The inflate
 * overloads build the layout and pass the root to bind, which looks up each child by ID and
 * constructs the object only if all are present. dialogBg is not looked up but taken as the root
 * itself, so it and getRoot refer to one view. Once built, every field is final and non-null.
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
import com.solvivia.server.ui.widgets.PasswordCode;

public final class DialogExtractPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View contentBg;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  /**
   * A PasswordCode from the app's widgets package; bind fails with ClassCastException if the view
   * under R.id.password has another class.
   */
  @NonNull
  public final PasswordCode password;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView title;

  private DialogExtractPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull View contentBg,
      @NonNull ConstraintLayout dialogBg, @NonNull TextView forgetPassword,
      @NonNull ImageView ivClose, @NonNull View line, @NonNull PasswordCode password,
      @NonNull TextView price, @NonNull TextView tip1, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.dialogBg = dialogBg;
    this.forgetPassword = forgetPassword;
    this.ivClose = ivClose;
    this.line = line;
    this.password = password;
    this.price = price;
    this.tip1 = tip1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtractPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtractPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here and done below by addView, so the root is always what bind
    // receives. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_extract_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtractPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID name.
    int id;
    // id is reassigned before each lookup so that, on a break, it names the failing view. With
    // forgetPassword and iv_close present but line absent, id ends as R.id.line.
    missingId: {
      id = R.id.contentBg;
      View contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      // The cast comes right after the first lookup, so a non-ConstraintLayout root throws
      // ClassCastException once contentBg is found.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.forgetPassword;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.password;
      PasswordCode password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogExtractPasswordBinding((ConstraintLayout) rootView, contentBg, dialogBg,
          forgetPassword, ivClose, line, password, price, tip1, title);
    }
    // Builds the message from the resource name of id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

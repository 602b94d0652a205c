/*
 * Wraps the dialog_process_order layout so callers reach its close icon, content area, three
 * option rows, divider text and title through typed fields instead of repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves each child once and
 * stores them all in one immutable object. A layout missing any listed id fails at once with a
 * NullPointerException, so no field is ever left null for later code to trip on.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class DialogProcessOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout contentBg;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final LinearLayout itemContactShoper;

  @NonNull
  public final LinearLayout itemReplacementApply;

  @NonNull
  public final LinearLayout itemSignInStore;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance, and every view it receives has already
   * passed the null checks.
   */
  private DialogProcessOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout contentBg,
      @NonNull ConstraintLayout dialogBg, @NonNull LinearLayout itemContactShoper,
      @NonNull LinearLayout itemReplacementApply, @NonNull LinearLayout itemSignInStore,
      @NonNull TextView line, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentBg = contentBg;
    this.dialogBg = dialogBg;
    this.itemContactShoper = itemContactShoper;
    this.itemReplacementApply = itemReplacementApply;
    this.itemSignInStore = itemSignInStore;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards lets the parent's LayoutParams apply during
    // inflation while keeping attachment under this method's control; with false, LayoutInflater
    // returns the layout root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_process_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.close_icon;
      // findViewById searches the root and its descendants; the generic assignment casts the
      // match, so a view with this id but another type throws ClassCastException rather than
      // reaching the null check.
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.contentBg;
      ConstraintLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      // No lookup here: the root itself is taken, and the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.itemContactShoper;
      LinearLayout itemContactShoper = rootView.findViewById(id);
      if (itemContactShoper == null) {
        break missingId;
      }

      id = R.id.itemReplacementApply;
      LinearLayout itemReplacementApply = rootView.findViewById(id);
      if (itemReplacementApply == null) {
        break missingId;
      }

      id = R.id.itemSignInStore;
      LinearLayout itemSignInStore = rootView.findViewById(id);
      if (itemSignInStore == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogProcessOrderBinding((ConstraintLayout) rootView, closeIcon, contentBg,
          dialogBg, itemContactShoper, itemReplacementApply, itemSignInStore, line, title);
    }
    // Lookups run in field order, so if both close_icon and title are absent the message names
    // close_icon, in the package:id/close_icon form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

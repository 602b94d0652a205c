/*
 * Ties the views of the dialog_problem layout to typed final fields for the dialog code. Callers
 * obtain a binding through inflate, which inflates the layout and delegates to bind, or by calling
 * bind on a root inflated elsewhere. bind resolves each child by id, and the first one that is
 * missing aborts with a NullPointerException naming it. If all resolve, the private constructor
 * stores them unchanged and getRoot hands back the root.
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

public final class DialogProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Unlike dialogBg, this is a separate ConstraintLayout found by its own id inside the root, not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout contentBg;

  /**
   * This is the root view, cast in bind; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final LinearLayout itemContactShoper;

  @NonNull
  public final LinearLayout itemSignInStore;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView title;

  /**
   * This is called only from bind, after each lookup has been checked for null.
   */
  private DialogProblemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull ConstraintLayout contentBg, @NonNull ConstraintLayout dialogBg,
      @NonNull LinearLayout itemContactShoper, @NonNull LinearLayout itemSignInStore,
      @NonNull TextView line, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentBg = contentBg;
    this.dialogBg = dialogBg;
    this.itemContactShoper = itemContactShoper;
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
  public static DialogProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached: with no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching. A given parent still determines the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_problem, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProblemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Before each lookup, id is set to the view being looked up, so a break leaves it holding the
    // failing id; close_icon is checked first, so it is reported whenever it is missing.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.contentBg;
      // A view at this id that is not a ConstraintLayout fails the assignment with
      // ClassCastException instead of reaching the null check.
      ConstraintLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.itemContactShoper;
      LinearLayout itemContactShoper = rootView.findViewById(id);
      if (itemContactShoper == null) {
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

      return new DialogProblemBinding((ConstraintLayout) rootView, closeIcon, contentBg, dialogBg,
          itemContactShoper, itemSignInStore, line, title);
    }
    // The id is turned into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

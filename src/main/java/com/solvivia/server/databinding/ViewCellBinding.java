/*
 * Binds the view_cell layout, a ConstraintLayout root whose six required children are exposed as
 * typed public fields. The inflate overloads create the hierarchy and pass its root to bind. bind
 * resolves the children one at a time and either returns a fully populated binding or throws,
 * naming the first missing ID.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ViewCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bubble;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout contentBg;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View msgNoBg;

  @NonNull
  public final TextView title;

  private ViewCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bubble,
      @NonNull RelativeLayout container, @NonNull LinearLayout contentBg, @NonNull ImageView icon,
      @NonNull View msgNoBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.container = container;
    this.contentBg = contentBg;
    this.icon = icon;
    this.msgNoBg = msgNoBg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: bubble, container, contentBg, icon, msg_no_bg, title. Only the
    // first missing one is reported. For example, if both icon and title are absent, the exception
    // names icon, and title is never looked up.
    missingId: {
      id = R.id.bubble;
      TextView bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.container;
      // The result is assigned to the declared type. If the element with this ID is not a
      // RelativeLayout, this line fails with ClassCastException rather than a missing-ID error.
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentBg;
      LinearLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.msg_no_bg;
      View msgNoBg = rootView.findViewById(id);
      if (msgNoBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewCellBinding((ConstraintLayout) rootView, bubble, container, contentBg, icon,
          msgNoBg, title);
    }
    // Reached only through a break. id then holds the last ID tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the normal_title_bar_fill_sys_white layout to typed final fields. The inflate
 * overloads inflate that layout without attaching it, optionally add it to a parent by hand, and
 * then delegate to bind. bind locates five child views by id in a fixed order, casts each one, and
 * either returns a new instance or throws naming the first id it could not find. The instance only
 * keeps references and does no other work.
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

public final class NormalTitleBarFillSysWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * A TextView, not an ImageView, so the layout must declare a TextView (or subclass) at rightIcon
   * or the cast in bind fails.
   */
  @NonNull
  public final TextView rightIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final View topColorBg;

  private NormalTitleBarFillSysWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextView rightIcon, @NonNull TextView title,
      @NonNull TextView title2, @NonNull View topColorBg) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.rightIcon = rightIcon;
    this.title = title;
    this.title2 = title2;
    this.topColorBg = topColorBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalTitleBarFillSysWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalTitleBarFillSysWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes inflate return the layout root itself while
    // still using parent to generate its layout params.
    View root = inflater.inflate(R.layout.normal_title_bar_fill_sys_white, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalTitleBarFillSysWhiteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. Assigning id before each call means a
      // break leaves id naming exactly the view that came back null.
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      TextView rightIcon = (TextView) rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.topColorBg;
      View topColorBg = rootView.findViewById(id);
      if (topColorBg == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded. The root cast requires the bound view to
      // be a ConstraintLayout, or ClassCastException is thrown instead of the missing-view error.
      return new NormalTitleBarFillSysWhiteBinding((ConstraintLayout) rootView, backArrow,
          rightIcon, title, title2, topColorBg);
    }
    // Only reached through a break. With rightIcon absent, for example, id holds R.id.rightIcon
    // and the message ends in its resolved name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects typed references to the seven child views of the normal_title_bar_white layout plus its
 * ConstraintLayout root. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or call bind on an existing view. bind checks each id in turn and fails
 * on the first absent one, so a returned instance always has every field non-null. Fields are
 * final and set only by the private constructor.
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

public final class NormalTitleBarWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * Bound as a LinearLayout, so the view at reprocess must be a LinearLayout or subclass.
   */
  @NonNull
  public final LinearLayout reprocess;

  @NonNull
  public final TextView rightIcon;

  /**
   * An ImageView, so the layout's view with this id must extend ImageView for the cast in bind to
   * pass.
   */
  @NonNull
  public final ImageView rule;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Plain View type, so no cast is applied and any view class with this id is accepted.
   */
  @NonNull
  public final View topColorBg;

  private NormalTitleBarWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull LinearLayout reprocess, @NonNull TextView rightIcon,
      @NonNull ImageView rule, @NonNull TextView title, @NonNull TextView title2,
      @NonNull View topColorBg) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.reprocess = reprocess;
    this.rightIcon = rightIcon;
    this.rule = rule;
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
  public static NormalTitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalTitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the layout root, not parent, is returned and passed to
    // bind. Attaching is handled separately below.
    View root = inflater.inflate(R.layout.normal_title_bar_white, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalTitleBarWhiteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the error path can name the missing view.
      // Lookups go backArrow, reprocess, rightIcon, rule, title, title2, topColorBg, so the
      // earliest missing one in this order is the one reported.
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.reprocess;
      LinearLayout reprocess = (LinearLayout) rootView.findViewById(id);
      if (reprocess == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      TextView rightIcon = (TextView) rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rule;
      ImageView rule = (ImageView) rootView.findViewById(id);
      if (rule == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException. A child whose
      // class does not match its field type fails at its own cast above in the same way.
      return new NormalTitleBarWhiteBinding((ConstraintLayout) rootView, backArrow, reprocess,
          rightIcon, rule, title, title2, topColorBg);
    }
    // Converts the last assigned id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

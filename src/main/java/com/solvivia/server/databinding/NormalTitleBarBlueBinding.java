/*
 * Holds typed references to the views of the normal_title_bar_blue layout so callers do not repeat
 * findViewById lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * can also be called directly on a view inflated elsewhere. It looks up five child views by id,
 * casts each one, and builds the instance, throwing as soon as one id has no match. Every field is
 * assigned once in the private constructor and never reassigned.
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

public final class NormalTitleBarBlueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView backlogo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  /**
   * Typed as a plain View, so bind stores whatever view class carries this id without casting it.
   */
  @NonNull
  public final View topColorBg;

  private NormalTitleBarBlueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView backlogo, @NonNull TextView title,
      @NonNull TextView title2, @NonNull View topColorBg) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.backlogo = backlogo;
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
  public static NormalTitleBarBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root from,
    // and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalTitleBarBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root rather than parent,
    // which bind needs. A non-null parent still lets the inflater build the root's layout params
    // before the manual attach below.
    View root = inflater.inflate(R.layout.normal_title_bar_blue, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalTitleBarBlueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found. Because the lookups run in this fixed order, a layout lacking both title and
      // topColorBg reports only title.
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.backlogo;
      ImageView backlogo = (ImageView) rootView.findViewById(id);
      if (backlogo == null) {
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

      // This cast throws ClassCastException unless the bound root is a ConstraintLayout. Each
      // child cast above fails the same way when the view found has a different class.
      return new NormalTitleBarBlueBinding((ConstraintLayout) rootView, backArrow, backlogo, title,
          title2, topColorBg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

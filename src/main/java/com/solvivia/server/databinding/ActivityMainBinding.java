/*
 * Binds the main layout's container frame and bottom tab indicator into fields. inflate builds the
 * layout and passes its root to bind. bind finds both by id and returns a binding only if both
 * exist, otherwise it throws with the first missing id.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.TabIndicator;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fltContainer;

  /**
   * Typed as the app's TabIndicator, so the view with id tabBottom must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TabIndicator tabBottom;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fltContainer, @NonNull TabIndicator tabBottom) {
    this.rootView = rootView;
    this.fltContainer = fltContainer;
    this.tabBottom = tabBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout parameters. Attaching, when asked, is done next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fltContainer;
      FrameLayout fltContainer = rootView.findViewById(id);
      if (fltContainer == null) {
        break missingId;
      }

      id = R.id.tabBottom;
      TabIndicator tabBottom = rootView.findViewById(id);
      if (tabBottom == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout for this cast; getRoot then returns
      // that same view.
      return new ActivityMainBinding((ConstraintLayout) rootView, fltContainer, tabBottom);
    }
    // For example, with fltContainer missing, the first check breaks out and tabBottom is never
    // looked up. The message names the fltContainer resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

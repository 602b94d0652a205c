/*
 * Gives typed access to the views of the activity_warehouse_manager layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads end in bind. bind exposes the root a second time as
 * container, then finds a frame container, the project's TabIndicatorWareHouse and the title bar
 * include by id. The title bar is wrapped in its own nested binding, and the first missing id ends
 * the call with a NullPointerException.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.TabIndicatorWareHouse;

public final class ActivityWarehouseManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView: bind assigns the root itself here, not a child found by id.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final FrameLayout fltContainer;

  @NonNull
  public final TabIndicatorWareHouse tabBottom;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  private ActivityWarehouseManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull FrameLayout fltContainer,
      @NonNull TabIndicatorWareHouse tabBottom, @NonNull NormalTitleBarWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.container = container;
    this.fltContainer = fltContainer;
    this.tabBottom = tabBottom;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehouseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; attaching, if asked, happens on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_warehouse_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehouseManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup for container; the root is cast directly, so a root of another type throws
      // ClassCastException before any id is checked.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.fltContainer;
      FrameLayout fltContainer = rootView.findViewById(id);
      if (fltContainer == null) {
        break missingId;
      }

      // A view with id tabBottom that is not a TabIndicatorWareHouse fails with ClassCastException
      // on this assignment, not with the missing-view error.
      id = R.id.tabBottom;
      TabIndicatorWareHouse tabBottom = rootView.findViewById(id);
      if (tabBottom == null) {
        break missingId;
      }

      // Looked up by title_layout but exposed as titleLayout; it is wrapped in a nested binding on
      // the next step.
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // rootView and container are passed the same object.
      return new ActivityWarehouseManagerBinding((LinearLayoutCompat) rootView, container,
          fltContainer, tabBottom, binding_titleLayout);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

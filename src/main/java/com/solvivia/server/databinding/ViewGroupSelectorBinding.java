/*
 * Binds the view_group_selector layout, a LinearLayout root holding a required CheckBox and a
 * RecyclerView. inflate creates the hierarchy and calls bind. bind finds both children, the
 * CheckBox first, and only then builds the binding, so any binding it returns has both fields set.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ViewGroupSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewGroupSelectorBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkAll,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater size the root from parent's layout parameters even though the
   * root is not attached there. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ViewGroupSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_all;
      CheckBox checkAll = rootView.findViewById(id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewGroupSelectorBinding((LinearLayout) rootView, checkAll, recyclerView);
    }
    // A missing child ends here instead of returning. If check_all is absent, the recycler_view
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

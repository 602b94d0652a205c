/*
 * Gives typed access to the activity_wash_data layout, a LinearLayoutCompat root holding an
 * EasyRefreshLayout and a RecyclerView. Both inflate overloads end in bind. bind finds the two
 * views by id in order and builds the object only if both exist; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.server.R;

public final class ActivityWashDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the library's EasyRefreshLayout, so the view with this id must be that class.
   */
  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView recy;

  private ActivityWashDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root is returned; a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_wash_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks to the throw after this block; reaching the return means both views
    // were found.
    missingId: {
      // Checked before recy, so if both are absent only easylayout is named.
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayoutCompat; any other type throws ClassCastException.
      return new ActivityWashDataBinding((LinearLayoutCompat) rootView, easylayout, recy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

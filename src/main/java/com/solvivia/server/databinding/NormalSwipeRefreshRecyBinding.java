/*
 * Binds the normal_swipe_refresh_recy layout, whose root is a MySwipeRefreshLayout holding a
 * RecyclerView and an included empty-state layout. bind finds the included view and binds it
 * through NormalEmptyLayoutBinding.bind, so its children are exposed as a nested binding. It then
 * finds the RecyclerView. The first missing view stops binding with an exception naming it.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.MySwipeRefreshLayout;

public final class NormalSwipeRefreshRecyBinding implements ViewBinding {
  @NonNull
  private final MySwipeRefreshLayout rootView;

  /**
   * A nested binding rather than a View: its own fields reach the empty-state children, and its
   * getRoot is the included view.
   */
  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  @NonNull
  public final RecyclerView recy;

  /**
   * The root itself, the same instance getRoot returns.
   */
  @NonNull
  public final MySwipeRefreshLayout refresh;

  private NormalSwipeRefreshRecyBinding(@NonNull MySwipeRefreshLayout rootView,
      @NonNull NormalEmptyLayoutBinding normalEmptyLayout, @NonNull RecyclerView recy,
      @NonNull MySwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.normalEmptyLayout = normalEmptyLayout;
    this.recy = recy;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public MySwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalSwipeRefreshRecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalSwipeRefreshRecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.normal_swipe_refresh_recy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalSwipeRefreshRecyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.normalEmptyLayout;
      // Found as a plain View because it is bound on the next line rather than used directly.
      View normalEmptyLayout = rootView.findViewById(R.id.normalEmptyLayout);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      // The nested bind looks up that layout's own children and casts the included root to
      // ConstraintLayout. If one of those checks fails, the exception comes from that method, with
      // its own message naming the missing inner child, and skips this method's error path.
      NormalEmptyLayoutBinding binding__normalEmptyLayout = NormalEmptyLayoutBinding.bind(normalEmptyLayout);

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(R.id.recy);
      if (recy == null) {
        break missingId;
      }

      MySwipeRefreshLayout refresh = (MySwipeRefreshLayout) rootView;

      return new NormalSwipeRefreshRecyBinding((MySwipeRefreshLayout) rootView,
          binding__normalEmptyLayout, recy, refresh);
    }
    // Reached only when normalEmptyLayout or recy is absent. For example, if recy is missing, id
    // is R.id.recy and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

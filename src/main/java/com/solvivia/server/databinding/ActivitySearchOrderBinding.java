/*
 * Binds the search-order layout, whose root is a LinearLayoutCompat, to typed fields: a clear
 * icon, a RecyclerView, and two included layouts wrapped in their own bindings,
 * LayoutSearchBinding and NormalTitleBarWhiteBinding. inflate builds the layout and passes its
 * root to bind. bind resolves the ids in field order, delegating each include to its own bind, and
 * throws naming the first id not found.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivitySearchOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * A nested binding over the included search bar, so its inner views are reached as search's
   * fields.
   */
  @NonNull
  public final LayoutSearchBinding search;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private ActivitySearchOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivClear, @NonNull RecyclerView rvSearch, @NonNull LayoutSearchBinding search,
      @NonNull NormalTitleBarWhiteBinding topBg) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.rvSearch = rvSearch;
    this.search = search;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated root, not the parent, reaches bind; the parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.activity_search_order, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the exception can name whichever one broke out.
    int id;
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      // The included search bar is checked by its own bind; an exception there ends this method
      // before topBg is looked up.
      LayoutSearchBinding binding_search = LayoutSearchBinding.bind(search);

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      // Casting to LinearLayoutCompat requires that to be the layout's top-level type.
      return new ActivitySearchOrderBinding((LinearLayoutCompat) rootView, ivClear, rvSearch,
          binding_search, binding_topBg);
    }
    // Resolves the id to a readable name such as package:id/rv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the layout_search layout. Both inflate overloads end in bind,
 * which looks up each required child by ID and builds a holder of final fields, or throws naming
 * the first child it could not find.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.EditTextField;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccRight;

  @NonNull
  public final EditTextField etSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Same object as rootView: bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  private LayoutSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccRight, @NonNull EditTextField etSearch,
      @NonNull ImageView ivSearch, @NonNull ConstraintLayout searchLayout) {
    this.rootView = rootView;
    this.ccRight = ccRight;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view. The addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the error path. id always holds the ID of the latest lookup,
    // so the message names the exact missing child. If et_search is absent, id is R.id.et_search
    // and iv_search is never looked up.
    missingId: {
      id = R.id.cc_right;
      ConstraintLayout ccRight = rootView.findViewById(R.id.cc_right);
      if (ccRight == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditTextField etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      // The cast leaves id unchanged, so a root of another type throws ClassCastException, not the
      // missing-view error.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      return new LayoutSearchBinding((ConstraintLayout) rootView, ccRight, etSearch, ivSearch,
          searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

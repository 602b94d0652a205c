/*
 * Gives typed access to the activity_orgazation_search layout: an EditTextField with an image
 * beside it inside a search row, a RecyclerView for results, a text tab and a nested title bar.
 * bind finds each id in declaration order under the root passed in by inflate, throws naming the
 * first one not found, and otherwise returns an instance whose final fields all refer to found
 * views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.EditTextField;

public final class ActivityOrgazationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as the app's EditTextField, so the et_search element must be that class or a subclass
   * or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final EditTextField etSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A framework LinearLayout, not the LinearLayoutCompat used for the root, so Compat-only methods
   * are not available on it.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvTab1;

  private ActivityOrgazationSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditTextField etSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvResult, @NonNull ConstraintLayout searchLayout,
      @NonNull NormalTitleBarWhiteBinding titleLayout, @NonNull TextView tvTab1) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rvResult = rvResult;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
    this.tvTab1 = tvTab1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgazationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgazationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attach stays false; the manual addView then needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_orgazation_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgazationSearchBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id holds the id that was not found.
    int id;
    missingId: {
      // et_search is looked up first, so if several ids are absent the message names the earliest
      // in this sequence.
      id = R.id.et_search;
      EditTextField etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wraps the found title view; an exception from this nested bind leaves before tv_tab1 is
      // searched.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException after all
      // lookups succeeded.
      return new ActivityOrgazationSearchBinding((LinearLayoutCompat) rootView, etSearch, ivSearch,
          llSearch, rvResult, searchLayout, binding_titleLayout, tvTab1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

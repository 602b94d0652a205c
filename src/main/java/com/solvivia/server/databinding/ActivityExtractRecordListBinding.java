/*
 * Binds one inflated layout to an object whose final fields hold its views, so callers reach each
 * child without searching the tree again. Both inflate overloads end in bind, which looks the five
 * required children up by id in a fixed order and calls the private constructor only once every
 * one is found. normalEmptyLayout and topBg are handed to their own binding classes and kept as
 * those bindings, while recy, srl and vLine are kept as views. The first absent child stops bind
 * with a NullPointerException naming it.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.MySwipeRefreshLayout;

public final class ActivityExtractRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final MySwipeRefreshLayout srl;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final View vLine;

  private ActivityExtractRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalEmptyLayoutBinding normalEmptyLayout, @NonNull RecyclerView recy,
      @NonNull MySwipeRefreshLayout srl, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.normalEmptyLayout = normalEmptyLayout;
    this.recy = recy;
    this.srl = srl;
    this.topBg = topBg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, so the
    // caller must place getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params here, because attaching is done by addView
    // below; with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_extract_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractRecordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.normalEmptyLayout;
      View normalEmptyLayout = rootView.findViewById(id);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so anything its bind throws
      // surfaces before recy, srl, topBg and vLine are looked up.
      NormalEmptyLayoutBinding binding_normalEmptyLayout = NormalEmptyLayoutBinding.bind(normalEmptyLayout);

      id = R.id.recy;
      RecyclerView recy = (RecyclerView) rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.srl;
      MySwipeRefreshLayout srl = (MySwipeRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; a root of another class
      // fails here even after all five children were found.
      return new ActivityExtractRecordListBinding((ConstraintLayout) rootView,
          binding_normalEmptyLayout, recy, srl, binding_topBg, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the activity_message_detail layout: a RecyclerView, a
 * MySwipeRefreshLayout, a TextView and two included sub-layouts, an empty-state layout and the
 * white title bar. Each included sub-layout is wrapped in its own binding. Both inflate paths
 * funnel into bind, which finds every view by id and hands each include to that include's own bind
 * method. bind throws a NullPointerException naming the first required view it cannot find.
 * Callers reach the views inside the includes through normalEmptyLayout and topBg, not through
 * fields of this class.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.MySwipeRefreshLayout;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final MySwipeRefreshLayout srl;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvLine1;

  private ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalEmptyLayoutBinding normalEmptyLayout, @NonNull RecyclerView rvDetail,
      @NonNull MySwipeRefreshLayout srl, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvLine1) {
    this.rootView = rootView;
    this.normalEmptyLayout = normalEmptyLayout;
    this.rvDetail = rvDetail;
    this.srl = srl;
    this.topBg = topBg;
    this.tvLine1 = tvLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next line, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in this order and stop at the first missing id, which is the one reported.
    missingId: {
      id = R.id.normalEmptyLayout;
      View normalEmptyLayout = rootView.findViewById(id);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      // The included view is bound right away, so its own lookups run before the remaining views
      // below are checked.
      NormalEmptyLayoutBinding binding_normalEmptyLayout = NormalEmptyLayoutBinding.bind(normalEmptyLayout);

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.srl;
      MySwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Same step as for the empty layout: the view found under topBg becomes the root of a
      // NormalTitleBarWhiteBinding.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind was given a view of
      // another type.
      return new ActivityMessageDetailBinding((ConstraintLayout) rootView,
          binding_normalEmptyLayout, rvDetail, srl, binding_topBg, tvLine1);
    }
    // Converts the failing numeric id into its resource name so the exception message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

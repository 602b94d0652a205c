/*
 * Holds final, typed references to the views of the fragment_warehouse layout. Both inflate
 * overloads build the tree and hand its root to bind. bind resolves each required view by id in a
 * fixed order and builds the binding only if every lookup succeeds. When a lookup fails, bind
 * throws a NullPointerException carrying the resource name of the first missing id.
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

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.server.R;

public final class FragmentWarehouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat ccHead;

  @NonNull
  public final LinearLayout classification;

  /**
   * Refers to the root itself, obtained by casting in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final LinearLayoutCompat llChoose;

  @NonNull
  public final LinearLayout order;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Nested binding for the included search layout, produced by LayoutSearchBinding.bind from the
   * view found under search_layout.
   */
  @NonNull
  public final LayoutSearchBinding searchLayout;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvScreen;

  /**
   * Only bind calls this, after all its checks have passed.
   */
  private FragmentWarehouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat ccHead, @NonNull LinearLayout classification,
      @NonNull ConstraintLayout container, @NonNull EasyRefreshLayout easylayout,
      @NonNull ImageView ivOrder, @NonNull ImageView ivScreen,
      @NonNull LinearLayoutCompat llChoose, @NonNull LinearLayout order,
      @NonNull RecyclerView rvList, @NonNull LayoutSearchBinding searchLayout,
      @NonNull TextView tvOrder, @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.ccHead = ccHead;
    this.classification = classification;
    this.container = container;
    this.easylayout = easylayout;
    this.ivOrder = ivOrder;
    this.ivScreen = ivScreen;
    this.llChoose = llChoose;
    this.order = order;
    this.rvList = rvList;
    this.searchLayout = searchLayout;
    this.tvOrder = tvOrder;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach stays false so that the returned view is the
    // layout root bind expects. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_warehouse, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarehouseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is set before every lookup, so the code after this block can name the view that was
    // missing. The checks run top to bottom, so with several views absent, the one checked
    // earliest is reported.
    missingId: {
      id = R.id.cc_head;
      LinearLayoutCompat ccHead = rootView.findViewById(id);
      if (ccHead == null) {
        break missingId;
      }

      id = R.id.classification;
      LinearLayout classification = rootView.findViewById(id);
      if (classification == null) {
        break missingId;
      }

      // ClassCastException here means the layout's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = rootView.findViewById(id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayoutCompat llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.order;
      LinearLayout order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // A null is caught here under search_layout before the nested binding is built from the
      // view.
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      LayoutSearchBinding binding_searchLayout = LayoutSearchBinding.bind(searchLayout);

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      return new FragmentWarehouseBinding((ConstraintLayout) rootView, ccHead, classification,
          container, easylayout, ivOrder, ivScreen, llChoose, order, rvList, binding_searchLayout,
          tvOrder, tvScreen);
    }
    // Reached only through a break. getResourceName expands id into a name such as
    // com.solvivia.server:id/tv_order for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

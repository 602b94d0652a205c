/*
 * Holds final, typed references to the views of the fragment_ware_manager layout, so callers can
 * reach them without repeated lookups. The inflate overloads build the view tree from that layout
 * and pass its root to bind. bind can also be used on a tree that was inflated some other way.
 * bind looks up each required view by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. Otherwise it passes every reference to the private constructor, so
 * an instance exists only when all the required views are present.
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

public final class FragmentWareManagerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat ccHead;

  @NonNull
  public final LinearLayout classification;

  /**
   * Same object as rootView. bind fills it by casting the root instead of looking up an id, so it
   * can never be the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayoutCompat llChoose;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the nested binding built by LayoutSearchBinding.bind from the view with id
   * search_layout, not that view itself.
   */
  @NonNull
  public final LayoutSearchBinding searchLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so instances come only from bind, after its null checks have passed.
   */
  private FragmentWareManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat ccHead, @NonNull LinearLayout classification,
      @NonNull ConstraintLayout container, @NonNull LinearLayout date,
      @NonNull EasyRefreshLayout easylayout, @NonNull ImageView ivAdd, @NonNull ImageView ivOrder,
      @NonNull ImageView ivScreen, @NonNull ImageView ivState,
      @NonNull LinearLayoutCompat llChoose, @NonNull LinearLayout llState,
      @NonNull RecyclerView rvList, @NonNull LayoutSearchBinding searchLayout,
      @NonNull TextView tvDate, @NonNull TextView tvScreen, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ccHead = ccHead;
    this.classification = classification;
    this.container = container;
    this.date = date;
    this.easylayout = easylayout;
    this.ivAdd = ivAdd;
    this.ivOrder = ivOrder;
    this.ivScreen = ivScreen;
    this.ivState = ivState;
    this.llChoose = llChoose;
    this.llState = llState;
    this.rvList = rvList;
    this.searchLayout = searchLayout;
    this.tvDate = tvDate;
    this.tvScreen = tvScreen;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout parameters are not
   * built for any container, and the root is attached nowhere.
   */
  @NonNull
  public static FragmentWareManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWareManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container. Attach is always
    // false, so the call returns the layout's own root, which bind needs; with attach true the
    // call would return the parent instead. Attaching, when requested, happens below.
    View root = inflater.inflate(R.layout.fragment_ware_manager, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWareManagerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step stores its id before calling findViewById, so after a break, id still holds the
    // lookup that failed. Example: if iv_add and tv_date are both absent, the checks stop at
    // iv_add, and only that id appears in the message.
    missingId: {
      id = R.id.cc_head;
      // findViewById searches rootView and its descendants. The assignment casts the result, so a
      // view with this id but a different class throws ClassCastException instead of reaching the
      // null check.
      LinearLayoutCompat ccHead = rootView.findViewById(id);
      if (ccHead == null) {
        break missingId;
      }

      id = R.id.classification;
      LinearLayout classification = rootView.findViewById(id);
      if (classification == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.date;
      LinearLayout date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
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

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayoutCompat llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // Fetched as a plain View because only the nested binding is kept. A null is reported here
      // under search_layout before LayoutSearchBinding.bind is called.
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      LayoutSearchBinding binding_searchLayout = LayoutSearchBinding.bind(searchLayout);

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new FragmentWareManagerBinding((ConstraintLayout) rootView, ccHead, classification,
          container, date, easylayout, ivAdd, ivOrder, ivScreen, ivState, llChoose, llState, rvList,
          binding_searchLayout, tvDate, tvScreen, tvState);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. The message then
    // reads, for example, Missing required view with ID: com.solvivia.server:id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

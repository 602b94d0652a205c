/*
 * Gives typed access to the views of the order_manager_dialog layout, whose root is a
 * LinearLayoutCompat. The inflate overloads inflate that layout detached, optionally add it to a
 * parent, and pass it to bind. bind resolves eight child ids in a fixed order and takes one field,
 * llLayout, from the root itself without any lookup. The first id with no matching view aborts
 * binding with a NullPointerException naming it, so a returned instance has every field filled.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.EditTextField;

public final class OrderManagerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnCommit;

  /**
   * btnQuery and btnReset are LinearLayoutCompat containers, not Button widgets, so the layout
   * must use that class or a subclass at these ids.
   */
  @NonNull
  public final LinearLayoutCompat btnQuery;

  @NonNull
  public final LinearLayoutCompat btnReset;

  /**
   * EditTextField is the app's own widget type, so the view at et_search must be that class or
   * extend it.
   */
  @NonNull
  public final EditTextField etSearch;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Refers to the same object as the root returned by getRoot(), not to a separate child view.
   */
  @NonNull
  public final LinearLayoutCompat llLayout;

  @NonNull
  public final RecyclerView rvChoose;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView tvSeller;

  private OrderManagerDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCommit, @NonNull LinearLayoutCompat btnQuery,
      @NonNull LinearLayoutCompat btnReset, @NonNull EditTextField etSearch,
      @NonNull ImageView ivSearch, @NonNull LinearLayoutCompat llLayout,
      @NonNull RecyclerView rvChoose, @NonNull ConstraintLayout searchLayout,
      @NonNull TextView tvSeller) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnQuery = btnQuery;
    this.btnReset = btnReset;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llLayout = llLayout;
    this.rvChoose = rvChoose;
    this.searchLayout = searchLayout;
    this.tvSeller = tvSeller;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate hand back the layout root itself, which bind requires.
    // Passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.order_manager_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderManagerDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Assigning id before each search lets a break leave the id of the view that was not found.
      // Searches run btn_commit, btn_query, btn_reset, et_search, iv_search, rv_choose,
      // search_layout, tv_seller, and the earliest absent one is reported.
      id = R.id.btn_commit;
      TextView btnCommit = (TextView) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_query;
      LinearLayoutCompat btnQuery = (LinearLayoutCompat) rootView.findViewById(id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      LinearLayoutCompat btnReset = (LinearLayoutCompat) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditTextField etSearch = (EditTextField) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // llLayout is the root cast directly, with no findViewById and no id update. It can never
      // trigger the missing-view path, and the cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat llLayout = (LinearLayoutCompat) rootView;

      id = R.id.rv_choose;
      RecyclerView rvChoose = (RecyclerView) rootView.findViewById(id);
      if (rvChoose == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = (ConstraintLayout) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_seller;
      TextView tvSeller = (TextView) rootView.findViewById(id);
      if (tvSeller == null) {
        break missingId;
      }

      // The root is cast again here to the same type as llLayout, so rootView and llLayout in the
      // new instance hold one object.
      return new OrderManagerDialogBinding((LinearLayoutCompat) rootView, btnCommit, btnQuery,
          btnReset, etSearch, ivSearch, llLayout, rvChoose, searchLayout, tvSeller);
    }
    // Only reached through a break. id then holds the id of the view that was not found, resolved
    // here to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

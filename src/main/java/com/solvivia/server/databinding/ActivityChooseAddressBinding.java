/*
 * Gives typed access to the address chooser layout: an add button and its container, a list, and
 * two included sub-layouts. The sub-layouts, normalEmptyLayout and topBg, are each exposed as
 * their own nested binding. bind resolves the ids in order, wraps both included roots through
 * their own bind methods, and throws naming the first missing id. inflate only builds the layout
 * and defers to bind.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityChooseAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddAddress;

  @NonNull
  public final ConstraintLayout ccAddAddress;

  /**
   * A nested binding built from the view with id normalEmptyLayout, so that sub-layout's inner
   * views are reached through this object.
   */
  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  private ActivityChooseAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddAddress, @NonNull ConstraintLayout ccAddAddress,
      @NonNull NormalEmptyLayoutBinding normalEmptyLayout, @NonNull RecyclerView recy,
      @NonNull NormalTitleBarWhiteBinding topBg) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.ccAddAddress = ccAddAddress;
    this.normalEmptyLayout = normalEmptyLayout;
    this.recy = recy;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the root is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_address;
      Button btnAddAddress = rootView.findViewById(id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.cc_add_address;
      ConstraintLayout ccAddAddress = rootView.findViewById(id);
      if (ccAddAddress == null) {
        break missingId;
      }

      // The included root is found as a plain View and bound at once, so its nested bind runs
      // before recy and topBg are looked up.
      id = R.id.normalEmptyLayout;
      View normalEmptyLayout = rootView.findViewById(id);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      NormalEmptyLayoutBinding binding_normalEmptyLayout = NormalEmptyLayoutBinding.bind(normalEmptyLayout);

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      // rootView is cast to ConstraintLayout only after all five lookups succeed.
      return new ActivityChooseAddressBinding((ConstraintLayout) rootView, btnAddAddress,
          ccAddAddress, binding_normalEmptyLayout, recy, binding_topBg);
    }
    // With id left at the failed lookup, a missing recy, for example, yields a message ending in
    // id/recy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

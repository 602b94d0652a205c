/*
 * Binds the views of the activity_choose_service_area layout to typed final fields. inflate
 * creates the tree and delegates to bind. bind checks fifteen children by ID in a fixed order,
 * wraps the included title bar in its own binding, and only then constructs the object. A missing
 * child stops the process with a NullPointerException naming its resource, so a returned binding
 * has every field set. The root is not among the named fields and is reachable only through
 * getRoot.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityChooseServiceAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccCity;

  @NonNull
  public final ConstraintLayout ccLocation;

  @NonNull
  public final ConstraintLayout ccOtherCity;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCoreCity;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvOtherCity;

  private ActivityChooseServiceAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccCity, @NonNull ConstraintLayout ccLocation,
      @NonNull ConstraintLayout ccOtherCity, @NonNull ImageView ivLocation,
      @NonNull RecyclerView rv, @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvBtn,
      @NonNull TextView tvCity, @NonNull TextView tvCoreCity, @NonNull TextView tvCount,
      @NonNull TextView tvCurrentCity, @NonNull TextView tvLine, @NonNull TextView tvLine2,
      @NonNull TextView tvLine3, @NonNull TextView tvOtherCity) {
    this.rootView = rootView;
    this.ccCity = ccCity;
    this.ccLocation = ccLocation;
    this.ccOtherCity = ccOtherCity;
    this.ivLocation = ivLocation;
    this.rv = rv;
    this.topBg = topBg;
    this.tvBtn = tvBtn;
    this.tvCity = tvCity;
    this.tvCoreCity = tvCoreCity;
    this.tvCount = tvCount;
    this.tvCurrentCity = tvCurrentCity;
    this.tvLine = tvLine;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvOtherCity = tvOtherCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container layout parameters, and attaching it is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachment happens at most once, in the
    // step below. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_choose_service_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseServiceAreaBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed check jump past the constructor call to the shared error path,
    // with id holding the last ID tried.
    missingId: {
      id = R.id.cc_city;
      // findViewById searches the root and all its descendants, so the view may sit at any depth.
      // The field type must match the layout element, or the assignment fails with
      // ClassCastException.
      ConstraintLayout ccCity = rootView.findViewById(id);
      if (ccCity == null) {
        break missingId;
      }

      id = R.id.cc_location;
      ConstraintLayout ccLocation = rootView.findViewById(id);
      if (ccLocation == null) {
        break missingId;
      }

      id = R.id.cc_other_city;
      ConstraintLayout ccOtherCity = rootView.findViewById(id);
      if (ccOtherCity == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Only the included root is checked for null here. Checking its inner views is left to the
      // nested bind.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_core_city;
      TextView tvCoreCity = rootView.findViewById(id);
      if (tvCoreCity == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = rootView.findViewById(id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_other_city;
      TextView tvOtherCity = rootView.findViewById(id);
      if (tvOtherCity == null) {
        break missingId;
      }

      // rootView has not been cast before this point. A root that is not a ConstraintLayout fails
      // here, after all fifteen lookups have succeeded.
      return new ActivityChooseServiceAreaBinding((ConstraintLayout) rootView, ccCity, ccLocation,
          ccOtherCity, ivLocation, rv, binding_topBg, tvBtn, tvCity, tvCoreCity, tvCount,
          tvCurrentCity, tvLine, tvLine2, tvLine3, tvOtherCity);
    }
    // For example, if tv_count is absent, the chain of checks stops there with id set to
    // R.id.tv_count. getResourceName then turns it into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

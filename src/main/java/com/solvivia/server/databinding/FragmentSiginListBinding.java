/*
 * Binds the fragment_sigin_list layout to two typed fields: a pull-to-refresh container from the
 * EasyRefreshLayout library and a RecyclerView. It uses the same inflate-then-bind path: inflate
 * builds the layout and calls bind, which looks up each ID under the root and either constructs
 * the binding or throws NullPointerException naming the first missing ID.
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

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.server.R;

public final class FragmentSiginListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView rvLease;

  private FragmentSiginListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerView rvLease) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.rvLease = rvLease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiginListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiginListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_sigin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiginListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The easylayout ID is checked before rv_lease, so if both are missing the error names
      // easylayout.
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.rv_lease;
      RecyclerView rvLease = rootView.findViewById(id);
      if (rvLease == null) {
        break missingId;
      }

      return new FragmentSiginListBinding((ConstraintLayout) rootView, easylayout, rvLease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated item_order_count layout and exposes its three text views, for name, time and
 * type, as final fields along with the ConstraintLayout root. Both inflate overloads create the
 * view tree and pass it to bind, which finds the children by ID and builds the binding only if all
 * three are found.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemOrderCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemOrderCountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters are generated for the row's root and the result stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the row root; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_order_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast runs last, after all three lookups, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new ItemOrderCountBinding((ConstraintLayout) rootView, tvName, tvTime, tvType);
    }
    // getResourceName turns the failing id into its package:type/entry form for the message, for
    // example ending in id/tv_type when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_choose_close layout, a ConstraintLayout root holding an ImageView, ivChoose, and
 * a TextView, tvDetail. inflate hands the new tree to bind. bind looks up ivChoose and then
 * tvDetail, returns a binding only when both are found, and otherwise throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemChooseCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvDetail;

  private ItemChooseCloseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChoose,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with false yields layout parameters of the parent's type without attaching.
    // Attaching happens on the next step, only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCloseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // Each id is stored before its search, so a break leaves id pointing at the absent view. If
      // ivChoose is missing, the tvDetail lookup never runs.
      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new ItemChooseCloseBinding((ConstraintLayout) rootView, ivChoose, tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

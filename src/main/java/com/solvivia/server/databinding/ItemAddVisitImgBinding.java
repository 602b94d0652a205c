/*
 * Holds final, typed references to the three required views of the item_add_visit_img layout.
 * inflate creates the tree and calls bind. bind looks up iv_lable, selectDel and spot in order and
 * stops at the first that is missing, throwing a NullPointerException with that id's resource
 * name. Only a complete set of lookups reaches the private constructor.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemAddVisitImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLable;

  @NonNull
  public final AppCompatImageView selectDel;

  /**
   * Typed as plain View, so any view class under the spot id satisfies the lookup.
   */
  @NonNull
  public final View spot;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ItemAddVisitImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLable, @NonNull AppCompatImageView selectDel,
      @NonNull View spot) {
    this.rootView = rootView;
    this.ivLable = ivLable;
    this.selectDel = selectDel;
    this.spot = spot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddVisitImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddVisitImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, with layout params taken from
    // parent. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_visit_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddVisitImgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order, and id tracks the current one. If selectDel and spot are both
    // missing, the message names selectDel.
    missingId: {
      id = R.id.iv_lable;
      AppCompatImageView ivLable = rootView.findViewById(id);
      if (ivLable == null) {
        break missingId;
      }

      id = R.id.selectDel;
      AppCompatImageView selectDel = rootView.findViewById(id);
      if (selectDel == null) {
        break missingId;
      }

      id = R.id.spot;
      View spot = rootView.findViewById(id);
      if (spot == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemAddVisitImgBinding((ConstraintLayout) rootView, ivLable, selectDel, spot);
    }
    // getResourceName yields a full name such as com.solvivia.server:id/spot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

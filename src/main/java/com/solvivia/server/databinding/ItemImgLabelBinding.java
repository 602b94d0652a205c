/*
 * Wraps an inflated item_img_label layout whose root is a ConstraintLayout and exposes its image
 * view and its text view as final fields. Either inflate overload creates the view tree and hands
 * it to bind, which finds both children by ID and builds the instance. bind can also be called
 * directly on a view that was inflated somewhere else.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemImgLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLable;

  @NonNull
  public final TextView tvDetile;

  private ItemImgLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLable, @NonNull TextView tvDetile) {
    this.rootView = rootView;
    this.ivLable = ivLable;
    this.tvDetile = tvDetile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the new row root, not parent, is what bind
    // receives. When a parent is given it only supplies layout parameters. Passing attachToParent
    // true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.item_img_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgLabelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_lable;
      AppCompatImageView ivLable = rootView.findViewById(id);
      if (ivLable == null) {
        break missingId;
      }

      id = R.id.tv_detile;
      TextView tvDetile = rootView.findViewById(id);
      if (tvDetile == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type fails with
      // ClassCastException rather than with the missing-view message.
      return new ItemImgLabelBinding((ConstraintLayout) rootView, ivLable, tvDetile);
    }
    // This point is reached only through a break, so id holds the ID of the view that was not
    // found. The label and this local share a name, which Java allows because labels have their
    // own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

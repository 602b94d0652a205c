/*
 * Holds final, typed references to the item_add_visit layout's image view, count container and
 * count text. inflate creates the tree and passes its root to bind. bind resolves iv_lable,
 * ll_count and tv_count in that order. If one is missing, bind throws a NullPointerException
 * naming it; otherwise bind returns a binding wrapping the root as a ConstraintLayout.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemAddVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLable;

  @NonNull
  public final LinearLayoutCompat llCount;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private ItemAddVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLable, @NonNull LinearLayoutCompat llCount,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivLable = ivLable;
    this.llCount = llCount;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach: the root keeps no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the layout root, not the parent. The optional
    // attach below calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_add_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddVisitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Since id is set just before each lookup, a break leaves it naming the failed view. With
    // ll_count and tv_count both missing, the error names ll_count.
    missingId: {
      id = R.id.iv_lable;
      // The assignment casts the found view, so a view with this id but a non-AppCompatImageView
      // class throws ClassCastException.
      AppCompatImageView ivLable = rootView.findViewById(id);
      if (ivLable == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayoutCompat llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemAddVisitBinding((ConstraintLayout) rootView, ivLable, llCount, tvCount);
    }
    // getResourceName converts the id into a name such as com.solvivia.server:id/tv_count for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

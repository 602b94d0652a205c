/*
 * Binds the item_commit_select_image_new layout to its two AppCompatImageViews, selectDel and
 * selectImage, under a ConstraintLayout root. Both inflate overloads lead to bind. bind finds the
 * two views by ID and either builds the binding or throws a NullPointerException naming the first
 * missing ID.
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

public final class ItemCommitSelectImageNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView selectDel;

  public final AppCompatImageView selectImage;

  private ItemCommitSelectImageNewBinding(ConstraintLayout rootView, AppCompatImageView selectDel,
      AppCompatImageView selectImage) {
    this.rootView = rootView;
    this.selectDel = selectDel;
    this.selectImage = selectImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommitSelectImageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommitSelectImageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the inflated item for bind; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commit_select_image_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommitSelectImageNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If selectDel is missing, the selectImage lookup never runs, so each call reports only one
    // missing ID.
    missingId: {
      id = R.id.selectDel;
      AppCompatImageView selectDel = rootView.findViewById(id);
      if (selectDel == null) {
        break missingId;
      }

      id = R.id.selectImage;
      AppCompatImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCommitSelectImageNewBinding((ConstraintLayout) rootView, selectDel,
          selectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

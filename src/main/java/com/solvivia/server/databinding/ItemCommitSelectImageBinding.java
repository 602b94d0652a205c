/*
 * Binds the item_commit_select_image layout: two AppCompatImageViews, selectDel and selectImage,
 * plus a plain View, spot, under a ConstraintLayout root. inflate creates the views and passes the
 * root to bind, which resolves all three by ID and throws if any is missing. Compared with
 * ItemCommitSelectImageNewBinding, this binding also requires spot.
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

public final class ItemCommitSelectImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView selectDel;

  public final AppCompatImageView selectImage;

  /**
   * Typed only as View, so any view type under the spot ID satisfies bind.
   */
  public final View spot;

  private ItemCommitSelectImageBinding(ConstraintLayout rootView, AppCompatImageView selectDel,
      AppCompatImageView selectImage, View spot) {
    this.rootView = rootView;
    this.selectDel = selectDel;
    this.selectImage = selectImage;
    this.spot = spot;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommitSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommitSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root; attaching is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_commit_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommitSelectImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run selectDel, selectImage, spot; id keeps the ID of whichever fails first, and the
    // later lookups are skipped.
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

      id = R.id.spot;
      View spot = rootView.findViewById(id);
      if (spot == null) {
        break missingId;
      }

      return new ItemCommitSelectImageBinding((ConstraintLayout) rootView, selectDel, selectImage,
          spot);
    }
    // Only a break reaches this point, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

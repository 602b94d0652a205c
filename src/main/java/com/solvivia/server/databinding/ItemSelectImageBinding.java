/*
 * Gives typed access to two AppCompatImageView children, selectDel and selectImage, and a plain
 * view called spot in the item_select_image layout. Both inflate overloads create the layout and
 * pass the root to bind. bind looks up the three children in order and builds the holder only when
 * all exist. spot is typed as View, so any widget class with that ID is accepted.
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

public final class ItemSelectImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectDel;

  @NonNull
  public final AppCompatImageView selectImage;

  @NonNull
  public final View spot;

  private ItemSelectImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectDel, @NonNull AppCompatImageView selectImage,
      @NonNull View spot) {
    this.rootView = rootView;
    this.selectDel = selectDel;
    this.selectImage = selectImage;
    this.spot = spot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, only supplies layout params here. The item is attached afterwards,
    // on request, which fails with NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go selectDel, selectImage, spot. The first absent view stops the search with id
    // naming it, so a layout lacking both images reports R.id.selectDel.
    missingId: {
      id = R.id.selectDel;
      // A view with this ID that is not an AppCompatImageView triggers ClassCastException on
      // assignment rather than a null result.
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

      // The root is cast to ConstraintLayout, so the layout must use that as its top element.
      return new ItemSelectImageBinding((ConstraintLayout) rootView, selectDel, selectImage, spot);
    }
    // The resource name turns the failing ID into a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

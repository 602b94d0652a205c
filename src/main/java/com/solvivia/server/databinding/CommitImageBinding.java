/*
 * Inflates or wraps the commit_image layout and exposes six child views, among them a RecyclerView
 * and an ImageView, alongside the ConstraintLayout root. Every path ends in bind, which resolves
 * each ID in order and builds the holder only when all six are present. Otherwise it throws with
 * the name of the first one missing.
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

public final class CommitImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ImageTip;

  @NonNull
  public final TextView ImageTip2;

  @NonNull
  public final View logo;

  @NonNull
  public final RecyclerView selectImageRecy;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView tvZi;

  private CommitImageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ImageTip,
      @NonNull TextView ImageTip2, @NonNull View logo,
      @NonNull RecyclerView selectImageRecy, @NonNull TextView tip, @NonNull ImageView tvZi) {
    this.rootView = rootView;
    this.ImageTip = ImageTip;
    this.ImageTip2 = ImageTip2;
    this.logo = logo;
    this.selectImageRecy = selectImageRecy;
    this.tip = tip;
    this.tvZi = tvZi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must attach getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params here because attachToRoot is false.
    // Attachment happens in addView under the flag, which fails with NullPointerException for a
    // null parent.
    View root = inflater.inflate(R.layout.commit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ImageTip;
      TextView ImageTip = rootView.findViewById(id);
      if (ImageTip == null) {
        break missingId;
      }

      id = R.id.ImageTip2;
      TextView ImageTip2 = rootView.findViewById(id);
      if (ImageTip2 == null) {
        break missingId;
      }

      id = R.id.logo;
      // logo is declared as View, so any view class under this ID passes. The other lookups here
      // fail with ClassCastException on a type mismatch.
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = rootView.findViewById(id);
      if (selectImageRecy == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_zi;
      ImageView tvZi = rootView.findViewById(id);
      if (tvZi == null) {
        break missingId;
      }

      return new CommitImageBinding((ConstraintLayout) rootView, ImageTip, ImageTip2, logo,
          selectImageRecy, tip, tvZi);
    }
    // Only reached through a break, so id names the first absent view in lookup order. For
    // example, missing both tip and tv_zi reports tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds final, typed references to the item_add_visit_img_video layout's play icon, two image
 * views, a plain spot view and a StandardGSYVideoPlayer from the GSYVideoPlayer library. inflate
 * builds the tree and passes its root to bind. bind resolves the five ids in a fixed order,
 * iv_play first and vv_play last. The first id not found ends the lookups with a
 * NullPointerException naming it. Otherwise the references go to the private constructor.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ItemAddVisitImgVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final AppCompatImageView selectDel;

  @NonNull
  public final AppCompatImageView selectImage;

  /**
   * Declared as plain View, so whatever class the layout uses under the spot id is accepted.
   */
  @NonNull
  public final View spot;

  /**
   * Video player widget from the GSYVideoPlayer library. Its lookup is the last one in bind, so a
   * missing vv_play is reported only when the other four views exist.
   */
  @NonNull
  public final StandardGSYVideoPlayer vvPlay;

  /**
   * Private, so instances come only from bind, after all five lookups succeed.
   */
  private ItemAddVisitImgVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlay, @NonNull AppCompatImageView selectDel,
      @NonNull AppCompatImageView selectImage, @NonNull View spot,
      @NonNull StandardGSYVideoPlayer vvPlay) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.selectDel = selectDel;
    this.selectImage = selectImage;
    this.spot = spot;
    this.vvPlay = vvPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddVisitImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddVisitImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and attach stays false so bind receives the layout root.
    // The later addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_visit_img_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddVisitImgVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id always holds the id of the most recent lookup, so a break reports exactly that view. With
    // selectImage and vv_play both absent, selectImage is reported.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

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

      id = R.id.vv_play;
      // If the view under vv_play is not a StandardGSYVideoPlayer, the assignment throws
      // ClassCastException instead of failing the null check.
      StandardGSYVideoPlayer vvPlay = rootView.findViewById(id);
      if (vvPlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemAddVisitImgVideoBinding((ConstraintLayout) rootView, ivPlay, selectDel,
          selectImage, spot, vvPlay);
    }
    // The message carries the full resource name, for example com.solvivia.server:id/vv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_fault_img_label layout to a holder for its ConstraintLayout root and four
 * children: two ImageViews, a LinearLayoutCompat container and a TextView. bind looks them up in
 * constructor order and throws on the first missing one, so every constructed holder has all four.
 * Both inflate overloads end in bind. The one-argument inflate passes no parent, so its result is
 * never attached.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemFaultImgLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPlayVideo;

  /**
   * llCount and tvCount are found by separate IDs. bind checks both even if one lies inside the
   * other, because findViewById searches all descendants.
   */
  @NonNull
  public final LinearLayoutCompat llCount;

  @NonNull
  public final TextView tvCount;

  private ItemFaultImgLabelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivPlayVideo, @NonNull LinearLayoutCompat llCount,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivPlayVideo = ivPlayVideo;
    this.llCount = llCount;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaultImgLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaultImgLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from that
    // parent. Attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.item_fault_img_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaultImgLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      ImageView ivPlayVideo = (ImageView) rootView.findViewById(id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.ll_count;
      // This cast requires the view with ID ll_count to be a LinearLayoutCompat or a subclass.
      // Otherwise it throws ClassCastException rather than the missing-view error.
      LinearLayoutCompat llCount = (LinearLayoutCompat) rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new ItemFaultImgLabelBinding((ConstraintLayout) rootView, ivImg, ivPlayVideo, llCount,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

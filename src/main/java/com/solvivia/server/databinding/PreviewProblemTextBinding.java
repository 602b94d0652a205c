/*
 * Binds the eight child views of the preview_problem_text layout to typed, non-null fields: one
 * plain View, two ImageViews and five TextViews. inflate creates the layout from its resource and
 * passes the root to bind. bind resolves the views by ID in a fixed order and throws on the first
 * missing one. The private constructor runs only after all eight lookups succeed.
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

public final class PreviewProblemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the cast in bind accepts a TextView or any subclass under this ID.
   */
  @NonNull
  public final TextView editDetailInfo;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivChoose2;

  /**
   * Plain View, looked up without a cast, so any view class under this ID is accepted.
   */
  @NonNull
  public final View logo;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetail2;

  private PreviewProblemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editDetailInfo, @NonNull ImageView ivChoose, @NonNull ImageView ivChoose2,
      @NonNull View logo, @NonNull TextView tip, @NonNull TextView tvClose,
      @NonNull TextView tvDetail, @NonNull TextView tvDetail2) {
    this.rootView = rootView;
    this.editDetailInfo = editDetailInfo;
    this.ivChoose = ivChoose;
    this.ivChoose2 = ivChoose2;
    this.logo = logo;
    this.tip = tip;
    this.tvClose = tvClose;
    this.tvDetail = tvDetail;
    this.tvDetail2 = tvDetail2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewProblemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewProblemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching, when asked for, happens through
    // addView so that bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.preview_problem_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewProblemTextBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // editDetailInfo is checked first. If the root lacks it, the block is left at once and the
    // message names editDetailInfo, even if later views are also absent.
    missingId: {
      id = R.id.editDetailInfo;
      TextView editDetailInfo = (TextView) rootView.findViewById(id);
      if (editDetailInfo == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = (ImageView) rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_choose2;
      ImageView ivChoose2 = (ImageView) rootView.findViewById(id);
      if (ivChoose2 == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail2;
      TextView tvDetail2 = (TextView) rootView.findViewById(id);
      if (tvDetail2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PreviewProblemTextBinding((ConstraintLayout) rootView, editDetailInfo, ivChoose,
          ivChoose2, logo, tip, tvClose, tvDetail, tvDetail2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

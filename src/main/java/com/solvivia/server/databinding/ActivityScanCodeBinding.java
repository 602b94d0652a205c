/*
 * Holds typed references to the eight required child views of the scan-code layout, whose root is
 * a ConstraintLayout. inflate builds R.layout.activity_scan_code and hands the view to bind. bind
 * looks each id up in field order and either builds the holder or throws naming the first id not
 * found. The fields are public and final, so callers reach widgets such as scanArea or flushBtn
 * directly, and the set never changes.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final LinearLayout itemManualInput;

  @NonNull
  public final ImageView laserImage;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final FrameLayout scanArea;

  /**
   * Private, so an instance exists only once bind has found all eight views.
   */
  private ActivityScanCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull View bottomBg, @NonNull ImageView flushBtn, @NonNull ImageView imgBtn,
      @NonNull LinearLayout itemManualInput, @NonNull ImageView laserImage,
      @NonNull FrameLayout rim, @NonNull FrameLayout scanArea) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomBg = bottomBg;
    this.flushBtn = flushBtn;
    this.imgBtn = imgBtn;
    this.itemManualInput = itemManualInput;
    this.laserImage = laserImage;
    this.rim = rim;
    this.scanArea = scanArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view given to bind, kept so callers can show or attach the whole layout.
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; with true, the
    // inflater would return the parent and bind would search it instead.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      // Passing attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // Always set before the lookup it guards, so after a break it holds the missing view's id.
    int id;
    // A break from any of the eight checks skips the constructor and falls to the exception after
    // the block.
    missingId: {
      id = R.id.back_img;
      // The result is cast to the declared local type, so an id bound to a different widget class
      // throws ClassCastException rather than returning null.
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottomBg;
      View bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.flush_btn;
      ImageView flushBtn = rootView.findViewById(id);
      if (flushBtn == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = rootView.findViewById(id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.itemManualInput;
      LinearLayout itemManualInput = rootView.findViewById(id);
      if (itemManualInput == null) {
        break missingId;
      }

      id = R.id.laserImage;
      ImageView laserImage = rootView.findViewById(id);
      if (laserImage == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = rootView.findViewById(id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.scan_area;
      FrameLayout scanArea = rootView.findViewById(id);
      if (scanArea == null) {
        break missingId;
      }

      // Requires the layout's top-level view to be a ConstraintLayout; any other root type fails
      // this cast.
      return new ActivityScanCodeBinding((ConstraintLayout) rootView, backImg, bottomBg, flushBtn,
          imgBtn, itemManualInput, laserImage, rim, scanArea);
    }
    // Converts the id to its resource name, for example package:id/scan_area when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

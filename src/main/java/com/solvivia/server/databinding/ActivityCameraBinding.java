/*
 * Gives typed access to the views of the camera layout: image buttons, a surface view, a frame, a
 * nested relative container and four text views. inflate builds the layout and passes its root to
 * bind, or a caller binds an existing root directly. bind checks each required id in turn and
 * throws, naming the first missing one. Otherwise it builds an instance whose fields stay fixed.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout activityCamera;

  @NonNull
  public final ImageView btnChange;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnTakePicture;

  /**
   * A SurfaceView is exposed as it is; its drawing surface is obtained through the view's own
   * holder, not through this binding.
   */
  @NonNull
  public final SurfaceView cameraView;

  @NonNull
  public final FrameLayout flCameraPreview;

  @NonNull
  public final RelativeLayout rlRect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewBottom;

  @NonNull
  public final TextView viewTop;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCamera, @NonNull ImageView btnChange,
      @NonNull ImageView btnClose, @NonNull ImageView btnTakePicture,
      @NonNull SurfaceView cameraView, @NonNull FrameLayout flCameraPreview,
      @NonNull RelativeLayout rlRect, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView viewBottom, @NonNull TextView viewTop) {
    this.rootView = rootView;
    this.activityCamera = activityCamera;
    this.btnChange = btnChange;
    this.btnClose = btnClose;
    this.btnTakePicture = btnTakePicture;
    this.cameraView = cameraView;
    this.flCameraPreview = flCameraPreview;
    this.rlRect = rlRect;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply the root's layout params without adding
    // it; the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ten ids in order from btn_change to view_top. findViewById searches the root and all
   * its descendants, so a match at any depth counts as found.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Unlike the other binding classes, this one casts the root to RelativeLayout before any id
      // is checked. A root of another type fails with a ClassCastException before any missing view
      // is reported.
      RelativeLayout activityCamera = (RelativeLayout) rootView;

      id = R.id.btn_change;
      ImageView btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_take_picture;
      ImageView btnTakePicture = rootView.findViewById(id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.camera_view;
      SurfaceView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.fl_camera_preview;
      FrameLayout flCameraPreview = rootView.findViewById(id);
      if (flCameraPreview == null) {
        break missingId;
      }

      id = R.id.rl_rect;
      RelativeLayout rlRect = rootView.findViewById(id);
      if (rlRect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_bottom and view_top are read as TextView, so the layout must hold a TextView or
      // subclass under those ids, or the assignment throws ClassCastException.
      id = R.id.view_bottom;
      TextView viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      TextView viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityCameraBinding((RelativeLayout) rootView, activityCamera, btnChange,
          btnClose, btnTakePicture, cameraView, flCameraPreview, rlRect, tvContent, tvTitle,
          viewBottom, viewTop);
    }
    // id still holds the value of the lookup that failed, so getResourceName names exactly the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

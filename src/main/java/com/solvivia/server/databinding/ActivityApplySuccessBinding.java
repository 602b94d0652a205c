/*
 * Inflates or wraps the activity_apply_success layout and keeps its five required child views in
 * final fields, one of them a nested title-bar binding. Both inflate overloads end in bind, which
 * looks up each child by id under the root and throws on the first one that is absent. Instances
 * come only from bind, so no field is ever null.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityApplySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnreal;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Private: bind is the only caller, and it calls this only after every lookup has succeeded.
   */
  private ActivityApplySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnreal, @NonNull ImageView ivCenter, @NonNull LinearLayout llBtn,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.btnreal = btnreal;
    this.ivCenter = ivCenter;
    this.llBtn = llBtn;
    this.topBg = topBg;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params, while attaching is
    // left to the explicit addView below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplySuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id always holds the last id tried. If iv_center is missing, the break leaves id at
    // R.id.iv_center and the thrown message names that view.
    missingId: {
      id = R.id.btnreal;
      Button btnreal = rootView.findViewById(id);
      if (btnreal == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // topBg is fetched as a plain View and wrapped by the title bar's own bind, so the field
      // holds a binding rather than a view.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      return new ActivityApplySuccessBinding((ConstraintLayout) rootView, btnreal, ivCenter,
          llBtn, binding_topBg, tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

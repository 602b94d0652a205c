/*
 * Binds the view_permission_fail layout, a LinearLayout root with three required TextViews exposed
 * as final public fields. Both inflate overloads reach bind, which looks the three up in order:
 * cancel, config, then desc. It builds the binding only when all are present; otherwise it throws,
 * naming the first ID not found.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ViewPermissionFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewPermissionCancel;

  @NonNull
  public final TextView viewPermissionConfig;

  @NonNull
  public final TextView viewPermissionDesc;

  private ViewPermissionFailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewPermissionCancel, @NonNull TextView viewPermissionConfig,
      @NonNull TextView viewPermissionDesc) {
    this.rootView = rootView;
    this.viewPermissionCancel = viewPermissionCancel;
    this.viewPermissionConfig = viewPermissionConfig;
    this.viewPermissionDesc = viewPermissionDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_permission_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionFailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the error path after it can still read the last
    // ID tried.
    int id;
    missingId: {
      id = R.id.view_permission_cancel;
      TextView viewPermissionCancel = rootView.findViewById(id);
      if (viewPermissionCancel == null) {
        break missingId;
      }

      id = R.id.view_permission_config;
      TextView viewPermissionConfig = rootView.findViewById(id);
      if (viewPermissionConfig == null) {
        break missingId;
      }

      // Checked last. If only view_permission_desc is absent, both earlier lookups succeed and the
      // thrown message names view_permission_desc.
      id = R.id.view_permission_desc;
      TextView viewPermissionDesc = rootView.findViewById(id);
      if (viewPermissionDesc == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after every child is found, so a missing child is
      // reported ahead of a wrong root type.
      return new ViewPermissionFailBinding((LinearLayout) rootView, viewPermissionCancel,
          viewPermissionConfig, viewPermissionDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_header layout, a ConstraintLayout root with one required TextView, tvKpPhone.
 * inflate creates the hierarchy and calls bind. bind finds the TextView and throws with its
 * resource name if it is absent; otherwise it casts the root and returns the binding.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvKpPhone;

  private ViewHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvKpPhone) {
    this.rootView = rootView;
    this.tvKpPhone = tvKpPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, and the root is added to parent afterward only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_kp_phone;
      TextView tvKpPhone = rootView.findViewById(id);
      if (tvKpPhone == null) {
        break missingId;
      }

      // The cast runs after the child is found, so a missing TextView is reported before a wrong
      // root type would be.
      return new ViewHeaderBinding((ConstraintLayout) rootView, tvKpPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

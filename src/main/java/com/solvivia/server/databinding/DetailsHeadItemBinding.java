/*
 * Binds the details_head_item layout to typed fields for its time text, down icon, total text and
 * tv_line2 text, and exposes its ConstraintLayout root as ccHead. inflate builds the view tree,
 * and bind resolves the four children once, so callers need no further lookups. A missing child
 * ends bind with a NullPointerException that names its id, and no partly filled binding is
 * returned.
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

public final class DetailsHeadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccHead;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvLine2;

  private DetailsHeadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccHead, @NonNull TextView itemTime, @NonNull ImageView ivDown,
      @NonNull TextView total, @NonNull TextView tvLine2) {
    this.rootView = rootView;
    this.ccHead = ccHead;
    this.itemTime = itemTime;
    this.ivDown = ivDown;
    this.total = total;
    this.tvLine2 = tvLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with false, so it only shapes layout parameters. When
   * attachToParent is true the view is added here, which needs a non-null parent.
   */
  @NonNull
  public static DetailsHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsHeadItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is checked.
      ConstraintLayout ccHead = (ConstraintLayout) rootView;

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      return new DetailsHeadItemBinding((ConstraintLayout) rootView, ccHead, itemTime, ivDown,
          total, tvLine2);
    }
    // If item_time is present but iv_down is not, id holds R.id.iv_down here and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

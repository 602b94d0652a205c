/*
 * Wraps the item_ware_manager layout: a ConstraintLayout root holding an ImageView, two
 * RecyclerViews (rvButton, rvLayble) and four TextViews. Inflation and binding share one route,
 * since each inflate call hands its view to bind. bind finds all seven children by id and builds
 * the binding only when every one exists. The fields are final, so a binding stays tied to the
 * view tree it was made from.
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

public final class ItemWareManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvButton;

  @NonNull
  public final RecyclerView rvLayble;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemWareManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvButton, @NonNull RecyclerView rvLayble, @NonNull TextView tvBottom,
      @NonNull TextView tvLine, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rvButton = rvButton;
    this.rvLayble = rvLayble;
    this.tvBottom = tvBottom;
    this.tvLine = tvLine;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWareManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and the view is returned
    // unattached, so callers place it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWareManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but passing false lets the root take layout params suited to that
    // parent. addView below performs the attachment, so root remains the inflated layout.
    View root = inflater.inflate(R.layout.item_ware_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWareManagerBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in this order, each setting id before searching. The first null breaks
    // out, so only the earliest missing view is reported, even if later ones are missing too.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_button;
      RecyclerView rvButton = (RecyclerView) rootView.findViewById(id);
      if (rvButton == null) {
        break missingId;
      }

      id = R.id.rv_layble;
      RecyclerView rvLayble = (RecyclerView) rootView.findViewById(id);
      if (rvLayble == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = (TextView) rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven checks pass. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new ItemWareManagerBinding((ConstraintLayout) rootView, ivIcon, rvButton, rvLayble,
          tvBottom, tvLine, tvState, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated item_message_detail layout and exposes its image view, eight text views and
 * the root itself as final fields. Both inflate overloads build the view tree and pass it to bind,
 * which finds each child by ID in a fixed order and builds the instance. It throws on the first
 * child it cannot find. The root must be a ConstraintLayout, and it is stored twice: once as
 * rootView for getRoot and once as ccBg.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind sets it by casting the root rather than by
   * looking up an ID.
   */
  @NonNull
  public final ConstraintLayout ccBg;

  @NonNull
  public final AppCompatImageView ivSu;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvReadPoint;

  @NonNull
  public final TextView tvSu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitile;

  @NonNull
  public final TextView tvWatch;

  private ItemMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccBg, @NonNull AppCompatImageView ivSu, @NonNull TextView tvDetail,
      @NonNull TextView tvLine, @NonNull TextView tvLine1, @NonNull TextView tvReadPoint,
      @NonNull TextView tvSu, @NonNull TextView tvTime, @NonNull TextView tvTitile,
      @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ccBg = ccBg;
    this.ivSu = ivSu;
    this.tvDetail = tvDetail;
    this.tvLine = tvLine;
    this.tvLine1 = tvLine1;
    this.tvReadPoint = tvReadPoint;
    this.tvSu = tvSu;
    this.tvTime = tvTime;
    this.tvTitile = tvTitile;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no LayoutParams are generated for the root and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that the new root, not parent, is handed to bind.
    // Adding to parent happens below only when asked, and attachToParent true with a null parent
    // calls addView on null.
    View root = inflater.inflate(R.layout.item_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException, ahead of any missing-view report.
      ConstraintLayout ccBg = (ConstraintLayout) rootView;

      id = R.id.iv_su;
      AppCompatImageView ivSu = rootView.findViewById(id);
      if (ivSu == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_read_point;
      TextView tvReadPoint = rootView.findViewById(id);
      if (tvReadPoint == null) {
        break missingId;
      }

      id = R.id.tv_su;
      TextView tvSu = rootView.findViewById(id);
      if (tvSu == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_titile;
      TextView tvTitile = rootView.findViewById(id);
      if (tvTitile == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = rootView.findViewById(id);
      if (tvWatch == null) {
        break missingId;
      }

      return new ItemMessageDetailBinding((ConstraintLayout) rootView, ccBg, ivSu, tvDetail, tvLine,
          tvLine1, tvReadPoint, tvSu, tvTime, tvTitile, tvWatch);
    }
    // Every break follows an assignment to id, so id names the missing view. For example, if
    // tv_line1 is absent after tv_line was found, the message ends with the resource name of
    // tv_line1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

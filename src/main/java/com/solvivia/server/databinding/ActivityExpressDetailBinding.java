/*
 * Gives the express-detail screen's code direct, typed references to the views of its layout, so
 * it never has to look them up by id again. Both inflate overloads build the layout and then pass
 * its root to bind. Callers that already have an inflated root can call bind directly. bind checks
 * eight ids in a fixed order and builds an instance only when every one is found; the title bar is
 * wrapped in its own nested binding.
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

public final class ActivityExpressDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to ConstraintLayout, so the
   * layout's root element must be a ConstraintLayout or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ConstraintLayout ccExpress;

  @NonNull
  public final ImageView ivExpress;

  @NonNull
  public final RecyclerView rvExpress;

  @NonNull
  public final NormalTitleBarFillSysWhiteBinding topBg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvLineBottom;

  /**
   * Only bind calls this, and only after all eight lookups succeeded, so no argument is null. The
   * parameter order must match the argument list at the return in bind.
   */
  private ActivityExpressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEdit, @NonNull ConstraintLayout ccExpress, @NonNull ImageView ivExpress,
      @NonNull RecyclerView rvExpress, @NonNull NormalTitleBarFillSysWhiteBinding topBg,
      @NonNull TextView tvConfirm, @NonNull TextView tvExpress, @NonNull TextView tvLineBottom) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.ccExpress = ccExpress;
    this.ivExpress = ivExpress;
    this.rvExpress = rvExpress;
    this.topBg = topBg;
    this.tvConfirm = tvConfirm;
    this.tvExpress = tvExpress;
    this.tvLineBottom = tvLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; it is never
    // attached here. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_express_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cc_express;
      ConstraintLayout ccExpress = rootView.findViewById(id);
      if (ccExpress == null) {
        break missingId;
      }

      id = R.id.iv_express;
      ImageView ivExpress = rootView.findViewById(id);
      if (ivExpress == null) {
        break missingId;
      }

      id = R.id.rv_express;
      RecyclerView rvExpress = rootView.findViewById(id);
      if (rvExpress == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The nested binding is built as soon as topBg is found, so anything it throws propagates
      // before tv_confirm and the later ids are checked.
      NormalTitleBarFillSysWhiteBinding binding_topBg = NormalTitleBarFillSysWhiteBinding.bind(topBg);

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = rootView.findViewById(id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_line_bottom;
      TextView tvLineBottom = rootView.findViewById(id);
      if (tvLineBottom == null) {
        break missingId;
      }

      return new ActivityExpressDetailBinding((ConstraintLayout) rootView, btnEdit, ccExpress,
          ivExpress, rvExpress, binding_topBg, tvConfirm, tvExpress, tvLineBottom);
    }
    // Reached only through a break. id still holds the lookup that failed, for example
    // R.id.tv_express, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

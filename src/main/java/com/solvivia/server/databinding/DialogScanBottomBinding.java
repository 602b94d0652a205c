/*
 * Binds the dialog_scan_bottom layout, a panel with a commit button, nested containers, close and
 * scan images, a logo, a RecyclerView list, a line image and two texts. inflate creates the tree
 * and passes it to bind. bind fetches each child by id, in field order, and wraps them in one
 * immutable object. The root ConstraintLayout is both getRoot's result and the dialogBg field,
 * while ccBottom and scan are separate nested ConstraintLayouts found by id. If any required id is
 * absent, bind throws and no holder is returned.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class DialogScanBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout scan;

  @NonNull
  public final ImageView tvLine;

  @NonNull
  public final TextView tvScanCode;

  @NonNull
  public final TextView tvTitle;

  private DialogScanBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull ConstraintLayout ccBottom,
      @NonNull ConstraintLayout dialogBg, @NonNull ImageView ivClose, @NonNull ImageView ivScan,
      @NonNull ImageView logo, @NonNull RecyclerView rvList, @NonNull ConstraintLayout scan,
      @NonNull ImageView tvLine, @NonNull TextView tvScanCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ccBottom = ccBottom;
    this.dialogBg = dialogBg;
    this.ivClose = ivClose;
    this.ivScan = ivScan;
    this.logo = logo;
    this.rvList = rvList;
    this.scan = scan;
    this.tvLine = tvLine;
    this.tvScanCode = tvScanCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's LayoutParams are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not the parent, which bind needs;
    // the parent still provides LayoutParams, and addView attaches only on request.
    View root = inflater.inflate(R.layout.dialog_scan_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanBottomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_commit;
      // findViewById searches the whole subtree under the root, and the generic cast means a
      // same-id view of another class throws ClassCastException, not the missing-view message.
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      // A descendant ConstraintLayout found by id, distinct from the root that dialogBg takes
      // below.
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      // No lookup: the root is dialogBg, and the cast fails if the layout's top element is not a
      // ConstraintLayout.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The list is only bound here; nothing in this class sets an adapter or layout manager, so
      // the caller must before items show.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scan;
      ConstraintLayout scan = rootView.findViewById(id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.tv_line;
      ImageView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_scan_code;
      TextView tvScanCode = rootView.findViewById(id);
      if (tvScanCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogScanBottomBinding((ConstraintLayout) rootView, btnCommit, ccBottom, dialogBg,
          ivClose, ivScan, logo, rvList, scan, tvLine, tvScanCode, tvTitle);
    }
    // The first absent id in lookup order is reported; if rv_list and tv_title are both missing,
    // the message names rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

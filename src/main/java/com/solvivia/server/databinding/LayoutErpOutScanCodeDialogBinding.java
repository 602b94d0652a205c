/*
 * Binds the layout_erp_out_scan_code_dialog layout, whose ConstraintLayout root contains a
 * LinearLayoutCompat (llBottom), eight TextViews and one EditTextField (tvCount). Both inflate
 * overloads create the view tree and hand it to bind. bind resolves the ten children by id in
 * field order and returns a binding only when every one exists, so no field of a returned binding
 * is null. tvCount is typed as EditTextField from the app's ui.widgets package, so the view under
 * tv_count must be an EditTextField.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.EditTextField;

public final class LayoutErpOutScanCodeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditTextField tvCount;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTitle;

  private LayoutErpOutScanCodeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llBottom, @NonNull TextView tvCancel, @NonNull TextView tvCode,
      @NonNull TextView tvConfirm, @NonNull EditTextField tvCount, @NonNull TextView tvLine1,
      @NonNull TextView tvLine2, @NonNull TextView tvMaterial, @NonNull TextView tvStore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvMaterial = tvMaterial;
    this.tvStore = tvStore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErpOutScanCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErpOutScanCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params suited to
    // that parent while keeping root as the inflated layout. addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_erp_out_scan_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErpOutScanCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each of the ten lookups first stores its id, then breaks out on null. For example, if
    // tv_confirm is absent, the block ends at the fourth check and the later views are never
    // searched.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = (LinearLayoutCompat) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count;
      // The cast throws ClassCastException if the view with this id is not an EditTextField.
      EditTextField tvCount = (EditTextField) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = (TextView) rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = (TextView) rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = (TextView) rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = (TextView) rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten checks pass. The root must be a ConstraintLayout for the cast
      // to succeed.
      return new LayoutErpOutScanCodeDialogBinding((ConstraintLayout) rootView, llBottom, tvCancel,
          tvCode, tvConfirm, tvCount, tvLine1, tvLine2, tvMaterial, tvStore, tvTitle);
    }
    // getResourceName converts the stored id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

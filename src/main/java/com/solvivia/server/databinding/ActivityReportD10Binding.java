/*
 * Gives typed access to the D10 report form: a submit button, three edit fields, a photo list, the
 * title bar and the order number text. bind resolves each one by id under the root in a fixed
 * order. The first id it cannot find ends the lookup with a NullPointerException naming that id.
 * The inflate overloads inflate the layout and delegate to bind.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

/**
 * Binding for R.layout.activity_report_d10: the form of the D10 report screens (order number,
 * equipment number, photos, description, delivery phone, submit).
 */
public final class ActivityReportD10Binding implements ViewBinding {
  /**
   * The root given to bind and returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEquipmentNo;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvOrderNum;

  /**
   * Private, so instances are only made by bind after every view has been found.
   */
  private ActivityReportD10Binding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etContent, @NonNull EditText etEquipmentNo, @NonNull EditText etPhone,
      @NonNull RecyclerView rvPhoto, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.etEquipmentNo = etEquipmentNo;
    this.etPhone = etPhone;
    this.rvPhoto = rvPhoto;
    this.topBg = topBg;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportD10Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportD10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the single attach is the addView below. A null parent with
    // attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_report_d10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportD10Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names btn_commit
      // or whichever missing one comes first.
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_equipment_no;
      EditText etEquipmentNo = rootView.findViewById(id);
      if (etEquipmentNo == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The title bar binding is made as soon as its root is found, before tv_order_num is
      // checked.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityReportD10Binding((LinearLayout) rootView, btnCommit, etContent,
          etEquipmentNo, etPhone, rvPhoto, binding_topBg, tvOrderNum);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

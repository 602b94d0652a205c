/*
 * Holds typed references to the views of the activity_share_equipment layout. inflate builds the
 * layout without attaching it, adds it to a parent when asked, and passes the root to bind. bind
 * looks up each required view by id in order and returns a binding only if all are found. The
 * first absent view stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityShareEquipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llSaveImg;

  @NonNull
  public final LinearLayoutCompat llShareWx;

  @NonNull
  public final ConstraintLayout shareContentBg;

  @NonNull
  public final TextView tvEquipmentNum;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final ImageView tvQrcode;

  @NonNull
  public final TextView tvStoreName;

  private ActivityShareEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayoutCompat llSaveImg,
      @NonNull LinearLayoutCompat llShareWx, @NonNull ConstraintLayout shareContentBg,
      @NonNull TextView tvEquipmentNum, @NonNull TextView tvLine, @NonNull ImageView tvQrcode,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llSaveImg = llSaveImg;
    this.llShareWx = llShareWx;
    this.shareContentBg = shareContentBg;
    this.tvEquipmentNum = tvEquipmentNum;
    this.tvLine = tvLine;
    this.tvQrcode = tvQrcode;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout_ attributes are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done by hand below, so the add can be skipped; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_share_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareEquipmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical id order; with ll_share_wx and tv_qrcode both absent, the
      // message names ll_share_wx.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_save_img;
      LinearLayoutCompat llSaveImg = rootView.findViewById(R.id.ll_save_img);
      if (llSaveImg == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      LinearLayoutCompat llShareWx = rootView.findViewById(R.id.ll_share_wx);
      if (llShareWx == null) {
        break missingId;
      }

      id = R.id.share_contentBg;
      ConstraintLayout shareContentBg = rootView.findViewById(R.id.share_contentBg);
      if (shareContentBg == null) {
        break missingId;
      }

      id = R.id.tv_equipment_num;
      TextView tvEquipmentNum = rootView.findViewById(R.id.tv_equipment_num);
      if (tvEquipmentNum == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(R.id.tv_line);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      // The implicit cast on assignment means a view of another type under this id throws
      // ClassCastException rather than the missing-view message.
      ImageView tvQrcode = rootView.findViewById(R.id.tv_qrcode);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(R.id.tv_store_name);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException, after
      // all lookups have passed.
      return new ActivityShareEquipmentBinding((ConstraintLayout) rootView, ivClose, llSaveImg,
          llShareWx, shareContentBg, tvEquipmentNum, tvLine, tvQrcode, tvStoreName);
    }
    // id holds the id of the failed lookup, e.g. com.solvivia.server:id/tv_line when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix; on this path the method never returns
    // normally.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

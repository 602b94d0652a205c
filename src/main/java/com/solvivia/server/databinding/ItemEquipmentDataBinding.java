/*
 * Binds the item_equipment_data layout, whose root is a LinearLayoutCompat, to a holder of seven
 * TextViews. inflate creates the view tree, attaches it to the parent on request and passes it to
 * bind. bind resolves the seven IDs one after another and constructs the holder only if every
 * lookup returns a view. Callers then write through the public fields instead of making repeated
 * findViewById calls.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemEquipmentDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvEquipmentNo;

  @NonNull
  public final TextView tvExcept;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvSim;

  @NonNull
  public final TextView tvToday;

  /**
   * Private, so only bind can create instances, which keeps the non-null guarantee on all seven
   * fields.
   */
  private ItemEquipmentDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvEquipmentNo, @NonNull TextView tvExcept, @NonNull TextView tvMid,
      @NonNull TextView tvReceiveTime, @NonNull TextView tvSendTime, @NonNull TextView tvSim,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.tvEquipmentNo = tvEquipmentNo;
    this.tvExcept = tvExcept;
    this.tvMid = tvMid;
    this.tvReceiveTime = tvReceiveTime;
    this.tvSendTime = tvSendTime;
    this.tvSim = tvSim;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned view has layout parameters taken from parent but is
    // not yet a child of it. The caller decides when to add it.
    View root = inflater.inflate(R.layout.item_equipment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentDataBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. The first null ends the
      // search, so views after it are not looked up at all.
      id = R.id.tv_equipment_no;
      TextView tvEquipmentNo = (TextView) rootView.findViewById(id);
      if (tvEquipmentNo == null) {
        break missingId;
      }

      id = R.id.tv_except;
      TextView tvExcept = (TextView) rootView.findViewById(id);
      if (tvExcept == null) {
        break missingId;
      }

      id = R.id.tv_mid;
      TextView tvMid = (TextView) rootView.findViewById(id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tv_receive_time;
      TextView tvReceiveTime = (TextView) rootView.findViewById(id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = (TextView) rootView.findViewById(id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_sim;
      TextView tvSim = (TextView) rootView.findViewById(id);
      if (tvSim == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = (TextView) rootView.findViewById(id);
      if (tvToday == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat. A layout whose root has another type throws
      // ClassCastException here, even after all seven lookups succeeded.
      return new ItemEquipmentDataBinding((LinearLayoutCompat) rootView, tvEquipmentNo, tvExcept,
          tvMid, tvReceiveTime, tvSendTime, tvSim, tvToday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

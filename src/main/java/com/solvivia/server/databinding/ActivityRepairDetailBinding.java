/*
 * Holds typed references to the views of the activity_repair_detail layout so callers reach them
 * without repeated lookups. An instance comes from inflate, which builds the layout, optionally
 * attaches it and then calls bind, or from bind directly on a tree built elsewhere. bind looks up
 * twenty-eight IDs in a fixed order and throws a NullPointerException naming the first one absent,
 * so every public field is non-null in a returned instance. The view with ID topBg is not stored
 * as a view but wrapped in a NormalTitleBarWhiteBinding.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

/**
 * Every field is final and set once by the private constructor, so an instance always points at
 * the same views; it keeps no other state.
 */
public final class ActivityRepairDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout, and what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addContent;

  @NonNull
  public final TextView addTip;

  @NonNull
  public final TextView equipmentNo;

  @NonNull
  public final LinearLayout equipmentNoBg;

  @NonNull
  public final ConstraintLayout itemPatrol;

  @NonNull
  public final View line;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView patrolContent;

  @NonNull
  public final View patrolLogo;

  @NonNull
  public final TextView patrolStatus;

  @NonNull
  public final TextView patrolTip;

  @NonNull
  public final TextView patrolTip2;

  @NonNull
  public final TextView patrolTitle;

  @NonNull
  public final TextView pictureTip;

  @NonNull
  public final TextView repairArrow;

  @NonNull
  public final TextView residuContent;

  @NonNull
  public final RecyclerView selectImageRecy;

  @NonNull
  public final View sendLogo;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final TextView sendTip;

  @NonNull
  public final ImageView statusArrow;

  @NonNull
  public final TextView statusContent;

  @NonNull
  public final TextView statusTip;

  @NonNull
  public final FrameLayout storeBg;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView time;

  /**
   * Binding built from the included title bar, so its children are reached through this object
   * instead of through fields of this class.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final View topColorBg2;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor itself checks nothing.
   */
  private ActivityRepairDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addContent, @NonNull TextView addTip, @NonNull TextView equipmentNo,
      @NonNull LinearLayout equipmentNoBg, @NonNull ConstraintLayout itemPatrol, @NonNull View line,
      @NonNull TextView orderNumber, @NonNull TextView patrolContent, @NonNull View patrolLogo,
      @NonNull TextView patrolStatus, @NonNull TextView patrolTip, @NonNull TextView patrolTip2,
      @NonNull TextView patrolTitle, @NonNull TextView pictureTip, @NonNull TextView repairArrow,
      @NonNull TextView residuContent, @NonNull RecyclerView selectImageRecy, @NonNull View sendLogo,
      @NonNull TextView sendTime, @NonNull TextView sendTip, @NonNull ImageView statusArrow,
      @NonNull TextView statusContent, @NonNull TextView statusTip, @NonNull FrameLayout storeBg,
      @NonNull TextView storeName, @NonNull TextView time, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull View topColorBg2) {
    this.rootView = rootView;
    this.addContent = addContent;
    this.addTip = addTip;
    this.equipmentNo = equipmentNo;
    this.equipmentNoBg = equipmentNoBg;
    this.itemPatrol = itemPatrol;
    this.line = line;
    this.orderNumber = orderNumber;
    this.patrolContent = patrolContent;
    this.patrolLogo = patrolLogo;
    this.patrolStatus = patrolStatus;
    this.patrolTip = patrolTip;
    this.patrolTip2 = patrolTip2;
    this.patrolTitle = patrolTitle;
    this.pictureTip = pictureTip;
    this.repairArrow = repairArrow;
    this.residuContent = residuContent;
    this.selectImageRecy = selectImageRecy;
    this.sendLogo = sendLogo;
    this.sendTime = sendTime;
    this.sendTip = sendTip;
    this.statusArrow = statusArrow;
    this.statusContent = statusContent;
    this.statusTip = statusTip;
    this.storeBg = storeBg;
    this.storeName = storeName;
    this.time = time;
    this.topBg = topBg;
    this.topColorBg2 = topColorBg2;
  }

  /**
   * Declared to return ConstraintLayout rather than View, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; the caller must place
   * getRoot itself.
   */
  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws a NullPointerException at addView; with a
   * parent, the root is added to it before bind checks any child view.
   */
  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's own root rather than
    // parent, which bind needs; parent is still passed so the root gets layout parameters suited
    // to that container.
    View root = inflater.inflate(R.layout.activity_repair_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree with these IDs, such as one inflated elsewhere. findViewById searches
   * rootView and all its descendants, so each view may sit at any depth. The final cast throws
   * ClassCastException if the root is not a ConstraintLayout, but only after every lookup has
   * passed.
   */
  @NonNull
  public static ActivityRepairDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds that view's ID. Lookups follow the order below: with addTip and time both absent, only
    // addTip is reported.
    missingId: {
      id = R.id.addContent;
      TextView addContent = rootView.findViewById(id);
      if (addContent == null) {
        break missingId;
      }

      id = R.id.addTip;
      TextView addTip = rootView.findViewById(id);
      if (addTip == null) {
        break missingId;
      }

      id = R.id.equipmentNo;
      TextView equipmentNo = rootView.findViewById(id);
      if (equipmentNo == null) {
        break missingId;
      }

      id = R.id.equipmentNoBg;
      LinearLayout equipmentNoBg = rootView.findViewById(id);
      if (equipmentNoBg == null) {
        break missingId;
      }

      id = R.id.itemPatrol;
      ConstraintLayout itemPatrol = rootView.findViewById(id);
      if (itemPatrol == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.patrolContent;
      TextView patrolContent = rootView.findViewById(id);
      if (patrolContent == null) {
        break missingId;
      }

      id = R.id.patrolLogo;
      View patrolLogo = rootView.findViewById(id);
      if (patrolLogo == null) {
        break missingId;
      }

      id = R.id.patrolStatus;
      TextView patrolStatus = rootView.findViewById(id);
      if (patrolStatus == null) {
        break missingId;
      }

      id = R.id.patrolTip;
      TextView patrolTip = rootView.findViewById(id);
      if (patrolTip == null) {
        break missingId;
      }

      id = R.id.patrolTip2;
      TextView patrolTip2 = rootView.findViewById(id);
      if (patrolTip2 == null) {
        break missingId;
      }

      id = R.id.patrolTitle;
      TextView patrolTitle = rootView.findViewById(id);
      if (patrolTitle == null) {
        break missingId;
      }

      id = R.id.pictureTip;
      TextView pictureTip = rootView.findViewById(id);
      if (pictureTip == null) {
        break missingId;
      }

      id = R.id.repairArrow;
      TextView repairArrow = rootView.findViewById(id);
      if (repairArrow == null) {
        break missingId;
      }

      id = R.id.residuContent;
      TextView residuContent = rootView.findViewById(id);
      if (residuContent == null) {
        break missingId;
      }

      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = rootView.findViewById(id);
      if (selectImageRecy == null) {
        break missingId;
      }

      id = R.id.sendLogo;
      View sendLogo = rootView.findViewById(id);
      if (sendLogo == null) {
        break missingId;
      }

      id = R.id.sendTime;
      TextView sendTime = rootView.findViewById(id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.sendTip;
      TextView sendTip = rootView.findViewById(id);
      if (sendTip == null) {
        break missingId;
      }

      id = R.id.statusArrow;
      ImageView statusArrow = rootView.findViewById(id);
      if (statusArrow == null) {
        break missingId;
      }

      id = R.id.statusContent;
      TextView statusContent = rootView.findViewById(id);
      if (statusContent == null) {
        break missingId;
      }

      id = R.id.statusTip;
      TextView statusTip = rootView.findViewById(id);
      if (statusTip == null) {
        break missingId;
      }

      id = R.id.storeBg;
      FrameLayout storeBg = rootView.findViewById(id);
      if (storeBg == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The title bar view is handed to NormalTitleBarWhiteBinding.bind as soon as it is found,
      // before topColorBg2 is checked; if topColorBg2 is then missing, the nested binding is
      // discarded with everything else.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.topColorBg2;
      View topColorBg2 = rootView.findViewById(id);
      if (topColorBg2 == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups found a view.
      return new ActivityRepairDetailBinding((ConstraintLayout) rootView, addContent, addTip,
          equipmentNo, equipmentNoBg, itemPatrol, line, orderNumber, patrolContent, patrolLogo,
          patrolStatus, patrolTip, patrolTip2, patrolTitle, pictureTip, repairArrow, residuContent,
          selectImageRecy, sendLogo, sendTime, sendTip, statusArrow, statusContent, statusTip,
          storeBg, storeName, time, binding_topBg, topColorBg2);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so a missing
    // time view yields a message ending in id/time rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

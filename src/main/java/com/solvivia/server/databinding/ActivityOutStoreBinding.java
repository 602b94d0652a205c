/*
 * Binds the views of the activity_out_store layout to typed fields. Either inflate method builds
 * the view tree and passes its root to bind, which finds each required child by id, wraps the
 * included title bar in its own binding, and hands everything to the private constructor. An
 * instance is only created after every lookup has succeeded, so each public field is non-null once
 * construction returns. A missing view ends bind with a NullPointerException whose message names
 * that view's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityOutStoreBinding implements ViewBinding {
  /**
   * Root of the tree that bind was given; callers reach it only through getRoot, typed as the
   * ConstraintLayout that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccExpress;

  @NonNull
  public final ConstraintLayout ccReceiver;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView rvScan;

  @NonNull
  public final RecyclerView rvTips;

  /**
   * Holds a binding for the included title bar rather than a plain view, so the title bar's own
   * children are reached through this object.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvExpressCom;

  @NonNull
  public final TextView tvExpressComName;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvLine6;

  @NonNull
  public final TextView tvLine8;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecipient;

  @NonNull
  public final TextView tvRecipientName;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvScanCode;

  /**
   * Private so that bind is the only way to build an instance, which keeps the rule that every
   * view is present; the parameter order must match the argument order of the call at the end of
   * bind.
   */
  private ActivityOutStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccExpress, @NonNull ConstraintLayout ccReceiver,
      @NonNull LinearLayoutCompat llBottom, @NonNull RecyclerView rvScan,
      @NonNull RecyclerView rvTips, @NonNull NormalTitleBarWhiteBinding titleLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressName, @NonNull TextView tvBottom,
      @NonNull TextView tvExpress, @NonNull TextView tvExpressCom,
      @NonNull TextView tvExpressComName, @NonNull TextView tvExpressName,
      @NonNull TextView tvFinish, @NonNull TextView tvLine, @NonNull TextView tvLine2,
      @NonNull TextView tvLine3, @NonNull TextView tvLine4, @NonNull TextView tvLine6,
      @NonNull TextView tvLine8, @NonNull TextView tvName, @NonNull TextView tvRecipient,
      @NonNull TextView tvRecipientName, @NonNull TextView tvScan, @NonNull TextView tvScanCode) {
    this.rootView = rootView;
    this.ccExpress = ccExpress;
    this.ccReceiver = ccReceiver;
    this.llBottom = llBottom;
    this.rvScan = rvScan;
    this.rvTips = rvTips;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvBottom = tvBottom;
    this.tvExpress = tvExpress;
    this.tvExpressCom = tvExpressCom;
    this.tvExpressComName = tvExpressComName;
    this.tvExpressName = tvExpressName;
    this.tvFinish = tvFinish;
    this.tvLine = tvLine;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine6 = tvLine6;
    this.tvLine8 = tvLine8;
    this.tvName = tvName;
    this.tvRecipient = tvRecipient;
    this.tvRecipientName = tvRecipientName;
    this.tvScan = tvScan;
    this.tvScanCode = tvScanCode;
  }

  /**
   * Returns the same object bind received, so it is the layout's top-level ConstraintLayout and
   * not a child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityOutStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can produce layout params for the root,
   * because inflation always runs with attach set to false. Attaching, when requested, is a
   * separate addView before binding. When attachToParent is true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityOutStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_out_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached, so a layout that lacks a required id
    // fails here in both cases.
    return bind(root);
  }

  /**
   * Expects the root of activity_out_store, which must be a ConstraintLayout; a root of another
   * type can pass every lookup and still fail with ClassCastException at the constructor call.
   * Lookups run in a fixed order and stop at the first null, so if both tv_address and tv_finish
   * were absent, only tv_address would be reported.
   */
  @NonNull
  public static ActivityOutStoreBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // The normal exit is the return inside this block; reaching the code after the block means one
    // of the breaks fired.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id of the view
      // that was not found.
      id = R.id.cc_express;
      ConstraintLayout ccExpress = rootView.findViewById(id);
      if (ccExpress == null) {
        break missingId;
      }

      id = R.id.cc_receiver;
      ConstraintLayout ccReceiver = rootView.findViewById(id);
      if (ccReceiver == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_scan;
      RecyclerView rvScan = rootView.findViewById(id);
      if (rvScan == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = rootView.findViewById(id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The include is fetched as a plain View, since only its root is needed here, and is then
      // passed to the title bar's own binding class.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // This call happens as soon as the include is found, so anything it throws comes before the
      // checks on the views listed after it.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = rootView.findViewById(id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_express_com;
      TextView tvExpressCom = rootView.findViewById(id);
      if (tvExpressCom == null) {
        break missingId;
      }

      id = R.id.tv_express_com_name;
      TextView tvExpressComName = rootView.findViewById(id);
      if (tvExpressComName == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = rootView.findViewById(id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      TextView tvLine4 = rootView.findViewById(id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tv_line6;
      TextView tvLine6 = rootView.findViewById(id);
      if (tvLine6 == null) {
        break missingId;
      }

      id = R.id.tv_line8;
      TextView tvLine8 = rootView.findViewById(id);
      if (tvLine8 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recipient;
      TextView tvRecipient = rootView.findViewById(id);
      if (tvRecipient == null) {
        break missingId;
      }

      id = R.id.tv_recipient_name;
      TextView tvRecipientName = rootView.findViewById(id);
      if (tvRecipientName == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_scan_code;
      TextView tvScanCode = rootView.findViewById(id);
      if (tvScanCode == null) {
        break missingId;
      }

      // The root is cast instead of looked up; each of the other arguments was checked for null
      // above.
      return new ActivityOutStoreBinding((ConstraintLayout) rootView, ccExpress, ccReceiver,
          llBottom, rvScan, rvTips, binding_titleLayout, tvAddress, tvAddressName, tvBottom,
          tvExpress, tvExpressCom, tvExpressComName, tvExpressName, tvFinish, tvLine, tvLine2,
          tvLine3, tvLine4, tvLine6, tvLine8, tvName, tvRecipient, tvRecipientName, tvScan,
          tvScanCode);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_scan_code
    // is reported by that entry name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is a plain NullPointerException, so only the message tells which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

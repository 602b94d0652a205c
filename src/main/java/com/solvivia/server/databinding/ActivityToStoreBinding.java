/*
 * Binds the views of the layout activity_to_store to typed fields: two lists, a set of text views,
 * two containers, and a nested binding for an included title bar. inflate creates the layout and
 * passes its root to bind. bind resolves the ids in a fixed order, wrapping the title bar view in
 * NormalTitleBarWhiteBinding as it goes, then calls the private constructor. If an id is not
 * found, bind stops there and throws a NullPointerException naming it. getRoot returns the root
 * that bind was given.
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

public final class ActivityToStoreBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccReceiver;

  @NonNull
  public final LinearLayoutCompat llBottom;

  /**
   * Only the list views are held here. Adapters and layout managers are not set by this class, so
   * the screen using the binding must attach them.
   */
  @NonNull
  public final RecyclerView rvScan;

  @NonNull
  public final RecyclerView rvTips;

  /**
   * Held as a nested binding and not as a view. Views inside the included title bar are reached
   * through this object's own fields, for example binding.titleLayout followed by one of its
   * fields.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExpress;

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
  public final TextView tvLine5;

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
   * Private; the 21 views it receives come only from bind, which has checked each of them for
   * null.
   */
  private ActivityToStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccReceiver, @NonNull LinearLayoutCompat llBottom,
      @NonNull RecyclerView rvScan, @NonNull RecyclerView rvTips,
      @NonNull NormalTitleBarWhiteBinding titleLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressName, @NonNull TextView tvCopy, @NonNull TextView tvExpress,
      @NonNull TextView tvExpressName, @NonNull TextView tvFinish, @NonNull TextView tvLine,
      @NonNull TextView tvLine2, @NonNull TextView tvLine3, @NonNull TextView tvLine4,
      @NonNull TextView tvLine5, @NonNull TextView tvName, @NonNull TextView tvRecipient,
      @NonNull TextView tvRecipientName, @NonNull TextView tvScan, @NonNull TextView tvScanCode) {
    this.rootView = rootView;
    this.ccReceiver = ccReceiver;
    this.llBottom = llBottom;
    this.rvScan = rvScan;
    this.rvTips = rvTips;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvCopy = tvCopy;
    this.tvExpress = tvExpress;
    this.tvExpressName = tvExpressName;
    this.tvFinish = tvFinish;
    this.tvLine = tvLine;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvName = tvName;
    this.tvRecipient = tvRecipient;
    this.tvRecipientName = tvRecipientName;
    this.tvScan = tvScan;
    this.tvScanCode = tvScanCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are not turned into layout params
    // until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the inflated root, which is what bind must
    // search. Attaching happens afterwards by hand, and only if asked.
    View root = inflater.inflate(R.layout.activity_to_store, parent, false);
    // A true attachToParent needs a non-null parent. The root is added before bind runs, so it
    // stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before its lookup, so a break hands the id that failed to the name
    // lookup after the block.
    missingId: {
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
      // Looks up the root of the included title bar by the include's id. It is typed as a plain
      // View, since its concrete type is left to the nested binding.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before any id after title_layout is checked. Any check
      // NormalTitleBarWhiteBinding.bind makes on the title bar's inner views happens before
      // tv_address is looked up, and this block does not catch what it throws.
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

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = rootView.findViewById(id);
      if (tvExpress == null) {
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

      // The five tv_line ids are looked up one by one. Each must exist as a TextView or a
      // subclass, or the assignment throws ClassCastException.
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

      id = R.id.tv_line5;
      TextView tvLine5 = rootView.findViewById(id);
      if (tvLine5 == null) {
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

      // Reached only when every lookup has succeeded. The root itself must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new ActivityToStoreBinding((ConstraintLayout) rootView, ccReceiver, llBottom, rvScan,
          rvTips, binding_titleLayout, tvAddress, tvAddressName, tvCopy, tvExpress, tvExpressName,
          tvFinish, tvLine, tvLine2, tvLine3, tvLine4, tvLine5, tvName, tvRecipient,
          tvRecipientName, tvScan, tvScanCode);
    }
    // Turns the numeric id into its package:type/entry name. If rv_tips is the first view missing,
    // the message ends in id/rv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so the missing view can be read from the crash
    // message. Only the first missing id is ever reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

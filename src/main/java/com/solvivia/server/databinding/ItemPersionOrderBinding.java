/*
 * Gives typed access to the item_persion_order layout: a ConstraintLayout root and thirteen child
 * views, among them a Button and a RecyclerView. Each inflate overload creates the view tree and
 * passes its root to bind. bind looks up the children in a fixed order and builds the binding only
 * when all thirteen are present. Otherwise it throws a NullPointerException that names the first
 * id it could not find.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemPersionOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout checkItemBg;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTip;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusContent;

  @NonNull
  public final TextView time;

  /**
   * Only the view reference is held here; no adapter or layout manager is attached to it in this
   * code.
   */
  @NonNull
  public final RecyclerView tipsRecy;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView type2;

  /**
   * Bound from the resource id v_bottom; the field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView vBottom;

  /**
   * Private, so every instance passes through bind's null checks before its fields are set.
   */
  private ItemPersionOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull Button btn, @NonNull LinearLayout checkItemBg, @NonNull TextView price,
      @NonNull TextView priceTip, @NonNull TextView status, @NonNull TextView statusContent,
      @NonNull TextView time, @NonNull RecyclerView tipsRecy, @NonNull TextView title,
      @NonNull TextView type, @NonNull TextView type2, @NonNull TextView vBottom) {
    this.rootView = rootView;
    this.address = address;
    this.btn = btn;
    this.checkItemBg = checkItemBg;
    this.price = price;
    this.priceTip = priceTip;
    this.status = status;
    this.statusContent = statusContent;
    this.time = time;
    this.tipsRecy = tipsRecy;
    this.title = title;
    this.type = type;
    this.type2 = type2;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root itself rather
    // than the parent. The parent, if non-null, only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.item_persion_order, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pair true with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersionOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it names exactly the
    // view that came back null.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.checkItemBg;
      LinearLayout checkItemBg = rootView.findViewById(id);
      if (checkItemBg == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceTip;
      TextView priceTip = rootView.findViewById(id);
      if (priceTip == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusContent;
      TextView statusContent = rootView.findViewById(id);
      if (statusContent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tipsRecy;
      RecyclerView tipsRecy = rootView.findViewById(id);
      if (tipsRecy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type2;
      TextView type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      TextView vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last and throws ClassCastException if bind was handed
      // a root of any other type.
      return new ItemPersionOrderBinding((ConstraintLayout) rootView, address, btn, checkItemBg,
          price, priceTip, status, statusContent, time, tipsRecy, title, type, type2, vBottom);
    }
    // For example, if address through time resolve but tipsRecy does not, id is R.id.tipsRecy when
    // control arrives here, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

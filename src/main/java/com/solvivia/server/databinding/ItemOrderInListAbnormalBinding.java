/*
 * Wraps an inflated item_order_in_list_abnormal layout, exposing twelve child views as final
 * fields next to its ConstraintLayout root. These are nine text views, a button, a LinearLayout
 * container and a nested RecyclerView. Both inflate overloads build the view tree and pass it to
 * bind, which finds the children by ID in a fixed order and constructs the binding only when every
 * one is present. A missing child ends the search at once with a NullPointerException naming that
 * ID, and the later IDs are not checked.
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

public final class ItemOrderInListAbnormalBinding implements ViewBinding {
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
   * A RecyclerView nested inside the row. This class only finds it and sets no layout manager or
   * adapter on it.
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
   * Private, so the only way to get an instance is through bind, which checks all twelve children
   * first.
   */
  private ItemOrderInListAbnormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull Button btn, @NonNull LinearLayout checkItemBg,
      @NonNull TextView price, @NonNull TextView priceTip, @NonNull TextView status,
      @NonNull TextView statusContent, @NonNull TextView time, @NonNull RecyclerView tipsRecy,
      @NonNull TextView title, @NonNull TextView type, @NonNull TextView type2) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInListAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means no LayoutParams are generated for the root and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInListAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached so that bind receives the row root. parent only shapes
    // layout parameters, and attachToParent true with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.item_order_in_list_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInListAbnormalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn;
      // findViewById is cast to the type of the variable it is assigned to, so a view with the btn
      // ID that is not a Button fails with ClassCastException instead of the missing-view message.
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

      // The root is cast to ConstraintLayout only here, after all twelve lookups have succeeded.
      return new ItemOrderInListAbnormalBinding((ConstraintLayout) rootView, address, btn,
          checkItemBg, price, priceTip, status, statusContent, time, tipsRecy, title, type, type2);
    }
    // Example: if checkItemBg is absent, address and btn are found first, id is left at
    // R.id.checkItemBg, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

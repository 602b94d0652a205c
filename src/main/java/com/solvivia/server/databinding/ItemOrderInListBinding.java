/*
 * Holds direct references to the views of the item_order_in_list layout so callers reach them
 * without repeated lookups. Either inflate overload builds the tree from
 * R.layout.item_order_in_list and passes its root to bind, which can also wrap a tree inflated
 * elsewhere. bind resolves all seventeen child views by id and throws at the first absent one.
 * Otherwise it hands them, with the root, to the private constructor, so every instance has each
 * field set.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemOrderInListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts its argument to ConstraintLayout after the lookups,
   * so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ConstraintLayout ccBg;

  @NonNull
  public final LinearLayout checkItemBg;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView line;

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
   * Only the reference is stored; nothing here attaches an adapter or layout manager to this list.
   */
  @NonNull
  public final RecyclerView tipsRecy;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView vBottom;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument as given and
   * relies on bind having already rejected nulls.
   */
  private ItemOrderInListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView btn,
      @NonNull ConstraintLayout ccBg,
      @NonNull LinearLayout checkItemBg, @NonNull TextView distance, @NonNull TextView line,
      @NonNull TextView price, @NonNull TextView priceTip, @NonNull TextView status,
      @NonNull TextView statusContent, @NonNull TextView time, @NonNull RecyclerView tipsRecy,
      @NonNull TextView title, @NonNull TextView tvLine, @NonNull TextView type,
      @NonNull TextView type2, @NonNull TextView vBottom) {
    this.rootView = rootView;
    this.address = address;
    this.btn = btn;
    this.ccBg = ccBg;
    this.checkItemBg = checkItemBg;
    this.distance = distance;
    this.line = line;
    this.price = price;
    this.priceTip = priceTip;
    this.status = status;
    this.statusContent = statusContent;
    this.time = time;
    this.tipsRecy = tipsRecy;
    this.title = title;
    this.tvLine = tvLine;
    this.type = type;
    this.type2 = type2;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflated root gets no layout params from a
   * parent and the caller must place it in a hierarchy.
   */
  @NonNull
  public static ItemOrderInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the call returns the item's own root rather than
   * the parent, while a non-null parent still supplies layout params for it. Attaching is then a
   * separate addView. A null parent with attachToParent true reaches parent.addView and throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemOrderInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so any tree holding these ids works.
   * Lookups follow field order: a tree lacking only R.id.tipsRecy passes eleven checks, breaks at
   * the twelfth, and the message names tipsRecy. With both address and btn absent, it names
   * address.
   */
  @NonNull
  public static ItemOrderInListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cc_bg;
      ConstraintLayout ccBg = rootView.findViewById(id);
      if (ccBg == null) {
        break missingId;
      }

      id = R.id.checkItemBg;
      LinearLayout checkItemBg = rootView.findViewById(id);
      if (checkItemBg == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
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

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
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

      return new ItemOrderInListBinding((ConstraintLayout) rootView,
          address, btn, ccBg, checkItemBg, distance, line, price, priceTip, status, statusContent,
          time, tipsRecy, title, tvLine, type, type2, vBottom);
    }
    // id still holds the value assigned just before the break, which is the missing view's id.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

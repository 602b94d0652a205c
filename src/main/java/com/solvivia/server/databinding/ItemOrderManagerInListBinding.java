/*
 * Binds the eleven child views of the item_order_manager_in_list layout to public final fields.
 * The inflate overloads inflate R.layout.item_order_manager_in_list and pass the root to bind,
 * which also accepts a tree inflated elsewhere. bind throws at the first missing id and otherwise
 * builds the instance through the private constructor.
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

public final class ItemOrderManagerInListBinding implements ViewBinding {
  /**
   * Written with the fully qualified name but the same ConstraintLayout type as ccBg. bind casts
   * its argument to it, so the layout root must be of that type.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout ccBg;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayoutCompat llCancel;

  @NonNull
  public final LinearLayoutCompat llSend;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Only held here; no adapter or layout manager is set on it by this class.
   */
  @NonNull
  public final RecyclerView tipsRecy;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvStatues;

  /**
   * Private and called only from bind after each lookup has succeeded, so every field ends up
   * non-null.
   */
  private ItemOrderManagerInListBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ConstraintLayout ccBg, @NonNull TextView line,
      @NonNull LinearLayoutCompat llCancel, @NonNull LinearLayoutCompat llSend,
      @NonNull TextView status, @NonNull TextView time, @NonNull RecyclerView tipsRecy,
      @NonNull TextView title, @NonNull TextView tvLine, @NonNull TextView tvStatues) {
    this.rootView = rootView;
    this.address = address;
    this.ccBg = ccBg;
    this.line = line;
    this.llCancel = llCancel;
    this.llSend = llSend;
    this.status = status;
    this.time = time;
    this.tipsRecy = tipsRecy;
    this.title = title;
    this.tvLine = tvLine;
    this.tvStatues = tvStatues;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller places the returned root itself.
   */
  @NonNull
  public static ItemOrderManagerInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so inflate returns the item root instead of the parent. A
   * non-null parent still supplies layout params. addView runs only when attachToParent is true,
   * which then requires parent to be non-null.
   */
  @NonNull
  public static ItemOrderManagerInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_manager_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order and stop at the first gap: if R.id.ll_send is missing, four lookups
   * succeed, the fifth breaks out, and the exception names ll_send.
   */
  @NonNull
  public static ItemOrderManagerInListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cc_bg;
      ConstraintLayout ccBg = rootView.findViewById(id);
      if (ccBg == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayoutCompat llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayoutCompat llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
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

      id = R.id.tv_statues;
      TextView tvStatues = rootView.findViewById(id);
      if (tvStatues == null) {
        break missingId;
      }

      return new ItemOrderManagerInListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          address, ccBg, line, llCancel, llSend, status, time, tipsRecy, title, tvLine, tvStatues);
    }
    // id keeps the value set just before the break; getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

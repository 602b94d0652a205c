/*
 * Gives typed access to the views of the activity_wallet_list layout. Both inflate overloads end
 * in bind, which resolves ten children by id in a fixed order. Two of them, the empty-state
 * include and the title bar include, are wrapped in their own nested bindings as soon as each is
 * found. The object is built only if every lookup succeeds; otherwise the first absent id is
 * reported in a NullPointerException.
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
import com.solvivia.server.ui.widgets.MySwipeRefreshLayout;

public final class ActivityWalletListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView extract;

  @NonNull
  public final TextView income;

  @NonNull
  public final LinearLayout itemChooseDate;

  @NonNull
  public final View line;

  /**
   * Nested binding for the included empty-state layout; its inner views are reached through this
   * object, not as fields here.
   */
  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  @NonNull
  public final RecyclerView recy;

  /**
   * Typed as the project's MySwipeRefreshLayout, so the view with id srl must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MySwipeRefreshLayout srl;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final View vLine;

  private ActivityWalletListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView extract, @NonNull TextView income, @NonNull LinearLayout itemChooseDate,
      @NonNull View line, @NonNull NormalEmptyLayoutBinding normalEmptyLayout,
      @NonNull RecyclerView recy, @NonNull MySwipeRefreshLayout srl,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull View vLine) {
    this.rootView = rootView;
    this.date = date;
    this.extract = extract;
    this.income = income;
    this.itemChooseDate = itemChooseDate;
    this.line = line;
    this.normalEmptyLayout = normalEmptyLayout;
    this.recy = recy;
    this.srl = srl;
    this.topBg = topBg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_wallet_list, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Failed lookups break to the throw after this block; success returns from inside it.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.extract;
      TextView extract = rootView.findViewById(id);
      if (extract == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.itemChooseDate;
      LinearLayout itemChooseDate = rootView.findViewById(id);
      if (itemChooseDate == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Found as a plain View, then wrapped in the next step; a failure inside
      // NormalEmptyLayoutBinding.bind propagates from here before recy, srl, topBg or v_line are
      // checked.
      id = R.id.normalEmptyLayout;
      View normalEmptyLayout = rootView.findViewById(id);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      NormalEmptyLayoutBinding binding_normalEmptyLayout = NormalEmptyLayoutBinding.bind(normalEmptyLayout);

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.srl;
      MySwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The same nested pattern for the title bar include.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      // The resource id is v_line while the field is vLine; the lookup depends only on the id, not
      // on the field name.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other type throws ClassCastException.
      return new ActivityWalletListBinding((ConstraintLayout) rootView, date, extract, income,
          itemChooseDate, line, binding_normalEmptyLayout, recy, srl, binding_topBg, vLine);
    }
    // id still holds the first failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

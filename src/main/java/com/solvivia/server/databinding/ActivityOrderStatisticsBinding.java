/*
 * Gives typed access to the views of the activity_order_statistics layout, including two tab rows,
 * a pager, a refresh layout, a nested title bar and the text views around them. inflate builds the
 * tree and passes its root to bind, which searches for each child id in turn, stops at the first
 * one not found and otherwise builds an instance through the private constructor. The result is a
 * fixed set of final, non-null references; getRoot and llContainer both point at the inflated
 * root, and topBg holds a NormalTitleBarWhiteBinding made from its view rather than the view
 * itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.NestedParent;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrderStatisticsBinding implements ViewBinding {
  /**
   * Returned by getRoot under the narrower LinearLayoutCompat type; it is the same object stored
   * in llContainer.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ccOrder;

  @NonNull
  public final TextView deduction;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView line;

  /**
   * Not a child lookup: bind stores the root here, so llContainer == getRoot() holds for every
   * instance.
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayoutCompat llHight;

  @NonNull
  public final LinearLayoutCompat llTab1;

  @NonNull
  public final LinearLayoutCompat llTab2;

  @NonNull
  public final TextView repairPrice;

  @NonNull
  public final NestedParent scall;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvDeductionOrder;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFinishOrder;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine2;

  /**
   * Typed as plain View, unlike tvLine, tvLine2 and tvLine4, so only View methods are available on
   * it without a cast; tvLine5 below is the same.
   */
  @NonNull
  public final View tvLine3;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final View tvLine5;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Arguments must follow the field order used in bind; swapping two same-typed ones, such as
   * tvCancel and tvCancelOrder, still compiles but binds the wrong views.
   */
  private ActivityOrderStatisticsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ccOrder, @NonNull TextView deduction,
      @NonNull EasyRefreshLayout easylayout, @NonNull TextView income, @NonNull TextView line,
      @NonNull LinearLayoutCompat llContainer, @NonNull LinearLayoutCompat llHight,
      @NonNull LinearLayoutCompat llTab1, @NonNull LinearLayoutCompat llTab2,
      @NonNull TextView repairPrice, @NonNull NestedParent scall, @NonNull TabLayout tabLayout,
      @NonNull TabLayout tabLayout2, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvCancel, @NonNull TextView tvCancelOrder, @NonNull TextView tvDeductionOrder,
      @NonNull TextView tvFinish, @NonNull TextView tvFinishOrder, @NonNull TextView tvLine,
      @NonNull TextView tvLine2, @NonNull View tvLine3, @NonNull TextView tvLine4,
      @NonNull View tvLine5, @NonNull TextView tvPrice, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ccOrder = ccOrder;
    this.deduction = deduction;
    this.easylayout = easylayout;
    this.income = income;
    this.line = line;
    this.llContainer = llContainer;
    this.llHight = llHight;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.repairPrice = repairPrice;
    this.scall = scall;
    this.tabLayout = tabLayout;
    this.tabLayout2 = tabLayout2;
    this.topBg = topBg;
    this.tvCancel = tvCancel;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDeductionOrder = tvDeductionOrder;
    this.tvFinish = tvFinish;
    this.tvFinishOrder = tvFinishOrder;
    this.tvLine = tvLine;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvPrice = tvPrice;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the addView below is the only attach step; parent still
    // shapes the layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_order_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderStatisticsBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id holds the id that was not found.
    int id;
    missingId: {
      // Ids are checked in field order and the first absent one decides the message: if deduction
      // and income were both absent, the exception names deduction and income is never searched
      // for.
      id = R.id.cc_order;
      ConstraintLayout ccOrder = rootView.findViewById(id);
      if (ccOrder == null) {
        break missingId;
      }

      id = R.id.deduction;
      TextView deduction = rootView.findViewById(id);
      if (deduction == null) {
        break missingId;
      }

      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = rootView.findViewById(id);
      if (income == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // No lookup or null check here; the root is reused, and this cast, like the one passed to
      // the constructor, throws ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat llContainer = (LinearLayoutCompat) rootView;

      id = R.id.ll_hight;
      LinearLayoutCompat llHight = rootView.findViewById(id);
      if (llHight == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      LinearLayoutCompat llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      LinearLayoutCompat llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.repair_price;
      TextView repairPrice = rootView.findViewById(id);
      if (repairPrice == null) {
        break missingId;
      }

      id = R.id.scall;
      NestedParent scall = rootView.findViewById(id);
      if (scall == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout2;
      TabLayout tabLayout2 = rootView.findViewById(id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Built as soon as the view is found, so an exception from this nested bind leaves the
      // method before tv_cancel and later ids are looked up.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_deduction_order;
      TextView tvDeductionOrder = rootView.findViewById(id);
      if (tvDeductionOrder == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_finish_order;
      TextView tvFinishOrder = rootView.findViewById(id);
      if (tvFinishOrder == null) {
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
      // The generic findViewById result is cast to the local's type on assignment, so a view of
      // the wrong class throws ClassCastException here rather than being reported as missing.
      View tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      TextView tvLine4 = rootView.findViewById(id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tv_line5;
      View tvLine5 = rootView.findViewById(id);
      if (tvLine5 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is why each field can be
      // declared @NonNull.
      return new ActivityOrderStatisticsBinding((LinearLayoutCompat) rootView, ccOrder, deduction,
          easylayout, income, line, llContainer, llHight, llTab1, llTab2, repairPrice, scall,
          tabLayout, tabLayout2, binding_topBg, tvCancel, tvCancelOrder, tvDeductionOrder, tvFinish,
          tvFinishOrder, tvLine, tvLine2, tvLine3, tvLine4, tvLine5, tvPrice, viewpager);
    }
    // getResourceName gives the id as package:type/entry, so for tv_price the message ends in
    // id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of the activity_commit_report08_new layout in an object whose final fields
 * point at its child views, so callers reach each child without their own findViewById calls.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up every
 * required id in a fixed order, nests a NormalTitleBarFillSysWhiteBinding for the topBg child, and
 * hands all results to the private constructor. A missing id stops bind at the first failure with
 * a NullPointerException naming that id, so a binding that is returned has every field set.
 * Instances are immutable after construction and hold no other state.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.EditTextField;

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private.
 * The fields are final, so a binding keeps pointing at the same view objects even if the tree is
 * later changed.
 */
public final class ActivityCommitReport08NewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind fills it by casting the
   * view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * etPhone and etTab11 use the project's EditTextField widget, so the views carrying those ids
   * must be of that type or the generic findViewById assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final EditTextField etTab11;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivTabEx1;

  @NonNull
  public final ImageView ivTabEx2;

  @NonNull
  public final ImageView ivTabEx3;

  @NonNull
  public final ImageView ivTabEx5;

  @NonNull
  public final ImageView ivTabEx6;

  @NonNull
  public final ImageView ivTabEx7;

  @NonNull
  public final ImageView ivTabEx8;

  @NonNull
  public final ImageView ivTabEx9;

  @NonNull
  public final ImageView ivWrite;

  /**
   * Typed as plain View because bind only needs these ids to exist; no widget-specific type is
   * required for line, lineBottom or lineDelivery.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineDelivery;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logo10;

  @NonNull
  public final ImageView logo11;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final ImageView logo3;

  @NonNull
  public final ImageView logo5;

  @NonNull
  public final ImageView logo6;

  @NonNull
  public final ImageView logo7;

  @NonNull
  public final ImageView logo8;

  @NonNull
  public final ImageView logo9;

  @NonNull
  public final ImageView logoDelivery;

  @NonNull
  public final RecyclerView rvTab1;

  @NonNull
  public final RecyclerView rvTab10;

  @NonNull
  public final RecyclerView rvTab2;

  @NonNull
  public final RecyclerView rvTab3;

  @NonNull
  public final RecyclerView rvTab5;

  @NonNull
  public final RecyclerView rvTab6;

  @NonNull
  public final RecyclerView rvTab7;

  @NonNull
  public final RecyclerView rvTab8;

  @NonNull
  public final RecyclerView rvTab9;

  @NonNull
  public final TextView tip;

  /**
   * Holds a nested binding rather than a view: bind finds the topBg child and passes it to
   * NormalTitleBarFillSysWhiteBinding.bind, so that child's own views are reached through topBg's
   * fields.
   */
  @NonNull
  public final NormalTitleBarFillSysWhiteBinding topBg;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab10;

  @NonNull
  public final TextView tvTab11;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab5;

  @NonNull
  public final TextView tvTab6;

  @NonNull
  public final TextView tvTab7;

  @NonNull
  public final TextView tvTab8;

  @NonNull
  public final TextView tvTab9;

  /**
   * Stores each argument unchanged in the field of the same name. bind is the only caller, and its
   * argument order must match this parameter list: many parameters share a type, so a swapped pair
   * would still compile but bind the wrong views.
   */
  private ActivityCommitReport08NewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull EditTextField etPhone, @NonNull EditTextField etTab11,
      @NonNull ImageView ivSign, @NonNull ImageView ivTabEx1, @NonNull ImageView ivTabEx2,
      @NonNull ImageView ivTabEx3, @NonNull ImageView ivTabEx5, @NonNull ImageView ivTabEx6,
      @NonNull ImageView ivTabEx7, @NonNull ImageView ivTabEx8, @NonNull ImageView ivTabEx9,
      @NonNull ImageView ivWrite, @NonNull View line, @NonNull View lineBottom,
      @NonNull View lineDelivery, @NonNull LinearLayoutCompat llInput, @NonNull ImageView logo,
      @NonNull ImageView logo10, @NonNull ImageView logo11, @NonNull ImageView logo2,
      @NonNull ImageView logo3, @NonNull ImageView logo5, @NonNull ImageView logo6,
      @NonNull ImageView logo7, @NonNull ImageView logo8, @NonNull ImageView logo9,
      @NonNull ImageView logoDelivery, @NonNull RecyclerView rvTab1, @NonNull RecyclerView rvTab10,
      @NonNull RecyclerView rvTab2, @NonNull RecyclerView rvTab3, @NonNull RecyclerView rvTab5,
      @NonNull RecyclerView rvTab6, @NonNull RecyclerView rvTab7, @NonNull RecyclerView rvTab8,
      @NonNull RecyclerView rvTab9, @NonNull TextView tip,
      @NonNull NormalTitleBarFillSysWhiteBinding topBg, @NonNull TextView tvCustomer,
      @NonNull TextView tvPhone, @NonNull TextView tvSign, @NonNull TextView tvTab1,
      @NonNull TextView tvTab10, @NonNull TextView tvTab11, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab5, @NonNull TextView tvTab6,
      @NonNull TextView tvTab7, @NonNull TextView tvTab8, @NonNull TextView tvTab9) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etPhone = etPhone;
    this.etTab11 = etTab11;
    this.ivSign = ivSign;
    this.ivTabEx1 = ivTabEx1;
    this.ivTabEx2 = ivTabEx2;
    this.ivTabEx3 = ivTabEx3;
    this.ivTabEx5 = ivTabEx5;
    this.ivTabEx6 = ivTabEx6;
    this.ivTabEx7 = ivTabEx7;
    this.ivTabEx8 = ivTabEx8;
    this.ivTabEx9 = ivTabEx9;
    this.ivWrite = ivWrite;
    this.line = line;
    this.lineBottom = lineBottom;
    this.lineDelivery = lineDelivery;
    this.llInput = llInput;
    this.logo = logo;
    this.logo10 = logo10;
    this.logo11 = logo11;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.logo5 = logo5;
    this.logo6 = logo6;
    this.logo7 = logo7;
    this.logo8 = logo8;
    this.logo9 = logo9;
    this.logoDelivery = logoDelivery;
    this.rvTab1 = rvTab1;
    this.rvTab10 = rvTab10;
    this.rvTab2 = rvTab2;
    this.rvTab3 = rvTab3;
    this.rvTab5 = rvTab5;
    this.rvTab6 = rvTab6;
    this.rvTab7 = rvTab7;
    this.rvTab8 = rvTab8;
    this.rvTab9 = rvTab9;
    this.tip = tip;
    this.topBg = topBg;
    this.tvCustomer = tvCustomer;
    this.tvPhone = tvPhone;
    this.tvSign = tvSign;
    this.tvTab1 = tvTab1;
    this.tvTab10 = tvTab10;
    this.tvTab11 = tvTab11;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab5 = tvTab5;
    this.tvTab6 = tvTab6;
    this.tvTab7 = tvTab7;
    this.tvTab8 = tvTab8;
    this.tvTab9 = tvTab9;
  }

  /**
   * Returns the same root on every call; it is the view that contains all the views held in the
   * other fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place it in a view hierarchy itself.
   */
  @NonNull
  public static ActivityCommitReport08NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; passing null together with true throws a NullPointerException.
   */
  @NonNull
  public static ActivityCommitReport08NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params for
    // the root. The explicit addView below does the attaching, which keeps the returned view as
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_commit_report08_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids, not only one made by inflate. rootView
   * itself must be a ConstraintLayout, or the cast at the end throws a ClassCastException after
   * every lookup has succeeded.
   */
  @NonNull
  public static ActivityCommitReport08NewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id.
    int id;
    // Labeled block whose only normal exit is the return inside it, so falling out of it always
    // means a lookup failed; break jumps straight to the error code below with id still set.
    missingId: {
      // Lookups run in field order, so if several views are missing only the first one in this
      // order is reported; for example, with both tv_tab1 and tv_tab9 absent, the message names
      // tv_tab1.
      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextField etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_tab11;
      EditTextField etTab11 = rootView.findViewById(id);
      if (etTab11 == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_1;
      ImageView ivTabEx1 = rootView.findViewById(id);
      if (ivTabEx1 == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_2;
      ImageView ivTabEx2 = rootView.findViewById(id);
      if (ivTabEx2 == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_3;
      ImageView ivTabEx3 = rootView.findViewById(id);
      if (ivTabEx3 == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_5;
      ImageView ivTabEx5 = rootView.findViewById(id);
      if (ivTabEx5 == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_6;
      ImageView ivTabEx6 = rootView.findViewById(id);
      if (ivTabEx6 == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_7;
      ImageView ivTabEx7 = rootView.findViewById(id);
      if (ivTabEx7 == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_8;
      ImageView ivTabEx8 = rootView.findViewById(id);
      if (ivTabEx8 == null) {
        break missingId;
      }

      id = R.id.iv_tab_ex_9;
      ImageView ivTabEx9 = rootView.findViewById(id);
      if (ivTabEx9 == null) {
        break missingId;
      }

      id = R.id.iv_write;
      ImageView ivWrite = rootView.findViewById(id);
      if (ivWrite == null) {
        break missingId;
      }

      // findViewById checks rootView itself and then its descendants, returning the first match it
      // finds, so if an id appears twice in the tree only one copy is bound.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_delivery;
      View lineDelivery = rootView.findViewById(id);
      if (lineDelivery == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayoutCompat llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo10;
      ImageView logo10 = rootView.findViewById(id);
      if (logo10 == null) {
        break missingId;
      }

      id = R.id.logo11;
      ImageView logo11 = rootView.findViewById(id);
      if (logo11 == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = rootView.findViewById(id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.logo3;
      ImageView logo3 = rootView.findViewById(id);
      if (logo3 == null) {
        break missingId;
      }

      id = R.id.logo5;
      ImageView logo5 = rootView.findViewById(id);
      if (logo5 == null) {
        break missingId;
      }

      id = R.id.logo6;
      ImageView logo6 = rootView.findViewById(id);
      if (logo6 == null) {
        break missingId;
      }

      id = R.id.logo7;
      ImageView logo7 = rootView.findViewById(id);
      if (logo7 == null) {
        break missingId;
      }

      id = R.id.logo8;
      ImageView logo8 = rootView.findViewById(id);
      if (logo8 == null) {
        break missingId;
      }

      id = R.id.logo9;
      ImageView logo9 = rootView.findViewById(id);
      if (logo9 == null) {
        break missingId;
      }

      id = R.id.logo_delivery;
      ImageView logoDelivery = rootView.findViewById(id);
      if (logoDelivery == null) {
        break missingId;
      }

      id = R.id.rv_tab1;
      RecyclerView rvTab1 = rootView.findViewById(id);
      if (rvTab1 == null) {
        break missingId;
      }

      id = R.id.rv_tab10;
      RecyclerView rvTab10 = rootView.findViewById(id);
      if (rvTab10 == null) {
        break missingId;
      }

      id = R.id.rv_tab2;
      RecyclerView rvTab2 = rootView.findViewById(id);
      if (rvTab2 == null) {
        break missingId;
      }

      id = R.id.rv_tab3;
      RecyclerView rvTab3 = rootView.findViewById(id);
      if (rvTab3 == null) {
        break missingId;
      }

      id = R.id.rv_tab5;
      RecyclerView rvTab5 = rootView.findViewById(id);
      if (rvTab5 == null) {
        break missingId;
      }

      id = R.id.rv_tab6;
      RecyclerView rvTab6 = rootView.findViewById(id);
      if (rvTab6 == null) {
        break missingId;
      }

      id = R.id.rv_tab7;
      RecyclerView rvTab7 = rootView.findViewById(id);
      if (rvTab7 == null) {
        break missingId;
      }

      id = R.id.rv_tab8;
      RecyclerView rvTab8 = rootView.findViewById(id);
      if (rvTab8 == null) {
        break missingId;
      }

      id = R.id.rv_tab9;
      RecyclerView rvTab9 = rootView.findViewById(id);
      if (rvTab9 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // Looked up as a plain View, so no type is required of this container. The null check covers
      // only the container itself; its inner views are resolved by the nested bind on the next
      // step.
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Runs before tvCustomer and the later ids are looked up, so any exception thrown by the
      // nested bind surfaces ahead of a missing-id error for those later views.
      NormalTitleBarFillSysWhiteBinding binding_topBg = NormalTitleBarFillSysWhiteBinding.bind(topBg);

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab10;
      TextView tvTab10 = rootView.findViewById(id);
      if (tvTab10 == null) {
        break missingId;
      }

      id = R.id.tv_tab11;
      TextView tvTab11 = rootView.findViewById(id);
      if (tvTab11 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab5;
      TextView tvTab5 = rootView.findViewById(id);
      if (tvTab5 == null) {
        break missingId;
      }

      id = R.id.tv_tab6;
      TextView tvTab6 = rootView.findViewById(id);
      if (tvTab6 == null) {
        break missingId;
      }

      id = R.id.tv_tab7;
      TextView tvTab7 = rootView.findViewById(id);
      if (tvTab7 == null) {
        break missingId;
      }

      id = R.id.tv_tab8;
      TextView tvTab8 = rootView.findViewById(id);
      if (tvTab8 == null) {
        break missingId;
      }

      id = R.id.tv_tab9;
      TextView tvTab9 = rootView.findViewById(id);
      if (tvTab9 == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point, so the constructor's @NonNull parameters
      // hold; the ConstraintLayout cast is the only step left that can fail.
      return new ActivityCommitReport08NewBinding((ConstraintLayout) rootView, btnCommit, etPhone,
          etTab11, ivSign, ivTabEx1, ivTabEx2, ivTabEx3, ivTabEx5, ivTabEx6, ivTabEx7, ivTabEx8,
          ivTabEx9, ivWrite, line, lineBottom, lineDelivery, llInput, logo, logo10, logo11, logo2,
          logo3, logo5, logo6, logo7, logo8, logo9, logoDelivery, rvTab1, rvTab10, rvTab2, rvTab3,
          rvTab5, rvTab6, rvTab7, rvTab8, rvTab9, tip, binding_topBg, tvCustomer, tvPhone, tvSign,
          tvTab1, tvTab10, tvTab11, tvTab2, tvTab3, tvTab5, tvTab6, tvTab7, tvTab8, tvTab9);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // tv_tab9 yields a string ending in :id/tv_tab9, so the message names the view rather than
    // giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no caller ever receives a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

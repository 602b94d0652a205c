/*
 * Gives typed access to the views of the activity_commit_report_05_new layout, so callers don't
 * have to look each one up themselves. inflate builds the view tree from that layout and hands its
 * root to bind. bind looks up each required id under that root in a fixed order, wraps the topBg
 * view in its own nested binding, and passes all results to the private constructor. If any id has
 * no view, bind stops at the first missing one and throws, naming that id, so every instance it
 * returns has all of its fields set.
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
 * getRoot gives the ViewBinding contract the top view. All other views are reached through the
 * public final fields, which never change after construction.
 */
public final class ActivityCommitReport05NewBinding implements ViewBinding {
  /**
   * Top of the inflated or bound tree. It is private and exposed only through getRoot, and it is
   * typed as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final EditTextField etTab5;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivWrite;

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
  public final ImageView logo2;

  @NonNull
  public final ImageView logo3;

  @NonNull
  public final ImageView logo4;

  @NonNull
  public final ImageView logoDelivery;

  @NonNull
  public final RecyclerView rvTab1;

  @NonNull
  public final RecyclerView rvTab2;

  @NonNull
  public final RecyclerView rvTab3;

  @NonNull
  public final TextView tip;

  /**
   * Holds a nested binding rather than a View, so the title bar's own children are reached through
   * the fields of that binding.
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
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  /**
   * Private, so the only way to get an instance is bind, which runs this only after every lookup
   * has succeeded. The constructor itself just stores references and checks nothing.
   */
  private ActivityCommitReport05NewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull EditTextField etPhone, @NonNull EditTextField etTab5,
      @NonNull ImageView ivSign, @NonNull ImageView ivWrite, @NonNull View line,
      @NonNull View lineBottom, @NonNull View lineDelivery, @NonNull LinearLayoutCompat llInput,
      @NonNull ImageView logo, @NonNull ImageView logo2, @NonNull ImageView logo3,
      @NonNull ImageView logo4, @NonNull ImageView logoDelivery, @NonNull RecyclerView rvTab1,
      @NonNull RecyclerView rvTab2, @NonNull RecyclerView rvTab3, @NonNull TextView tip,
      @NonNull NormalTitleBarFillSysWhiteBinding topBg, @NonNull TextView tvCustomer,
      @NonNull TextView tvPhone, @NonNull TextView tvSign, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTab4) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etPhone = etPhone;
    this.etTab5 = etTab5;
    this.ivSign = ivSign;
    this.ivWrite = ivWrite;
    this.line = line;
    this.lineBottom = lineBottom;
    this.lineDelivery = lineDelivery;
    this.llInput = llInput;
    this.logo = logo;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.logo4 = logo4;
    this.logoDelivery = logoDelivery;
    this.rvTab1 = rvTab1;
    this.rvTab2 = rvTab2;
    this.rvTab3 = rvTab3;
    this.tip = tip;
    this.topBg = topBg;
    this.tvCustomer = tvCustomer;
    this.tvPhone = tvPhone;
    this.tvSign = tvSign;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
  }

  /**
   * Returns the same view that was passed to bind or produced by inflate, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitReport05NewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The layout's root layout params are therefore not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitReport05NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. With true, LayoutInflater.inflate would
    // return the parent instead of the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_commit_report_05_new, parent, false);
    // The parent is marked nullable but is dereferenced here, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitReport05NewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup. A break therefore leaves id holding the view that
    // was not found. Control leaves this block only through a break, because the path where every
    // lookup succeeds returns at its end.
    missingId: {
      // findViewById searches the whole subtree under rootView, including rootView itself, so the
      // views need not be direct children.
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

      id = R.id.et_tab5;
      EditTextField etTab5 = rootView.findViewById(id);
      if (etTab5 == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_write;
      ImageView ivWrite = rootView.findViewById(id);
      if (ivWrite == null) {
        break missingId;
      }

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

      id = R.id.logo4;
      ImageView logo4 = rootView.findViewById(id);
      if (logo4 == null) {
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

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // For the title bar, the id only needs to resolve to some View. Its typed children are
      // checked by the nested class's bind on the next step.
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Runs after the topBg null check, so the nested bind always receives a non-null view.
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

      id = R.id.tv_tab4;
      TextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several share a type,
      // such as the five logo-like ImageViews and the TextViews, so a swap would still compile and
      // silently mix up fields. The cast also assumes the layout root is a ConstraintLayout.
      return new ActivityCommitReport05NewBinding((ConstraintLayout) rootView, btnCommit, etPhone,
          etTab5, ivSign, ivWrite, line, lineBottom, lineDelivery, llInput, logo, logo2, logo3,
          logo4, logoDelivery, rvTab1, rvTab2, rvTab3, tip, binding_topBg, tvCustomer, tvPhone,
          tvSign, tvTab1, tvTab2, tvTab3, tvTab4);
    }
    // Reached only after a break. getResourceName turns the numeric id back into its
    // package:type/entry name. For example, if tv_tab4 were absent, the message would end with
    // that entry's full resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all-or-nothing: no partial object is returned, and the first missing view aborts
    // the whole bind with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

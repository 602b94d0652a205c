/*
 * Holds typed references to the views of the activity_commit_report_03_new layout so callers reach
 * them without their own findViewById calls. Either inflate method builds the view tree and hands
 * it to bind, or a caller passes an already-inflated tree straight to bind. bind looks up each
 * required id in a fixed order, wraps the commit_number_input and topBg subtrees in their own
 * binding classes, and only then calls the private constructor. The first lookup that finds
 * nothing ends bind with a NullPointerException naming that id, so a returned binding has every
 * field set to a view from the tree it was given.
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

public final class ActivityCommitReport03NewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the tree's top view to ConstraintLayout, so a layout
   * with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * A nested binding rather than a view: bind finds the commit_number_input view and passes it to
   * CommitNumberInputBinding.bind, so the included layout's own views are reached through this
   * object.
   */
  @NonNull
  public final CommitNumberInputBinding commitNumberInput;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final EditTextField etTab1;

  @NonNull
  public final EditTextField etTab2;

  @NonNull
  public final EditTextField etTab3;

  @NonNull
  public final EditTextField etTab4;

  /**
   * The pairing of each field with its id is fixed in bind, e.g. ivCheck6 is read from
   * R.id.iv_check6, so the field names here and the ids in bind must be kept in step.
   */
  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivCheck3;

  @NonNull
  public final ImageView ivCheck4;

  @NonNull
  public final ImageView ivCheck6;

  @NonNull
  public final ImageView ivCheck7;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivWrite;

  /**
   * Typed as plain View because bind does no cast for it, so a caller needs its own cast to use
   * anything beyond View methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineDelivery;

  @NonNull
  public final LinearLayoutCompat llCheck1;

  @NonNull
  public final LinearLayoutCompat llCheck2;

  @NonNull
  public final LinearLayoutCompat llCheck3;

  @NonNull
  public final LinearLayoutCompat llCheck4;

  @NonNull
  public final LinearLayoutCompat llCheck5;

  @NonNull
  public final LinearLayoutCompat llCheck6;

  @NonNull
  public final LinearLayoutCompat llElect;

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
  public final RecyclerView rvTab4;

  @NonNull
  public final TextView tip;

  /**
   * A nested binding built the same way as commitNumberInput, from the view whose id is topBg.
   */
  @NonNull
  public final NormalTitleBarFillSysWhiteBinding topBg;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCheck2;

  @NonNull
  public final TextView tvCheck3;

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

  private ActivityCommitReport03NewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull CommitNumberInputBinding commitNumberInput,
      @NonNull EditTextField etPhone, @NonNull EditTextField etTab1, @NonNull EditTextField etTab2,
      @NonNull EditTextField etTab3, @NonNull EditTextField etTab4, @NonNull ImageView ivCheck1,
      @NonNull ImageView ivCheck2, @NonNull ImageView ivCheck3, @NonNull ImageView ivCheck4,
      @NonNull ImageView ivCheck6, @NonNull ImageView ivCheck7, @NonNull ImageView ivSign,
      @NonNull ImageView ivWrite, @NonNull View line, @NonNull View lineBottom,
      @NonNull View lineDelivery, @NonNull LinearLayoutCompat llCheck1,
      @NonNull LinearLayoutCompat llCheck2, @NonNull LinearLayoutCompat llCheck3,
      @NonNull LinearLayoutCompat llCheck4, @NonNull LinearLayoutCompat llCheck5,
      @NonNull LinearLayoutCompat llCheck6, @NonNull LinearLayoutCompat llElect,
      @NonNull LinearLayoutCompat llInput, @NonNull ImageView logo, @NonNull ImageView logo2,
      @NonNull ImageView logo3, @NonNull ImageView logo4, @NonNull ImageView logoDelivery,
      @NonNull RecyclerView rvTab1, @NonNull RecyclerView rvTab2, @NonNull RecyclerView rvTab3,
      @NonNull RecyclerView rvTab4, @NonNull TextView tip,
      @NonNull NormalTitleBarFillSysWhiteBinding topBg, @NonNull TextView tvCheck,
      @NonNull TextView tvCheck2, @NonNull TextView tvCheck3, @NonNull TextView tvCustomer,
      @NonNull TextView tvPhone, @NonNull TextView tvSign, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTab4) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.commitNumberInput = commitNumberInput;
    this.etPhone = etPhone;
    this.etTab1 = etTab1;
    this.etTab2 = etTab2;
    this.etTab3 = etTab3;
    this.etTab4 = etTab4;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.ivCheck4 = ivCheck4;
    this.ivCheck6 = ivCheck6;
    this.ivCheck7 = ivCheck7;
    this.ivSign = ivSign;
    this.ivWrite = ivWrite;
    this.line = line;
    this.lineBottom = lineBottom;
    this.lineDelivery = lineDelivery;
    this.llCheck1 = llCheck1;
    this.llCheck2 = llCheck2;
    this.llCheck3 = llCheck3;
    this.llCheck4 = llCheck4;
    this.llCheck5 = llCheck5;
    this.llCheck6 = llCheck6;
    this.llElect = llElect;
    this.llInput = llInput;
    this.logo = logo;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.logo4 = logo4;
    this.logoDelivery = logoDelivery;
    this.rvTab1 = rvTab1;
    this.rvTab2 = rvTab2;
    this.rvTab3 = rvTab3;
    this.rvTab4 = rvTab4;
    this.tip = tip;
    this.topBg = topBg;
    this.tvCheck = tvCheck;
    this.tvCheck2 = tvCheck2;
    this.tvCheck3 = tvCheck3;
    this.tvCustomer = tvCustomer;
    this.tvPhone = tvPhone;
    this.tvSign = tvSign;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitReport03NewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent is available to turn the layout root's XML layout
    // attributes into LayoutParams; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitReport03NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // without adding the view, and it makes inflate return the new root rather than parent, so
    // bind always runs on the layout's own root. The addView below then does the attaching; when
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_commit_report_03_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitReport03NewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is a single exit: any break missingId skips the return and lands on the
    // throw below, with id still holding the value that was just looked up.
    missingId: {
      id = R.id.btnCommit;
      // The cast is checked only at run time: if the view under this id is not a Button, a
      // ClassCastException is thrown here instead of the missing-view message.
      Button btnCommit = (Button) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.commit_number_input;
      // Looked up as a plain View because only its nested binding is kept; the null check has to
      // come before CommitNumberInputBinding.bind so that call is never handed null.
      View commitNumberInput = rootView.findViewById(id);
      if (commitNumberInput == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes out of this bind unchanged, so a problem
      // inside the included layout surfaces here with that binding's own message.
      CommitNumberInputBinding binding_commitNumberInput = CommitNumberInputBinding.bind(commitNumberInput);

      id = R.id.et_phone;
      EditTextField etPhone = (EditTextField) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_tab1;
      EditTextField etTab1 = (EditTextField) rootView.findViewById(id);
      if (etTab1 == null) {
        break missingId;
      }

      id = R.id.et_tab2;
      EditTextField etTab2 = (EditTextField) rootView.findViewById(id);
      if (etTab2 == null) {
        break missingId;
      }

      id = R.id.et_tab3;
      EditTextField etTab3 = (EditTextField) rootView.findViewById(id);
      if (etTab3 == null) {
        break missingId;
      }

      id = R.id.et_tab4;
      EditTextField etTab4 = (EditTextField) rootView.findViewById(id);
      if (etTab4 == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so if both iv_check2 and tv_sign were absent, only
      // iv_check2 would be reported and the ids after it would not be checked at all.
      id = R.id.iv_check1;
      ImageView ivCheck1 = (ImageView) rootView.findViewById(id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_check2;
      ImageView ivCheck2 = (ImageView) rootView.findViewById(id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.iv_check3;
      ImageView ivCheck3 = (ImageView) rootView.findViewById(id);
      if (ivCheck3 == null) {
        break missingId;
      }

      id = R.id.iv_check4;
      ImageView ivCheck4 = (ImageView) rootView.findViewById(id);
      if (ivCheck4 == null) {
        break missingId;
      }

      id = R.id.iv_check6;
      ImageView ivCheck6 = (ImageView) rootView.findViewById(id);
      if (ivCheck6 == null) {
        break missingId;
      }

      id = R.id.iv_check7;
      ImageView ivCheck7 = (ImageView) rootView.findViewById(id);
      if (ivCheck7 == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = (ImageView) rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_write;
      ImageView ivWrite = (ImageView) rootView.findViewById(id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.line;
      // findViewById searches rootView and its descendants, so if an id appears more than once in
      // the tree, the first match found is the one bound.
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

      id = R.id.ll_check1;
      LinearLayoutCompat llCheck1 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llCheck1 == null) {
        break missingId;
      }

      id = R.id.ll_check2;
      LinearLayoutCompat llCheck2 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llCheck2 == null) {
        break missingId;
      }

      id = R.id.ll_check3;
      LinearLayoutCompat llCheck3 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llCheck3 == null) {
        break missingId;
      }

      id = R.id.ll_check4;
      LinearLayoutCompat llCheck4 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llCheck4 == null) {
        break missingId;
      }

      id = R.id.ll_check5;
      LinearLayoutCompat llCheck5 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llCheck5 == null) {
        break missingId;
      }

      id = R.id.ll_check6;
      LinearLayoutCompat llCheck6 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llCheck6 == null) {
        break missingId;
      }

      id = R.id.ll_elect;
      LinearLayoutCompat llElect = (LinearLayoutCompat) rootView.findViewById(id);
      if (llElect == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayoutCompat llInput = (LinearLayoutCompat) rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = (ImageView) rootView.findViewById(id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.logo3;
      ImageView logo3 = (ImageView) rootView.findViewById(id);
      if (logo3 == null) {
        break missingId;
      }

      id = R.id.logo4;
      ImageView logo4 = (ImageView) rootView.findViewById(id);
      if (logo4 == null) {
        break missingId;
      }

      id = R.id.logo_delivery;
      ImageView logoDelivery = (ImageView) rootView.findViewById(id);
      if (logoDelivery == null) {
        break missingId;
      }

      id = R.id.rv_tab1;
      RecyclerView rvTab1 = (RecyclerView) rootView.findViewById(id);
      if (rvTab1 == null) {
        break missingId;
      }

      id = R.id.rv_tab2;
      RecyclerView rvTab2 = (RecyclerView) rootView.findViewById(id);
      if (rvTab2 == null) {
        break missingId;
      }

      id = R.id.rv_tab3;
      RecyclerView rvTab3 = (RecyclerView) rootView.findViewById(id);
      if (rvTab3 == null) {
        break missingId;
      }

      id = R.id.rv_tab4;
      RecyclerView rvTab4 = (RecyclerView) rootView.findViewById(id);
      if (rvTab4 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The second nested binding; like commit_number_input, topBg is null-checked as a plain View
      // before it is wrapped.
      NormalTitleBarFillSysWhiteBinding binding_topBg = NormalTitleBarFillSysWhiteBinding.bind(topBg);

      id = R.id.tv_check;
      TextView tvCheck = (TextView) rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_check2;
      TextView tvCheck2 = (TextView) rootView.findViewById(id);
      if (tvCheck2 == null) {
        break missingId;
      }

      id = R.id.tv_check3;
      TextView tvCheck3 = (TextView) rootView.findViewById(id);
      if (tvCheck3 == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = (TextView) rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = (TextView) rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = (TextView) rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = (TextView) rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = (TextView) rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView itself is never null-checked here, only
      // cast, and it becomes the binding's root.
      return new ActivityCommitReport03NewBinding((ConstraintLayout) rootView, btnCommit,
          binding_commitNumberInput, etPhone, etTab1, etTab2, etTab3, etTab4, ivCheck1, ivCheck2,
          ivCheck3, ivCheck4, ivCheck6, ivCheck7, ivSign, ivWrite, line, lineBottom, lineDelivery,
          llCheck1, llCheck2, llCheck3, llCheck4, llCheck5, llCheck6, llElect, llInput, logo,
          logo2, logo3, logo4, logoDelivery, rvTab1, rvTab2, rvTab3, rvTab4, tip, binding_topBg,
          tvCheck, tvCheck2, tvCheck3, tvCustomer, tvPhone, tvSign, tvTab1, tvTab2, tvTab3, tvTab4);
    }
    // Reached only via break missingId. getResourceName turns the integer id into its
    // "package:type/name" form, e.g. "com.solvivia.server:id/tv_tab4" if the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull return type true, and both inflate
    // methods pass this exception straight on, so inflating a layout that lacks a required view
    // fails the same way as calling bind directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

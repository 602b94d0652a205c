/*
 * Gives typed, non-null access to eleven views of the activity_problem_encount layout. inflate
 * creates the tree and hands its root to bind, which searches for each ID in turn, stops and
 * throws at the first one missing, and otherwise passes everything to the private constructor.
 * Only topBg is wrapped in a nested binding; the rest, including two RecyclerViews and three inner
 * ConstraintLayouts, are stored as found.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityProblemEncountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccBottomLayout;

  @NonNull
  public final ConstraintLayout ccCustomer;

  @NonNull
  public final ConstraintLayout ccMine;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivShopNum;

  /**
   * bind only finds these lists; nothing here sets an adapter or layout manager on them, so that
   * is left to the code using the binding.
   */
  @NonNull
  public final RecyclerView rvCustomer;

  @NonNull
  public final RecyclerView rvMine;

  /**
   * This field holds the binding that NormalTitleBarWhiteBinding.bind makes from the included
   * topBg view, not the view itself.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopNum;

  private ActivityProblemEncountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccBottomLayout, @NonNull ConstraintLayout ccCustomer,
      @NonNull ConstraintLayout ccMine, @NonNull ImageView ivMine, @NonNull ImageView ivShopNum,
      @NonNull RecyclerView rvCustomer, @NonNull RecyclerView rvMine,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvMine,
      @NonNull TextView tvPhone, @NonNull TextView tvShopNum) {
    this.rootView = rootView;
    this.ccBottomLayout = ccBottomLayout;
    this.ccCustomer = ccCustomer;
    this.ccMine = ccMine;
    this.ivMine = ivMine;
    this.ivShopNum = ivShopNum;
    this.rvCustomer = rvCustomer;
    this.rvMine = rvMine;
    this.topBg = topBg;
    this.tvMine = tvMine;
    this.tvPhone = tvPhone;
    this.tvShopNum = tvShopNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemEncountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemEncountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params suited to it, but attaching waits for
    // addView so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_problem_encount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemEncountBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before searching, so a break leaves id holding exactly the ID that
    // failed.
    missingId: {
      id = R.id.cc_bottom_layout;
      // findViewById infers its return type from the variable, so a view at cc_bottom_layout that
      // is not a ConstraintLayout throws ClassCastException here instead of breaking out.
      ConstraintLayout ccBottomLayout = rootView.findViewById(id);
      if (ccBottomLayout == null) {
        break missingId;
      }

      id = R.id.cc_customer;
      ConstraintLayout ccCustomer = rootView.findViewById(id);
      if (ccCustomer == null) {
        break missingId;
      }

      id = R.id.cc_mine;
      ConstraintLayout ccMine = rootView.findViewById(id);
      if (ccMine == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_shop_num;
      ImageView ivShopNum = rootView.findViewById(id);
      if (ivShopNum == null) {
        break missingId;
      }

      id = R.id.rv_customer;
      RecyclerView rvCustomer = rootView.findViewById(id);
      if (rvCustomer == null) {
        break missingId;
      }

      id = R.id.rv_mine;
      RecyclerView rvMine = rootView.findViewById(id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // This binding is created right after topBg is found, before the three TextView lookups; if
      // one of those fails, it is never used.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shop_num;
      TextView tvShopNum = rootView.findViewById(id);
      if (tvShopNum == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; several share a type, so
      // swapped arguments would still compile and bind the wrong views.
      return new ActivityProblemEncountBinding((ConstraintLayout) rootView, ccBottomLayout,
          ccCustomer, ccMine, ivMine, ivShopNum, rvCustomer, rvMine, binding_topBg, tvMine, tvPhone,
          tvShopNum);
    }
    // With tv_phone missing, the nine lookups before it succeed and id is R.id.tv_phone at the
    // break. The message then becomes "Missing required view with ID: " followed by a name of the
    // form package:id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

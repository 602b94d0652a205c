/*
 * Holds a direct reference to each view of the bill detail layout, so callers use typed fields
 * instead of repeated lookups. An instance comes from inflate, which builds the layout and hands
 * its root to bind, or from bind on a root that is already inflated. bind looks up each required
 * id once, stops at the first one absent, and passes the found views to the private constructor.
 * After that the fields never change, and getRoot returns the root that was bound.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityBillDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout billDetail;

  @NonNull
  public final CardView cardBgBottom;

  @NonNull
  public final CardView cardBgTop;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView content4;

  @NonNull
  public final TextView content5;

  @NonNull
  public final TextView content6;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final LinearLayout item2Order;

  /**
   * A constraint guideline, so it exists in the hierarchy for positioning and has no visible
   * content of its own.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recy1;

  @NonNull
  public final RecyclerView recy2;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView title2;

  /**
   * Holds a nested binding built from the view with id topBg rather than the view itself, so the
   * title bar's inner views are reached through this object.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvBill;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found; the constructor itself checks nothing.
   */
  private ActivityBillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout billDetail, @NonNull CardView cardBgBottom,
      @NonNull CardView cardBgTop, @NonNull TextView content1, @NonNull TextView content2,
      @NonNull TextView content3, @NonNull TextView content4, @NonNull TextView content5,
      @NonNull TextView content6, @NonNull TextView detailTitle, @NonNull LinearLayout item2Order,
      @NonNull Guideline line, @NonNull ImageView logo, @NonNull RecyclerView recy1,
      @NonNull RecyclerView recy2, @NonNull TextView tip, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip3, @NonNull TextView title2,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView totalPrice,
      @NonNull TextView tvBill) {
    this.rootView = rootView;
    this.billDetail = billDetail;
    this.cardBgBottom = cardBgBottom;
    this.cardBgTop = cardBgTop;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.content5 = content5;
    this.content6 = content6;
    this.detailTitle = detailTitle;
    this.item2Order = item2Order;
    this.line = line;
    this.logo = logo;
    this.recy1 = recy1;
    this.recy2 = recy2;
    this.tip = tip;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.title2 = title2;
    this.topBg = topBg;
    this.totalPrice = totalPrice;
    this.tvBill = tvBill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the caller must place
   * getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it without adding the root yet.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order, from bill_detail through tv_bill, and stops at the
   * first one absent. For example, a layout missing both logo and tip reports only logo, and tip
   * shows up on the next failing run.
   */
  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bill_detail;
      ConstraintLayout billDetail = rootView.findViewById(id);
      if (billDetail == null) {
        break missingId;
      }

      id = R.id.cardBgBottom;
      CardView cardBgBottom = rootView.findViewById(id);
      if (cardBgBottom == null) {
        break missingId;
      }

      id = R.id.cardBgTop;
      CardView cardBgTop = rootView.findViewById(id);
      if (cardBgTop == null) {
        break missingId;
      }

      id = R.id.content1;
      TextView content1 = rootView.findViewById(id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = rootView.findViewById(id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content4;
      TextView content4 = rootView.findViewById(id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.content5;
      TextView content5 = rootView.findViewById(id);
      if (content5 == null) {
        break missingId;
      }

      id = R.id.content6;
      TextView content6 = rootView.findViewById(id);
      if (content6 == null) {
        break missingId;
      }

      id = R.id.detailTitle;
      TextView detailTitle = rootView.findViewById(id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.item2Order;
      LinearLayout item2Order = rootView.findViewById(id);
      if (item2Order == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.recy1;
      RecyclerView recy1 = rootView.findViewById(id);
      if (recy1 == null) {
        break missingId;
      }

      id = R.id.recy2;
      RecyclerView recy2 = rootView.findViewById(id);
      if (recy2 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = rootView.findViewById(id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // Found as a plain View and then handed to NormalTitleBarWhiteBinding.bind; that call runs
      // before totalPrice and tv_bill are looked up.
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.totalPrice;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      TextView tvBill = rootView.findViewById(id);
      if (tvBill == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup. A root of another type
      // passes all the id checks and then fails with a ClassCastException instead of the
      // missing-view exception.
      return new ActivityBillDetailBinding((ConstraintLayout) rootView, billDetail, cardBgBottom,
          cardBgTop, content1, content2, content3, content4, content5, content6, detailTitle,
          item2Order, line, logo, recy1, recy2, tip, tip1, tip2, tip3, title2, binding_topBg,
          totalPrice, tvBill);
    }
    // Turns the numeric id left by the break into its full resource name, of the form
    // package:id/entry. A missing logo therefore gives a message that ends in id/logo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a required view fails at bind time, not later
    // through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

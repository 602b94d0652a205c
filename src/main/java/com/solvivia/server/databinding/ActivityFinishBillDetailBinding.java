/*
 * Binds the views of the finish-bill-detail layout into one object, so callers reach them as
 * fields instead of repeated lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind finds twenty-one required views by id, wraps the topBg include in its own binding,
 * and passes everything to the private constructor. A binding is only produced with every field
 * set; if any view is absent, bind throws instead. The root must be a ConstraintLayout, since bind
 * casts it and getRoot returns it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityFinishBillDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout billDetail;

  @NonNull
  public final ConstraintLayout ccDetail;

  @NonNull
  public final ConstraintLayout ccIncome;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView content4;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final LinearLayout item2Order;

  @NonNull
  public final Guideline line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recy1;

  @NonNull
  public final RecyclerView recy2;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView title2;

  /**
   * Holds a nested binding rather than a view: bind passes the view with id topBg to
   * NormalTitleBarWhiteBinding.bind, so the title bar's children are reached through this field.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvDeductionReason;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * Most parameters share a type, so a swapped argument would still compile but attach fields to
   * the wrong views.
   */
  private ActivityFinishBillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout billDetail, @NonNull ConstraintLayout ccDetail,
      @NonNull ConstraintLayout ccIncome, @NonNull TextView content1, @NonNull TextView content2,
      @NonNull TextView content3, @NonNull TextView content4, @NonNull TextView detailTitle,
      @NonNull LinearLayout item2Order, @NonNull Guideline line, @NonNull ImageView logo,
      @NonNull RecyclerView recy1, @NonNull RecyclerView recy2, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip3, @NonNull TextView title2,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView totalPrice,
      @NonNull TextView tvBill, @NonNull TextView tvDeductionReason) {
    this.rootView = rootView;
    this.billDetail = billDetail;
    this.ccDetail = ccDetail;
    this.ccIncome = ccIncome;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.detailTitle = detailTitle;
    this.item2Order = item2Order;
    this.line = line;
    this.logo = logo;
    this.recy1 = recy1;
    this.recy2 = recy2;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.title2 = title2;
    this.topBg = topBg;
    this.totalPrice = totalPrice;
    this.tvBill = tvBill;
    this.tvDeductionReason = tvDeductionReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityFinishBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater still uses parent to build the
    // root's layout parameters but leaves the adding to this method.
    View root = inflater.inflate(R.layout.activity_finish_bill_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; @Nullable only holds when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree, such as one set as an activity's content. The
   * rootView itself must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityFinishBillDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is declared outside the labeled block, so the id of the failed lookup survives the break
    // and reaches the error path.
    missingId: {
      id = R.id.bill_detail;
      ConstraintLayout billDetail = rootView.findViewById(id);
      if (billDetail == null) {
        break missingId;
      }

      id = R.id.cc_detail;
      ConstraintLayout ccDetail = rootView.findViewById(id);
      if (ccDetail == null) {
        break missingId;
      }

      id = R.id.cc_income;
      ConstraintLayout ccIncome = rootView.findViewById(id);
      if (ccIncome == null) {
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

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before the remaining lookups run.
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

      id = R.id.tv_deductionReason;
      TextView tvDeductionReason = rootView.findViewById(id);
      if (tvDeductionReason == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded, so no constructor argument is null.
      return new ActivityFinishBillDetailBinding((ConstraintLayout) rootView, billDetail, ccDetail,
          ccIncome, content1, content2, content3, content4, detailTitle, item2Order, line, logo,
          recy1, recy2, tip1, tip2, tip3, title2, binding_topBg, totalPrice, tvBill,
          tvDeductionReason);
    }
    // Turns the numeric id into its resource name for the message. For example, if cc_detail and
    // tv_bill are both missing, bill_detail passes and the cc_detail check breaks out first. The
    // message then ends with id/cc_detail, and tv_bill is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

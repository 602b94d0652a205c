/*
 * Binds the activity_transfer layout to typed fields so callers can reach its views without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods, both
 * of which end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required id under the root in a fixed order and wraps the title bar include in a
 * NormalTitleBarWhiteBinding. It builds the instance only when every view is present; the first
 * missing id aborts with a NullPointerException naming that id. The fields are final and set once,
 * so a binding keeps pointing at the views of the one hierarchy it was built from.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityTransferBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as container, because
   * bind casts the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final ConstraintLayout ccAddress;

  @NonNull
  public final ConstraintLayout ccBottom;

  /**
   * This field is not looked up by id. bind assigns the root view itself here, so container and
   * getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout llChoose;

  @NonNull
  public final ConstraintLayout llDelivery;

  @NonNull
  public final ConstraintLayout llIn;

  @NonNull
  public final ConstraintLayout llOut;

  @NonNull
  public final ImageView right1;

  @NonNull
  public final ImageView right2;

  @NonNull
  public final ImageView right3;

  @NonNull
  public final ImageView right4;

  @NonNull
  public final ImageView right6;

  @NonNull
  public final RecyclerView rvChoose;

  /**
   * Holds a nested binding for the included title bar rather than the raw view, so its children
   * are reached through titleLayout's own fields.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvChooseAddress;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvWorker;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found. The constructor itself performs no checks.
   */
  private ActivityTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnCommit,
      @NonNull ConstraintLayout ccAddress, @NonNull ConstraintLayout ccBottom,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout llChoose,
      @NonNull ConstraintLayout llDelivery, @NonNull ConstraintLayout llIn,
      @NonNull ConstraintLayout llOut, @NonNull ImageView right1, @NonNull ImageView right2,
      @NonNull ImageView right3, @NonNull ImageView right4, @NonNull ImageView right6,
      @NonNull RecyclerView rvChoose, @NonNull NormalTitleBarWhiteBinding titleLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvChoose, @NonNull TextView tvChooseAddress,
      @NonNull TextView tvDelivery, @NonNull TextView tvDept, @NonNull TextView tvIn,
      @NonNull TextView tvOut, @NonNull TextView tvReceiveName, @NonNull TextView tvWorker) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.ccAddress = ccAddress;
    this.ccBottom = ccBottom;
    this.container = container;
    this.llChoose = llChoose;
    this.llDelivery = llDelivery;
    this.llIn = llIn;
    this.llOut = llOut;
    this.right1 = right1;
    this.right2 = right2;
    this.right3 = right3;
    this.right4 = right4;
    this.right6 = right6;
    this.rvChoose = rvChoose;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvChoose = tvChoose;
    this.tvChooseAddress = tvChooseAddress;
    this.tvDelivery = tvDelivery;
    this.tvDept = tvDept;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.tvReceiveName = tvReceiveName;
    this.tvWorker = tvWorker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container. The caller adds getRoot() to the screen itself, for example by passing it to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, it only supplies layout params
    // for the root. Attaching is done by hand below so that bind always receives the layout's own
    // root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing. If both btn_cancel
      // and tv_worker are absent, only btn_cancel is named, because the block exits at the first
      // null.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cc_address;
      ConstraintLayout ccAddress = rootView.findViewById(id);
      if (ccAddress == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      // The root doubles as container. This cast throws ClassCastException, rather than the
      // missing-view exception, if the layout's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ll_choose;
      ConstraintLayout llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_delivery;
      ConstraintLayout llDelivery = rootView.findViewById(id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_in;
      ConstraintLayout llIn = rootView.findViewById(id);
      if (llIn == null) {
        break missingId;
      }

      id = R.id.ll_out;
      ConstraintLayout llOut = rootView.findViewById(id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.right1;
      ImageView right1 = rootView.findViewById(id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.right2;
      ImageView right2 = rootView.findViewById(id);
      if (right2 == null) {
        break missingId;
      }

      id = R.id.right3;
      ImageView right3 = rootView.findViewById(id);
      if (right3 == null) {
        break missingId;
      }

      id = R.id.right4;
      ImageView right4 = rootView.findViewById(id);
      if (right4 == null) {
        break missingId;
      }

      id = R.id.right6;
      ImageView right6 = rootView.findViewById(id);
      if (right6 == null) {
        break missingId;
      }

      id = R.id.rv_choose;
      RecyclerView rvChoose = rootView.findViewById(id);
      if (rvChoose == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View because it is the root of an included layout. Its children are
      // bound by NormalTitleBarWhiteBinding.bind before the remaining lookups continue.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_choose_address;
      TextView tvChooseAddress = rootView.findViewById(id);
      if (tvChooseAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = rootView.findViewById(id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = rootView.findViewById(id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = rootView.findViewById(id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_worker;
      TextView tvWorker = rootView.findViewById(id);
      if (tvWorker == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so each value handed to the
      // constructor is non-null.
      return new ActivityTransferBinding((ConstraintLayout) rootView, btnCancel, btnCommit,
          ccAddress, ccBottom, container, llChoose, llDelivery, llIn, llOut, right1, right2, right3,
          right4, right6, rvChoose, binding_titleLayout, tvAddress, tvChoose, tvChooseAddress,
          tvDelivery, tvDept, tvIn, tvOut, tvReceiveName, tvWorker);
    }
    // id still holds the value assigned just before the break, which is the id whose lookup
    // returned null. getResourceName turns it into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

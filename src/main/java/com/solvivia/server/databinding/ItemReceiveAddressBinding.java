/*
 * Gives typed access to the item_receive_address layout: a ConstraintLayout root with two
 * ImageViews, a LinearLayout and eight TextViews. The inflate overloads create the view tree and
 * delegate to bind. bind looks up the eleven children by id in a fixed order and builds the
 * binding only when all are present. If one is missing, it throws a NullPointerException whose
 * message holds that view's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemReceiveAddressBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivDelect;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvDefort;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private constructor; bind supplies every argument only after confirming each is non-null.
   */
  private ItemReceiveAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChoose, @NonNull ImageView ivDelect, @NonNull LinearLayout llArea,
      @NonNull TextView tvAddress, @NonNull TextView tvArea, @NonNull TextView tvCorrect,
      @NonNull TextView tvDefort, @NonNull TextView tvLabel, @NonNull TextView tvLine,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.ivDelect = ivDelect;
    this.llArea = llArea;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCorrect = tvCorrect;
    this.tvDefort = tvDefort;
    this.tvLabel = tvLabel;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root carries no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root. A non-null parent
    // still decides which LayoutParams the root gets.
    View root = inflater.inflate(R.layout.item_receive_address, parent, false);
    // Calling with attachToParent true and a null parent ends in a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step assigns id before its lookup, which keeps id equal to the id that failed when the
    // block is left by break.
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.iv_delect;
      ImageView ivDelect = rootView.findViewById(id);
      if (ivDelect == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = rootView.findViewById(id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_defort;
      TextView tvDefort = rootView.findViewById(id);
      if (tvDefort == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all eleven children are found; the cast then throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemReceiveAddressBinding((ConstraintLayout) rootView, ivChoose, ivDelect, llArea,
          tvAddress, tvArea, tvCorrect, tvDefort, tvLabel, tvLine, tvName, tvPhone);
    }
    // Example: if iv_choose and iv_delect are found but ll_area is not, id is R.id.ll_area and the
    // exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

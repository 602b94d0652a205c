/*
 * Inflates or wraps the commit_delivery layout and exposes the root ConstraintLayout plus seven
 * child views, including an EditTextField and a LinearLayoutCompat, as final fields. Both inflate
 * overloads end in bind, which looks up each child by resource ID and constructs the holder only
 * after every lookup succeeds. Callers therefore get either a fully populated binding or an
 * exception naming the first missing ID.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.EditTextField;

public final class CommitDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvPhone;

  private CommitDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull EditTextField etPhone,
      @NonNull ImageView ivWrite, @NonNull View line, @NonNull LinearLayoutCompat llInput,
      @NonNull ImageView logo, @NonNull TextView tip, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivWrite = ivWrite;
    this.line = line;
    this.llInput = llInput;
    this.logo = logo;
    this.tip = tip;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets parent supply layout params while
    // attachment follows the flag. parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.commit_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitDeliveryBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the code after the block can name the failure. If et_phone
    // is found but iv_write is not, id still equals R.id.iv_write at the break.
    int id;
    missingId: {
      id = R.id.et_phone;
      EditTextField etPhone = rootView.findViewById(id);
      if (etPhone == null) {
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

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new CommitDeliveryBinding((ConstraintLayout) rootView, etPhone, ivWrite, line,
          llInput, logo, tip, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

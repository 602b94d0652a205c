/*
 * Gives typed access to the views of the activity_address layout, so callers need no lookups of
 * their own. A caller either inflates the layout through one of the two inflate overloads, both of
 * which end in bind, or hands an already inflated view straight to bind. bind finds every required
 * child by id and wraps the view with id topBg in a NormalTitleBarWhiteBinding. Only after all of
 * that does it call the private constructor, so a built instance has no null fields. If any child
 * is absent, no instance is made and a NullPointerException names the missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.EditTextField;
import com.solvivia.server.ui.widgets.FSwitchButton;

public final class ActivityAddressBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind fills it by casting its argument to
   * ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout about;

  @NonNull
  public final FSwitchButton btnSwitch;

  @NonNull
  public final Button btnout;

  @NonNull
  public final ConstraintLayout clear;

  @NonNull
  public final ConstraintLayout customer;

  @NonNull
  public final EditTextField etAddress;

  @NonNull
  public final EditTextField etName;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ConstraintLayout safety;

  @NonNull
  public final ConstraintLayout set;

  /**
   * Unlike the other fields this holds a binding, not a view: it is built from the view with id
   * topBg, and the views of that part of the layout are reached through it.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvLine5;

  @NonNull
  public final TextView tvLine6;

  @NonNull
  public final TextView tvLine7;

  @NonNull
  public final TextView tvLine8;

  @NonNull
  public final TextView tvSafety;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final ConstraintLayout user;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null first. The parameter order here must match the argument order of bind's constructor call,
   * or views would land in the wrong fields; most of them share the type TextView, so the compiler
   * would not catch a swap.
   */
  private ActivityAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout about,
      @NonNull FSwitchButton btnSwitch, @NonNull Button btnout, @NonNull ConstraintLayout clear,
      @NonNull ConstraintLayout customer, @NonNull EditTextField etAddress,
      @NonNull EditTextField etName, @NonNull EditTextField etPhone, @NonNull ImageView ivArea,
      @NonNull ConstraintLayout safety, @NonNull ConstraintLayout set,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvAbout, @NonNull TextView tvArea,
      @NonNull TextView tvClear, @NonNull TextView tvCustomer, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvLine3, @NonNull TextView tvLine4, @NonNull TextView tvLine5,
      @NonNull TextView tvLine6, @NonNull TextView tvLine7, @NonNull TextView tvLine8,
      @NonNull TextView tvSafety, @NonNull TextView tvSet, @NonNull TextView tvUser,
      @NonNull ConstraintLayout user) {
    this.rootView = rootView;
    this.about = about;
    this.btnSwitch = btnSwitch;
    this.btnout = btnout;
    this.clear = clear;
    this.customer = customer;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivArea = ivArea;
    this.safety = safety;
    this.set = set;
    this.topBg = topBg;
    this.tvAbout = tvAbout;
    this.tvArea = tvArea;
    this.tvClear = tvClear;
    this.tvCustomer = tvCustomer;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine6 = tvLine6;
    this.tvLine7 = tvLine7;
    this.tvLine8 = tvLine8;
    this.tvSafety = tvSafety;
    this.tvSet = tvSet;
    this.tvUser = tvUser;
    this.user = user;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false and attaches by hand below. parent is still passed
    // so the root gets layout params built for it, and the inflater returns the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view turns out to be missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that was just
    // tried. The success path returns from inside the block, so the code after it runs only on a
    // failure.
    missingId: {
      id = R.id.about;
      ConstraintLayout about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      FSwitchButton btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btnout;
      Button btnout = rootView.findViewById(id);
      if (btnout == null) {
        break missingId;
      }

      id = R.id.clear;
      ConstraintLayout clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.customer;
      ConstraintLayout customer = rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditTextField etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditTextField etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextField etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_area;
      ImageView ivArea = rootView.findViewById(id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.safety;
      ConstraintLayout safety = rootView.findViewById(id);
      if (safety == null) {
        break missingId;
      }

      id = R.id.set;
      ConstraintLayout set = rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // topBg is fetched as a plain View because NormalTitleBarWhiteBinding.bind takes a View. The
      // binding it returns, not the view, is what the constructor stores.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      TextView tvLine4 = rootView.findViewById(id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tv_line5;
      TextView tvLine5 = rootView.findViewById(id);
      if (tvLine5 == null) {
        break missingId;
      }

      id = R.id.tv_line6;
      TextView tvLine6 = rootView.findViewById(id);
      if (tvLine6 == null) {
        break missingId;
      }

      id = R.id.tv_line7;
      TextView tvLine7 = rootView.findViewById(id);
      if (tvLine7 == null) {
        break missingId;
      }

      id = R.id.tv_line8;
      TextView tvLine8 = rootView.findViewById(id);
      if (tvLine8 == null) {
        break missingId;
      }

      id = R.id.tv_safety;
      TextView tvSafety = rootView.findViewById(id);
      if (tvSafety == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.user;
      ConstraintLayout user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityAddressBinding((ConstraintLayout) rootView, about, btnSwitch, btnout,
          clear, customer, etAddress, etName, etPhone, ivArea, safety, set, binding_topBg, tvAbout,
          tvArea, tvClear, tvCustomer, tvLabel1, tvLabel2, tvLine1, tvLine2, tvLine3, tvLine4,
          tvLine5, tvLine6, tvLine7, tvLine8, tvSafety, tvSet, tvUser, user);
    }
    // Example: if et_name is absent, the checks from about through et_address pass and the break
    // leaves id equal to R.id.et_name. getResourceName then gives the full name, in
    // package:id/et_name form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods get
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the activity_authon layout and keeps its eighteen required children in final
 * fields: four ConstraintLayout sections, thirteen TextViews and a nested title-bar binding. Both
 * inflate overloads end in bind, which checks the children one by one in a fixed order. It throws
 * a NullPointerException naming the first id it cannot find. The private constructor is reached
 * only after every check passes.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityAuthonBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customer;

  @NonNull
  public final ConstraintLayout safety;

  @NonNull
  public final ConstraintLayout set;

  /**
   * Holds the binding built from the topBg view, not the view itself.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvGotoAuthen;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvLine5;

  @NonNull
  public final TextView tvLine6;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSafety;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final ConstraintLayout user;

  /**
   * Argument order matches the field order and the lookup order in bind. Many adjacent parameters
   * are TextViews, so swapping two still compiles and silently mislabels the views.
   */
  private ActivityAuthonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customer, @NonNull ConstraintLayout safety,
      @NonNull ConstraintLayout set, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvAddress, @NonNull TextView tvCustomer, @NonNull TextView tvGotoAuthen,
      @NonNull TextView tvIdcard, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvLine4, @NonNull TextView tvLine5, @NonNull TextView tvLine6,
      @NonNull TextView tvPhone, @NonNull TextView tvSafety, @NonNull TextView tvSet,
      @NonNull TextView tvUser, @NonNull ConstraintLayout user) {
    this.rootView = rootView;
    this.customer = customer;
    this.safety = safety;
    this.set = set;
    this.topBg = topBg;
    this.tvAddress = tvAddress;
    this.tvCustomer = tvCustomer;
    this.tvGotoAuthen = tvGotoAuthen;
    this.tvIdcard = tvIdcard;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine6 = tvLine6;
    this.tvPhone = tvPhone;
    this.tvSafety = tvSafety;
    this.tvSet = tvSet;
    this.tvUser = tvUser;
    this.user = user;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAuthonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced false here, so the optional addView below is the only attaching step. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_authon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The labelled block stands in for eighteen nested ifs. Any break skips the return and falls
    // through to the throw, and id still names the view that was not found.
    missingId: {
      id = R.id.customer;
      ConstraintLayout customer = rootView.findViewById(id);
      if (customer == null) {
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
      // The nested title bar is bound as soon as its root is found, before the later lookups run.
      // Any exception from that bind propagates out of this one.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_goto_authen;
      TextView tvGotoAuthen = rootView.findViewById(id);
      if (tvGotoAuthen == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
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

      // Lookups run in declaration order. If both tv_phone and user were absent, the error would
      // name tv_phone, the earlier one.
      id = R.id.user;
      ConstraintLayout user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityAuthonBinding((ConstraintLayout) rootView, customer, safety, set,
          binding_topBg, tvAddress, tvCustomer, tvGotoAuthen, tvIdcard, tvLine1, tvLine2, tvLine4,
          tvLine5, tvLine6, tvPhone, tvSafety, tvSet, tvUser, user);
    }
    // getResourceName turns the int id into a package:type/entry string for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

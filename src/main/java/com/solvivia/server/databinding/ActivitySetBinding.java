/*
 * Holds typed references to the views of the activity_set layout, for code that reads or changes
 * them directly. inflate builds the layout without attaching it, adds it to the parent when asked,
 * and hands the root to bind. bind looks up every required view by id in a fixed order and returns
 * a binding only when each lookup succeeds. The first view not found ends the search with a
 * NullPointerException naming that id. The included title bar is wrapped in its own
 * NormalTitleBarWhiteBinding instead of being kept as a plain view.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

/**
 * Fields are assigned once in the private constructor and this class never updates the views, so
 * there are no dirty flags or rebinds, unlike ActivitySecSetwithdrawalBindingImpl.
 */
public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout about;

  @NonNull
  public final Button btnout;

  @NonNull
  public final ConstraintLayout clear;

  @NonNull
  public final ConstraintLayout customer;

  @NonNull
  public final ImageView ivGotoAbout;

  @NonNull
  public final ImageView ivGotoAuthen;

  @NonNull
  public final ImageView ivGotoClear;

  @NonNull
  public final ImageView ivGotoCustomer;

  @NonNull
  public final ImageView ivGotoSet;

  @NonNull
  public final ConstraintLayout safety;

  @NonNull
  public final SwitchCompat scBtn;

  @NonNull
  public final ConstraintLayout set;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClearDel;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvGotoAuthen;

  @NonNull
  public final ImageView tvGotoAuthenPoint;

  @NonNull
  public final TextView tvGotoUpdate;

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
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivitySetBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout about,
      @NonNull Button btnout, @NonNull ConstraintLayout clear, @NonNull ConstraintLayout customer,
      @NonNull ImageView ivGotoAbout, @NonNull ImageView ivGotoAuthen, @NonNull ImageView ivGotoClear,
      @NonNull ImageView ivGotoCustomer, @NonNull ImageView ivGotoSet,
      @NonNull ConstraintLayout safety, @NonNull SwitchCompat scBtn, @NonNull ConstraintLayout set,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvAbout, @NonNull TextView tvClear,
      @NonNull TextView tvClearDel, @NonNull TextView tvCustomer, @NonNull TextView tvGotoAuthen,
      @NonNull ImageView tvGotoAuthenPoint, @NonNull TextView tvGotoUpdate,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2, @NonNull TextView tvLine3,
      @NonNull TextView tvLine4, @NonNull TextView tvLine5, @NonNull TextView tvLine6,
      @NonNull TextView tvLine7, @NonNull TextView tvLine8, @NonNull TextView tvSafety,
      @NonNull TextView tvSet, @NonNull TextView tvUser, @NonNull ConstraintLayout user) {
    this.rootView = rootView;
    this.about = about;
    this.btnout = btnout;
    this.clear = clear;
    this.customer = customer;
    this.ivGotoAbout = ivGotoAbout;
    this.ivGotoAuthen = ivGotoAuthen;
    this.ivGotoClear = ivGotoClear;
    this.ivGotoCustomer = ivGotoCustomer;
    this.ivGotoSet = ivGotoSet;
    this.safety = safety;
    this.scBtn = scBtn;
    this.set = set;
    this.topBg = topBg;
    this.tvAbout = tvAbout;
    this.tvClear = tvClear;
    this.tvClearDel = tvClearDel;
    this.tvCustomer = tvCustomer;
    this.tvGotoAuthen = tvGotoAuthen;
    this.tvGotoAuthenPoint = tvGotoAuthenPoint;
    this.tvGotoUpdate = tvGotoUpdate;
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
    // Returns the same object bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to create layout params for the root, so its
    // layout_ attributes are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still lets parent build layout params for root,
    // while the add is done separately so it can be skipped. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view is reported only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so when several views are absent only the first is
      // reported: with tv_line3 and user both missing, the message names tv_line3.
      id = R.id.about;
      ConstraintLayout about = rootView.findViewById(R.id.about);
      if (about == null) {
        break missingId;
      }

      id = R.id.btnout;
      Button btnout = rootView.findViewById(R.id.btnout);
      if (btnout == null) {
        break missingId;
      }

      id = R.id.clear;
      ConstraintLayout clear = rootView.findViewById(R.id.clear);
      if (clear == null) {
        break missingId;
      }

      id = R.id.customer;
      ConstraintLayout customer = rootView.findViewById(R.id.customer);
      if (customer == null) {
        break missingId;
      }

      id = R.id.iv_goto_about;
      ImageView ivGotoAbout = rootView.findViewById(R.id.iv_goto_about);
      if (ivGotoAbout == null) {
        break missingId;
      }

      id = R.id.iv_goto_authen;
      ImageView ivGotoAuthen = rootView.findViewById(R.id.iv_goto_authen);
      if (ivGotoAuthen == null) {
        break missingId;
      }

      id = R.id.iv_goto_clear;
      ImageView ivGotoClear = rootView.findViewById(R.id.iv_goto_clear);
      if (ivGotoClear == null) {
        break missingId;
      }

      id = R.id.iv_goto_customer;
      ImageView ivGotoCustomer = rootView.findViewById(R.id.iv_goto_customer);
      if (ivGotoCustomer == null) {
        break missingId;
      }

      id = R.id.iv_goto_set;
      ImageView ivGotoSet = rootView.findViewById(R.id.iv_goto_set);
      if (ivGotoSet == null) {
        break missingId;
      }

      id = R.id.safety;
      ConstraintLayout safety = rootView.findViewById(R.id.safety);
      if (safety == null) {
        break missingId;
      }

      id = R.id.sc_btn;
      // findViewById is generic, so the assignment casts whatever view carries this id; a view of
      // another type under the same id fails with ClassCastException, not with the missing-view
      // message.
      SwitchCompat scBtn = rootView.findViewById(R.id.sc_btn);
      if (scBtn == null) {
        break missingId;
      }

      id = R.id.set;
      ConstraintLayout set = rootView.findViewById(R.id.set);
      if (set == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Looked up as a plain View because its type comes from the included layout; only its
      // presence is checked here.
      View topBg = rootView.findViewById(R.id.topBg);
      if (topBg == null) {
        break missingId;
      }
      // Called before the remaining lookups, so a problem in the title bar surfaces before any
      // view after topBg is checked.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(R.id.tv_about);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(R.id.tv_clear);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_clear_del;
      TextView tvClearDel = rootView.findViewById(R.id.tv_clear_del);
      if (tvClearDel == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(R.id.tv_customer);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_goto_authen;
      TextView tvGotoAuthen = rootView.findViewById(R.id.tv_goto_authen);
      if (tvGotoAuthen == null) {
        break missingId;
      }

      id = R.id.tv_goto_authen_point;
      ImageView tvGotoAuthenPoint = rootView.findViewById(R.id.tv_goto_authen_point);
      if (tvGotoAuthenPoint == null) {
        break missingId;
      }

      id = R.id.tv_goto_update;
      TextView tvGotoUpdate = rootView.findViewById(R.id.tv_goto_update);
      if (tvGotoUpdate == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(R.id.tv_line1);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(R.id.tv_line2);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(R.id.tv_line3);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      TextView tvLine4 = rootView.findViewById(R.id.tv_line4);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tv_line5;
      TextView tvLine5 = rootView.findViewById(R.id.tv_line5);
      if (tvLine5 == null) {
        break missingId;
      }

      id = R.id.tv_line6;
      TextView tvLine6 = rootView.findViewById(R.id.tv_line6);
      if (tvLine6 == null) {
        break missingId;
      }

      id = R.id.tv_line7;
      TextView tvLine7 = rootView.findViewById(R.id.tv_line7);
      if (tvLine7 == null) {
        break missingId;
      }

      id = R.id.tv_line8;
      TextView tvLine8 = rootView.findViewById(R.id.tv_line8);
      if (tvLine8 == null) {
        break missingId;
      }

      id = R.id.tv_safety;
      TextView tvSafety = rootView.findViewById(R.id.tv_safety);
      if (tvSafety == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(R.id.tv_set);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(R.id.tv_user);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.user;
      ConstraintLayout user = rootView.findViewById(R.id.user);
      if (user == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new ActivitySetBinding((ConstraintLayout) rootView, about, btnout, clear, customer,
          ivGotoAbout, ivGotoAuthen, ivGotoClear, ivGotoCustomer, ivGotoSet, safety, scBtn, set,
          binding_topBg, tvAbout, tvClear, tvClearDel, tvCustomer, tvGotoAuthen, tvGotoAuthenPoint,
          tvGotoUpdate, tvLine1, tvLine2, tvLine3, tvLine4, tvLine5, tvLine6, tvLine7, tvLine8,
          tvSafety, tvSet, tvUser, user);
    }
    // Reached only through a break, so only the first missing view is reported. getResourceName
    // gives the full form, e.g. com.solvivia.server:id/about.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

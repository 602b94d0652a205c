/*
 * Wraps the views of the layout activity_sign_in_store in one object with a typed, non-null field
 * per view, so callers can use them without their own lookups. Either inflate overload inflates
 * the layout and hands its root to bind. bind looks up 30 ids in a fixed order below the root and
 * passes the results to the private constructor. If any id is not found, bind stops at that id and
 * throws a NullPointerException naming it, and no object is built. getRoot returns the view that
 * bind was given, for use as the activity's content view.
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
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.EditTextField;

public final class ActivitySignInStoreBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to ConstraintLayout; getRoot returns it and no other view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once, in the constructor, from a view that bind has just checked is
   * not null. No instance exists with a null field, so callers can use any of them without a
   * check.
   */
  @NonNull
  public final TextView addressContent;

  @NonNull
  public final TextView addressContentFail;

  @NonNull
  public final View addressIcon;

  @NonNull
  public final View addressIconFail;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout ccAddress;

  @NonNull
  public final ConstraintLayout ccFail;

  @NonNull
  public final ConstraintLayout ccLocation;

  @NonNull
  public final ConstraintLayout ccLocationFail;

  @NonNull
  public final ConstraintLayout ccSign;

  @NonNull
  public final ConstraintLayout contentBg;

  /**
   * Typed as the project's EditTextField, so the view with id et_address must be that class or a
   * subclass. The implicit cast in bind fails with ClassCastException otherwise.
   */
  @NonNull
  public final EditTextField etAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFix;

  @NonNull
  public final ImageView ivSimple;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final LinearLayoutCompat llLocation;

  @NonNull
  public final ImageView logo;

  /**
   * Only stored here; this class makes no calls on the map view. Whatever holds the binding has to
   * drive the map view itself.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleFail;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFailNotice;

  @NonNull
  public final TextView tvFix;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStree;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final Button uploadLocation;

  /**
   * Private, so bind is the only way to get an instance, and the missing-view checks run every
   * time.
   */
  private ActivitySignInStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressContent, @NonNull TextView addressContentFail,
      @NonNull View addressIcon, @NonNull View addressIconFail, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout ccAddress, @NonNull ConstraintLayout ccFail,
      @NonNull ConstraintLayout ccLocation, @NonNull ConstraintLayout ccLocationFail,
      @NonNull ConstraintLayout ccSign, @NonNull ConstraintLayout contentBg,
      @NonNull EditTextField etAddress, @NonNull ImageView ivBack, @NonNull ImageView ivFix,
      @NonNull ImageView ivSimple, @NonNull ImageView ivUpload,
      @NonNull LinearLayoutCompat llLocation, @NonNull ImageView logo, @NonNull MapView mapView,
      @NonNull TextView title, @NonNull TextView titleFail, @NonNull TextView tvCity,
      @NonNull TextView tvFailNotice, @NonNull TextView tvFix, @NonNull TextView tvLine,
      @NonNull TextView tvNotice, @NonNull TextView tvPhone, @NonNull TextView tvStree,
      @NonNull TextView tvUpload, @NonNull Button uploadLocation) {
    this.rootView = rootView;
    this.addressContent = addressContent;
    this.addressContentFail = addressContentFail;
    this.addressIcon = addressIcon;
    this.addressIconFail = addressIconFail;
    this.btnConfirm = btnConfirm;
    this.ccAddress = ccAddress;
    this.ccFail = ccFail;
    this.ccLocation = ccLocation;
    this.ccLocationFail = ccLocationFail;
    this.ccSign = ccSign;
    this.contentBg = contentBg;
    this.etAddress = etAddress;
    this.ivBack = ivBack;
    this.ivFix = ivFix;
    this.ivSimple = ivSimple;
    this.ivUpload = ivUpload;
    this.llLocation = llLocation;
    this.logo = logo;
    this.mapView = mapView;
    this.title = title;
    this.titleFail = titleFail;
    this.tvCity = tvCity;
    this.tvFailNotice = tvFailNotice;
    this.tvFix = tvFix;
    this.tvLine = tvLine;
    this.tvNotice = tvNotice;
    this.tvPhone = tvPhone;
    this.tvStree = tvStree;
    this.tvUpload = tvUpload;
    this.uploadLocation = uploadLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent, LayoutInflater does not turn the root's layout_*
   * attributes into layout params; the container that later receives getRoot() supplies them.
   */
  @NonNull
  public static ActivitySignInStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the inflated root rather than the parent. bind then
    // searches that root and not the whole parent, and the parent is used only to build layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_sign_in_store, parent, false);
    // When attachToParent is true, parent must not be null. The root is added as the parent's last
    // child before binding, so a failing bind still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one made by inflate. findViewById
   * searches rootView and everything below it. If two views share an id, the one the search
   * reaches first is bound.
   */
  @NonNull
  public static ActivitySignInStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id in id before the lookup. A break therefore carries the id that just
    // failed to the code after the block. The block is left normally only through the return at
    // its end.
    missingId: {
      // Ids are checked in this fixed order and the first missing one ends the search. If
      // addressContent and logo are both absent, only addressContent is reported.
      id = R.id.addressContent;
      TextView addressContent = rootView.findViewById(id);
      if (addressContent == null) {
        break missingId;
      }

      id = R.id.addressContent_fail;
      TextView addressContentFail = rootView.findViewById(id);
      if (addressContentFail == null) {
        break missingId;
      }

      id = R.id.addressIcon;
      View addressIcon = rootView.findViewById(id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.addressIcon_fail;
      View addressIconFail = rootView.findViewById(id);
      if (addressIconFail == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cc_address;
      ConstraintLayout ccAddress = rootView.findViewById(id);
      if (ccAddress == null) {
        break missingId;
      }

      id = R.id.cc_fail;
      ConstraintLayout ccFail = rootView.findViewById(id);
      if (ccFail == null) {
        break missingId;
      }

      id = R.id.cc_location;
      ConstraintLayout ccLocation = rootView.findViewById(id);
      if (ccLocation == null) {
        break missingId;
      }

      id = R.id.cc_location_fail;
      ConstraintLayout ccLocationFail = rootView.findViewById(id);
      if (ccLocationFail == null) {
        break missingId;
      }

      id = R.id.cc_sign;
      ConstraintLayout ccSign = rootView.findViewById(id);
      if (ccSign == null) {
        break missingId;
      }

      id = R.id.contentBg;
      ConstraintLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditTextField etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fix;
      ImageView ivFix = rootView.findViewById(id);
      if (ivFix == null) {
        break missingId;
      }

      id = R.id.iv_simple;
      ImageView ivSimple = rootView.findViewById(id);
      if (ivSimple == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = rootView.findViewById(id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayoutCompat llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // The lookup returns the map view as a MapView. If the view found under this id is another
      // class, the assignment throws ClassCastException instead of taking the missing-view path.
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_fail;
      TextView titleFail = rootView.findViewById(id);
      if (titleFail == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_fail_notice;
      TextView tvFailNotice = rootView.findViewById(id);
      if (tvFailNotice == null) {
        break missingId;
      }

      id = R.id.tv_fix;
      TextView tvFix = rootView.findViewById(id);
      if (tvFix == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_stree;
      TextView tvStree = rootView.findViewById(id);
      if (tvStree == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.upload_location;
      Button uploadLocation = rootView.findViewById(id);
      if (uploadLocation == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeed. The cast requires the root itself to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivitySignInStoreBinding((ConstraintLayout) rootView, addressContent,
          addressContentFail, addressIcon, addressIconFail, btnConfirm, ccAddress, ccFail,
          ccLocation, ccLocationFail, ccSign, contentBg, etAddress, ivBack, ivFix, ivSimple,
          ivUpload, llLocation, logo, mapView, title, titleFail, tvCity, tvFailNotice, tvFix, tvLine,
          tvNotice, tvPhone, tvStree, tvUpload, uploadLocation);
    }
    // getResourceName gives the id in package:type/entry form. If btnConfirm is the first view not
    // found, the name ends in id/btnConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failing view is visible
    // in the crash message without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

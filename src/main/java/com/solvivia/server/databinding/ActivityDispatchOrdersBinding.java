/*
 * Gives typed, final access to the views of the activity_dispatch_orders layout. Either inflate
 * overload inflates the layout without attaching it, adds it to the parent only on request, then
 * hands the root to bind. bind looks up fourteen ids in a fixed order, casting each view to its
 * field's type. It builds the binding only if every lookup returned a view; otherwise it throws a
 * NullPointerException naming the first id that came back empty. The fields are assigned once by
 * the private constructor and never change.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityDispatchOrdersBinding implements ViewBinding {
  /**
   * getRoot returns this view, cast to ConstraintLayout only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmDispatch;

  @NonNull
  public final ConstraintLayout contentBg;

  @NonNull
  public final LinearLayout itemRefresh;

  @NonNull
  public final ImageView ivClose;

  /**
   * lineBottom, logo1, logo2 and outSide are typed as plain View, so only View methods are
   * available on them without a further cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View logo1;

  @NonNull
  public final View logo2;

  @NonNull
  public final View outSide;

  @NonNull
  public final RecyclerView recyCrew;

  @NonNull
  public final RecyclerView recyPrice;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityDispatchOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmDispatch, @NonNull ConstraintLayout contentBg,
      @NonNull LinearLayout itemRefresh, @NonNull ImageView ivClose, @NonNull View lineBottom,
      @NonNull View logo1, @NonNull View logo2, @NonNull View outSide,
      @NonNull RecyclerView recyCrew, @NonNull RecyclerView recyPrice, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip3, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirmDispatch = btnConfirmDispatch;
    this.contentBg = contentBg;
    this.itemRefresh = itemRefresh;
    this.ivClose = ivClose;
    this.lineBottom = lineBottom;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.outSide = outSide;
    this.recyCrew = recyCrew;
    this.recyPrice = recyPrice;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispatchOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispatchOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dispatch_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispatchOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id that was just searched for.
    missingId: {
      // Lookups run in this order, so when several ids are missing the message names only the
      // earliest one, starting with btnConfirmDispatch.
      id = R.id.btnConfirmDispatch;
      Button btnConfirmDispatch = (Button) rootView.findViewById(id);
      if (btnConfirmDispatch == null) {
        break missingId;
      }

      id = R.id.contentBg;
      ConstraintLayout contentBg = (ConstraintLayout) rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.itemRefresh;
      LinearLayout itemRefresh = (LinearLayout) rootView.findViewById(id);
      if (itemRefresh == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      // These four results are not cast, so a view of any class is accepted at these ids; only a
      // missing view stops the walk.
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.logo1;
      View logo1 = rootView.findViewById(id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.logo2;
      View logo2 = rootView.findViewById(id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.outSide;
      View outSide = rootView.findViewById(id);
      if (outSide == null) {
        break missingId;
      }

      id = R.id.recyCrew;
      RecyclerView recyCrew = (RecyclerView) rootView.findViewById(id);
      if (recyCrew == null) {
        break missingId;
      }

      id = R.id.recyPrice;
      RecyclerView recyPrice = (RecyclerView) rootView.findViewById(id);
      if (recyPrice == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = (TextView) rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = (TextView) rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = (TextView) rootView.findViewById(id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; this cast of the root throws ClassCastException if the
      // layout root is not a ConstraintLayout, which here is checked last rather than first.
      return new ActivityDispatchOrdersBinding((ConstraintLayout) rootView, btnConfirmDispatch,
          contentBg, itemRefresh, ivClose, lineBottom, logo1, logo2, outSide, recyCrew, recyPrice,
          tip1, tip2, tip3, title);
    }
    // A missing tip2 gives "Missing required view with ID: com.solvivia.server:id/tip2".
    String missingId = rootView.getResources().getResourceName(id);
    // Resources.getResourceName throws Resources.NotFoundException when id has no resource entry,
    // so that exception would surface instead of this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

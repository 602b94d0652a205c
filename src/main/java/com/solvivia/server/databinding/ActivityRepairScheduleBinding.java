/*
 * Binds the activity_repair_schedule layout, whose ConstraintLayout root contains a
 * ConstraintLayout container, a RecyclerView, a text view, two plain views named logo and outSide,
 * and an included layout held as NormalEmptyLayoutBinding. inflate creates the tree and calls
 * bind; bind resolves the six IDs in order and throws a NullPointerException carrying the first
 * missing ID's resource name.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityRepairScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentBg;

  @NonNull
  public final View logo;

  /**
   * Holds the binding for the include, not its root view; it is built inside bind from the view
   * with ID normalEmptyLayout.
   */
  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  @NonNull
  public final View outSide;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tip;

  private ActivityRepairScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentBg, @NonNull View logo,
      @NonNull NormalEmptyLayoutBinding normalEmptyLayout, @NonNull View outSide,
      @NonNull RecyclerView recy, @NonNull TextView tip) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.logo = logo;
    this.normalEmptyLayout = normalEmptyLayout;
    this.outSide = outSide;
    this.recy = recy;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so it returns this layout's root; when attachToParent is
   * true the root is added by hand, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityRepairScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repair_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Order decides which ID is reported when several are missing: with both logo and tip absent
    // the message names logo.
    missingId: {
      id = R.id.contentBg;
      ConstraintLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.normalEmptyLayout;
      View normalEmptyLayout = rootView.findViewById(id);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      // Created before outSide, recy and tip are checked, so a later failure discards it.
      NormalEmptyLayoutBinding binding_normalEmptyLayout = NormalEmptyLayoutBinding.bind(normalEmptyLayout);

      id = R.id.outSide;
      View outSide = rootView.findViewById(id);
      if (outSide == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; otherwise
      // ClassCastException follows all the successful lookups.
      return new ActivityRepairScheduleBinding((ConstraintLayout) rootView, contentBg, logo,
          binding_normalEmptyLayout, outSide, recy, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

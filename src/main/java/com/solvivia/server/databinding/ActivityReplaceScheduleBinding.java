/*
 * Holds typed references to the views of the activity_replace_schedule layout, so callers can
 * reach them without repeated lookups. The inflate overloads build the view tree from that layout
 * and hand its root to bind. bind looks up each required child by id, wraps the included
 * empty-state view in a NormalEmptyLayoutBinding, and only then builds the instance. Because the
 * constructor is private, an instance exists only after every lookup has succeeded; an absent id
 * ends in a NullPointerException that names it. The fields are final and set once.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityReplaceScheduleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccExpress;

  @NonNull
  public final ConstraintLayout contentBg;

  @NonNull
  public final ImageView ivExpress;

  @NonNull
  public final View logo;

  /**
   * Holds a nested binding rather than a raw View: bind wraps the included layout's root before
   * storing it.
   */
  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  @NonNull
  public final View outSide;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvExpress;

  private ActivityReplaceScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccExpress, @NonNull ConstraintLayout contentBg,
      @NonNull ImageView ivExpress, @NonNull View logo,
      @NonNull NormalEmptyLayoutBinding normalEmptyLayout, @NonNull View outSide,
      @NonNull RecyclerView recy, @NonNull TextView tip, @NonNull TextView tvExpress) {
    this.rootView = rootView;
    this.ccExpress = ccExpress;
    this.contentBg = contentBg;
    this.ivExpress = ivExpress;
    this.logo = logo;
    this.normalEmptyLayout = normalEmptyLayout;
    this.outSide = outSide;
    this.recy = recy;
    this.tip = tip;
    this.tvExpress = tvExpress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params
    // and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build matching layout
    // params without adding the view. Attaching is done below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_replace_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still names the first missing view and later views are not checked. Example: if logo is
    // absent, the break at that step leaves id equal to R.id.logo, and the message reports its
    // resource name.
    missingId: {
      id = R.id.cc_express;
      ConstraintLayout ccExpress = rootView.findViewById(id);
      if (ccExpress == null) {
        break missingId;
      }

      id = R.id.contentBg;
      ConstraintLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.iv_express;
      ImageView ivExpress = rootView.findViewById(id);
      if (ivExpress == null) {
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
      // Wrapping happens as soon as the include root is found and before outSide and the rest are
      // searched, so any exception from the nested bind surfaces ahead of those lookups.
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

      id = R.id.tv_express;
      TextView tvExpress = rootView.findViewById(id);
      if (tvExpress == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout, and it runs after the id checks, so a missing id is reported before a
      // wrong root type.
      return new ActivityReplaceScheduleBinding((ConstraintLayout) rootView, ccExpress, contentBg,
          ivExpress, logo, binding_normalEmptyLayout, outSide, recy, tip, tvExpress);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name string,
    // so the message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

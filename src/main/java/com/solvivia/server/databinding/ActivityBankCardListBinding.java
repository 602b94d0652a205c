/*
 * Inflates or wraps the activity_bank_card_list layout and keeps its seven required children in
 * final fields, including a RecyclerView, a ConstraintLayout named ccEmpty and a nested title-bar
 * binding. Every path to an instance runs through bind, which resolves each id in turn and throws,
 * naming the id, at the first miss.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityBankCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ConstraintLayout ccEmpty;

  @NonNull
  public final ImageView ivNocard;

  /**
   * Typed as plain View because the lookup in bind asks for no narrower type.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tip;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  /**
   * Only bind calls this, so all eight arguments are already known to be non-null.
   */
  private ActivityBankCardListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull ConstraintLayout ccEmpty, @NonNull ImageView ivNocard, @NonNull View lineBottom,
      @NonNull RecyclerView recy, @NonNull TextView tip,
      @NonNull NormalTitleBarWhiteBinding topBg) {
    this.rootView = rootView;
    this.btn = btn;
    this.ccEmpty = ccEmpty;
    this.ivNocard = ivNocard;
    this.lineBottom = lineBottom;
    this.recy = recy;
    this.tip = tip;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params.
    // Attaching, if requested, happens through addView, so bind still receives the layout root;
    // inflate with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_bank_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Lookup order is btn, cc_empty, iv_nocard, lineBottom, recy, tip, topBg. If cc_empty and tip
    // are both missing, the break at cc_empty fires first and the message names cc_empty.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cc_empty;
      ConstraintLayout ccEmpty = rootView.findViewById(id);
      if (ccEmpty == null) {
        break missingId;
      }

      id = R.id.iv_nocard;
      ImageView ivNocard = rootView.findViewById(id);
      if (ivNocard == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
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

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Because topBg is wrapped last, the nested bind runs only once every other child of this
      // layout has been found.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      return new ActivityBankCardListBinding((ConstraintLayout) rootView, btn, ccEmpty, ivNocard,
          lineBottom, recy, tip, binding_topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the activity_bank_select layout and keeps its eight required children in final
 * fields: a ConstraintLayout, a RecyclerView, two plain Views and four TextViews. Both inflate
 * overloads end in bind. bind checks each id in order and, at the first child not found, throws a
 * NullPointerException with that id's resource name instead of returning.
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

public final class ActivityBankSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentBg;

  /**
   * outSide and sendLogo are held as plain View, so callers get only View methods unless they
   * cast.
   */
  @NonNull
  public final View outSide;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final View sendLogo;

  @NonNull
  public final TextView sendTip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfrom;

  /**
   * Private; bind passes the views in the same order it found them.
   */
  private ActivityBankSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentBg, @NonNull View outSide, @NonNull RecyclerView recy,
      @NonNull View sendLogo, @NonNull TextView sendTip, @NonNull TextView title,
      @NonNull TextView tvCancel, @NonNull TextView tvConfrom) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.outSide = outSide;
    this.recy = recy;
    this.sendLogo = sendLogo;
    this.sendTip = sendTip;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvConfrom = tvConfrom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflation. Attaching is the separate
    // addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankSelectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Every child here is a direct findViewById result, so no nested binding is built.
    missingId: {
      id = R.id.contentBg;
      ConstraintLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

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

      id = R.id.sendLogo;
      View sendLogo = rootView.findViewById(id);
      if (sendLogo == null) {
        break missingId;
      }

      id = R.id.sendTip;
      TextView sendTip = rootView.findViewById(id);
      if (sendTip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // tv_confrom is the last lookup; reaching the return below means all eight children were
      // found.
      id = R.id.tv_confrom;
      TextView tvConfrom = rootView.findViewById(id);
      if (tvConfrom == null) {
        break missingId;
      }

      return new ActivityBankSelectBinding((ConstraintLayout) rootView, contentBg, outSide, recy,
          sendLogo, sendTip, title, tvCancel, tvConfrom);
    }
    // Reached only through a break, so id names the failed lookup. For example, R.id.recy when the
    // RecyclerView is absent gives a message ending in its package:id/recy name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

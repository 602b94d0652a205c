/*
 * Gives the account-selection screen's code typed, final references to seven views of its layout.
 * Inflating through either overload ends in bind, which can also be called directly with an
 * inflated root. bind checks each id in a fixed order and builds an instance only when all seven
 * are found. If one is missing, it throws with that view's resource name.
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

public final class ActivityExtractAccountSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ConstraintLayout contentBg;

  @NonNull
  public final ConstraintLayout itemAddAcount;

  @NonNull
  public final ImageView logo;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View outSide;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView title;

  private ActivityExtractAccountSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankName, @NonNull ConstraintLayout contentBg,
      @NonNull ConstraintLayout itemAddAcount, @NonNull ImageView logo, @NonNull View outSide,
      @NonNull RecyclerView recy, @NonNull TextView title) {
    // Only bind reaches this, so every argument is non-null; the parameter order must match bind's
    // argument list.
    this.rootView = rootView;
    this.bankName = bankName;
    this.contentBg = contentBg;
    this.itemAddAcount = itemAddAcount;
    this.logo = logo;
    this.outSide = outSide;
    this.recy = recy;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attaching happens below and needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_extract_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractAccountSelectBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bankName;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.contentBg;
      ConstraintLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.itemAddAcount;
      ConstraintLayout itemAddAcount = rootView.findViewById(id);
      if (itemAddAcount == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityExtractAccountSelectBinding((ConstraintLayout) rootView, bankName,
          contentBg, itemAddAcount, logo, outSide, recy, title);
    }
    // Only a break leads here, and id holds the first lookup that failed, for example R.id.recy.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

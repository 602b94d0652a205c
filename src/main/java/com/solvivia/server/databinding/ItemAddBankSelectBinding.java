/*
 * Holds final, typed references to one text view and two image views from the item_add_bank_select
 * layout. inflate builds the tree and calls bind. bind checks bankName, iv_selt and logo in that
 * order and throws a NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemAddBankSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ImageView ivSelt;

  @NonNull
  public final ImageView logo;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ItemAddBankSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bankName,
      @NonNull ImageView ivSelt, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.ivSelt = ivSelt;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddBankSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddBankSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and attach stays false so the root itself
    // comes back for bind. Attaching, if requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_bank_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddBankSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // A break here leaves id set to the lookup that failed. For example, if iv_selt and logo are
    // both absent, iv_selt is reported.
    missingId: {
      id = R.id.bankName;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.iv_selt;
      ImageView ivSelt = rootView.findViewById(id);
      if (ivSelt == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemAddBankSelectBinding((ConstraintLayout) rootView, bankName, ivSelt, logo);
    }
    // getResourceName gives the full name, for example com.solvivia.server:id/logo, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

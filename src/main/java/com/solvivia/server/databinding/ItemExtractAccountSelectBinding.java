/*
 * Binds the item_extract_account_select layout, a ConstraintLayout root containing TextView
 * bankName and ImageView logo, to a holder with direct references to both. Creation always passes
 * through bind. bind checks both IDs in turn and throws a NullPointerException naming the first
 * one that is absent.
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

public final class ItemExtractAccountSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ImageView logo;

  private ItemExtractAccountSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankName, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtractAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtractAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the explicit addView below. A
    // true attachToParent with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.item_extract_account_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtractAccountSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bankName;
      TextView bankName = (TextView) rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.logo;
      // If this cast meets a view that is not an ImageView, it throws ClassCastException instead
      // of the missing-view error.
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point, so the holder's fields are non-null.
      return new ItemExtractAccountSelectBinding((ConstraintLayout) rootView, bankName, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_product_manager layout: a ConstraintLayout root holding an
 * ImageView, a RecyclerView and two TextViews. Inflation always ends in bind, which resolves the
 * four children by id and builds the binding only if none is missing. The first id that fails to
 * resolve is reported by name in a NullPointerException.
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

public final class ItemProductManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final RecyclerView rvLayble;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLine;

  /**
   * Private, so the only way to get an instance is through bind, where every argument has already
   * been checked for null.
   */
  private ItemProductManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNum,
      @NonNull RecyclerView rvLayble, @NonNull TextView tvCode, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.ivNum = ivNum;
    this.rvLayble = rvLayble;
    this.tvCode = tvCode;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from its layout_ attributes and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root; attaching is handled separately
    // below.
    View root = inflater.inflate(R.layout.item_product_manager, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the current lookup, so a break carries out the id of the missing view.
    missingId: {
      id = R.id.iv_num;
      ImageView ivNum = rootView.findViewById(id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.rv_layble;
      RecyclerView rvLayble = rootView.findViewById(id);
      if (rvLayble == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      // ClassCastException results here if the root view given to bind is not a ConstraintLayout.
      return new ItemProductManagerBinding((ConstraintLayout) rootView, ivNum, rvLayble, tvCode,
          tvLine);
    }
    // Example: with iv_num and rv_layble present but tv_code absent, id is R.id.tv_code and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

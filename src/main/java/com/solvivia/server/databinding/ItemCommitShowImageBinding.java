/*
 * Binds the item_commit_show_image layout, exposing ivLable (an AppCompatImageView) and tvDetile
 * (a TextView) under a ConstraintLayout root. inflate builds the view tree and delegates to bind.
 * bind resolves both views by ID and throws, naming the missing resource, if either lookup returns
 * null.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemCommitShowImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivLable;

  public final TextView tvDetile;

  private ItemCommitShowImageBinding(ConstraintLayout rootView, AppCompatImageView ivLable,
      TextView tvDetile) {
    this.rootView = rootView;
    this.ivLable = ivLable;
    this.tvDetile = tvDetile;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommitShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommitShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_commit_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommitShowImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so on a break the thrown message names iv_lable or
    // tv_detile, whichever lookup failed.
    missingId: {
      id = R.id.iv_lable;
      AppCompatImageView ivLable = rootView.findViewById(id);
      if (ivLable == null) {
        break missingId;
      }

      id = R.id.tv_detile;
      TextView tvDetile = rootView.findViewById(id);
      if (tvDetile == null) {
        break missingId;
      }

      return new ItemCommitShowImageBinding((ConstraintLayout) rootView, ivLable, tvDetile);
    }
    // getResourceName turns the stored ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

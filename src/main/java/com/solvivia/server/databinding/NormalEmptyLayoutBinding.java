/*
 * Binds the normal_empty_layout layout, a ConstraintLayout root holding a button, a text view and
 * an image. bind finds the three children by ID and throws with the resource name of the first one
 * absent. If all are found, it returns a holder whose final fields keep those references for its
 * lifetime.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class NormalEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button emptyBtn;

  @NonNull
  public final TextView emptyContent;

  @NonNull
  public final ImageView emptyImage;

  /**
   * The root itself, not a child, so it is always the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout normalEmptyLayout;

  private NormalEmptyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button emptyBtn,
      @NonNull TextView emptyContent, @NonNull ImageView emptyImage,
      @NonNull ConstraintLayout normalEmptyLayout) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.emptyContent = emptyContent;
    this.emptyImage = emptyImage;
    this.normalEmptyLayout = normalEmptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the attach can be done separately below. That branch needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.normal_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress. Breaking out of the block on a null result sends
    // the failing ID to the error path. Example: if emptyContent is absent, id is
    // R.id.emptyContent and emptyImage is never looked up.
    missingId: {
      id = R.id.emptyBtn;
      Button emptyBtn = rootView.findViewById(R.id.emptyBtn);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.emptyContent;
      TextView emptyContent = rootView.findViewById(R.id.emptyContent);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = rootView.findViewById(R.id.emptyImage);
      if (emptyImage == null) {
        break missingId;
      }

      // A cast instead of a lookup: a root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout normalEmptyLayout = (ConstraintLayout) rootView;

      return new NormalEmptyLayoutBinding((ConstraintLayout) rootView, emptyBtn, emptyContent,
          emptyImage, normalEmptyLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns one inflated layout into an object holding its button, its LinearLayout, its image, its
 * two text views and its title bar, each in a final field. Either inflate overload inflates the
 * layout and passes the root to bind, which checks the six required children one after another and
 * builds the object only when none is missing. topBg alone is looked up as a plain View and
 * wrapped by NormalTitleBarWhiteBinding.bind before being stored.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityExtractResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout btnBg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tip;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  private ActivityExtractResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout btnBg, @NonNull ImageView image, @NonNull TextView status,
      @NonNull TextView tip, @NonNull NormalTitleBarWhiteBinding topBg) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnBg = btnBg;
    this.image = image;
    this.status = status;
    this.tip = tip;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, yet the root is attached only
    // by the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_extract_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn;
      // The cast is checked at run time: a view of another class under this id throws
      // ClassCastException instead of taking the missing-view path below.
      Button btn = (Button) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnBg;
      LinearLayout btnBg = (LinearLayout) rootView.findViewById(id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // topBg is the last lookup, so its nested bind runs only after btn, btnBg, image, status and
      // tip have all been found.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      // The same rootView object given to bind becomes the binding's root and is what getRoot
      // returns; a root that is not a ConstraintLayout fails this cast.
      return new ActivityExtractResultBinding((ConstraintLayout) rootView, btn, btnBg, image,
          status, tip, binding_topBg);
    }
    // getResourceName gives the package:type/name form, e.g. com.solvivia.server:id/tip, so the
    // message names the view and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds six views of the activity_replacement_result layout to final fields: a Button, a
 * LinearLayout, an ImageView, two TextViews and an included title bar. inflate builds the tree and
 * passes its root to bind. bind looks each id up in order, wraps the title bar root in
 * NormalTitleBarWhiteBinding, and constructs the instance only if nothing is missing. The first
 * missing id ends the process with a NullPointerException naming it.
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

public final class ActivityReplacementResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * Held as a LinearLayout, so the layout must declare btnBg as a LinearLayout or a subclass; a
   * different type makes bind throw ClassCastException.
   */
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

  private ActivityReplacementResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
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
  public static ActivityReplacementResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacementResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_replacement_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacementResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before searching, so a break leaves id on the missing view. Example: if
    // image is absent, btn and btnBg pass, the third step breaks, and R.id.image is reported.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnBg;
      LinearLayout btnBg = rootView.findViewById(id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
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
      // The include's root is wrapped at the last lookup, so the instance below receives the
      // wrapper rather than the raw view.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ActivityReplacementResultBinding((ConstraintLayout) rootView, btn, btnBg, image,
          status, tip, binding_topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

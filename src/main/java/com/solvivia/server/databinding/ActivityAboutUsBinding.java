/*
 * Holds typed references to the about-us layout's views so callers do not look them up again.
 * inflate builds the layout and passes its root to bind. bind finds each required child by id,
 * wraps the included title bar in NormalTitleBarWhiteBinding, and throws if any view is absent.
 * getRoot returns the root, for example to pass as an activity's content view.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so the layout's root
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ConstraintLayout ccUser;

  @NonNull
  public final ImageView roundIcon;

  /**
   * Holds a binding object for the included title bar, not the raw view found under R.id.topBg.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvFilings;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUser2;

  @NonNull
  public final TextView versionCode;

  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull ConstraintLayout ccUser, @NonNull ImageView roundIcon,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvBottom,
      @NonNull TextView tvFilings, @NonNull TextView tvUser, @NonNull TextView tvUser2,
      @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.appName = appName;
    this.ccUser = ccUser;
    this.roundIcon = roundIcon;
    this.topBg = topBg;
    this.tvBottom = tvBottom;
    this.tvFilings = tvFilings;
    this.tvUser = tvUser;
    this.tvUser2 = tvUser2;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so bind receives the
    // layout's own root rather than the parent. attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first missing
    // view, which the code after the block reports.
    missingId: {
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.cc_user;
      ConstraintLayout ccUser = rootView.findViewById(id);
      if (ccUser == null) {
        break missingId;
      }

      id = R.id.round_icon;
      ImageView roundIcon = rootView.findViewById(id);
      if (roundIcon == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Builds the nested binding from the title bar's root view, so callers reach its children
      // through topBg.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_filings;
      TextView tvFilings = rootView.findViewById(id);
      if (tvFilings == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user2;
      TextView tvUser2 = rootView.findViewById(id);
      if (tvUser2 == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = rootView.findViewById(id);
      if (versionCode == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded, so every field of the new binding is non-null.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, appName, ccUser, roundIcon,
          binding_topBg, tvBottom, tvFilings, tvUser, tvUser2, versionCode);
    }
    // Turns the numeric id into a resource name of the form package:id/name, so the message
    // identifies the absent view, for example version_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

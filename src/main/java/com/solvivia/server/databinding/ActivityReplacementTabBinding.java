/*
 * Binds the activity_replacement_tab layout, whose root is a LinearLayoutCompat, and exposes a
 * TabLayout, a ViewPager2 and an included title bar as final fields. inflate builds the tree and
 * hands the root to bind. bind resolves three ids in order and constructs the instance only when
 * all are present; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.server.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityReplacementTabBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tbVp;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityReplacementTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tbVp, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.tbVp = tbVp;
    this.topBg = topBg;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacementTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacementTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. addView below attaches the root when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_replacement_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacementTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break reports the first of tb_vp, topBg and vp_main that
    // is missing. For example, a missing vp_main is reported only after the first two have been
    // found.
    missingId: {
      id = R.id.tb_vp;
      TabLayout tbVp = rootView.findViewById(id);
      if (tbVp == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.vp_main;
      ViewPager2 vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat requires the layout root to be that type, and it happens
      // only after all three lookups succeed.
      return new ActivityReplacementTabBinding((LinearLayoutCompat) rootView, tbVp,
          binding_topBg, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

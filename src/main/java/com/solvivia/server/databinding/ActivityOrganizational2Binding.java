/*
 * Gives typed access to the views of the activity_organizational2 layout: two constraint layouts
 * around a search image, a button, a text tip, tabs over a ViewPager and a nested title bar.
 * inflate creates the tree and passes its root to bind, which finds each child id in declaration
 * order, stops with an exception at the first one missing and otherwise fills a new instance
 * through the private constructor. All fields are final and set once, so the binding reflects the
 * tree as it was when bind ran.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solvivia.server.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrganizational2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ConstraintLayout ccSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final ConstraintLayout loadingBg;

  @NonNull
  public final TextView numberTip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  /**
   * The older androidx.viewpager ViewPager rather than ViewPager2, so it takes a PagerAdapter and
   * its page listeners, not the RecyclerView-based adapter ViewPager2 uses.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private: bind is the only caller, and it passes only views that were found, in field order.
   */
  private ActivityOrganizational2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull Button btnSure,
      @NonNull ConstraintLayout ccSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayoutCompat llDetail, @NonNull ConstraintLayout loadingBg,
      @NonNull TextView numberTip, @NonNull TabLayout tabLayout,
      @NonNull NormalTitleBarWhiteBinding titleLayout, @NonNull TextView tvName, @NonNull View vLine,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSure = btnSure;
    this.ccSearch = ccSearch;
    this.ivSearch = ivSearch;
    this.llDetail = llDetail;
    this.loadingBg = loadingBg;
    this.numberTip = numberTip;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tvName = tvName;
    this.vLine = vLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizational2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizational2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_organizational2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizational2Binding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id holds the id that was not found.
    int id;
    missingId: {
      // bottom_layout is searched first, so if it and btn_sure were both absent the exception
      // names bottom_layout.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cc_search;
      ConstraintLayout ccSearch = rootView.findViewById(id);
      if (ccSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayoutCompat llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.loading_bg;
      ConstraintLayout loadingBg = rootView.findViewById(id);
      if (loadingBg == null) {
        break missingId;
      }

      id = R.id.number_tip;
      TextView numberTip = rootView.findViewById(id);
      if (numberTip == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is created before tv_name is searched, so an exception from it escapes
      // first.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; another root type throws
      // ClassCastException.
      return new ActivityOrganizational2Binding((LinearLayoutCompat) rootView, bottomLayout,
          btnSure, ccSearch, ivSearch, llDetail, loadingBg, numberTip, tabLayout,
          binding_titleLayout, tvName, vLine, viewpager);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into
    // package:type/entry text, ending in id/v_line when v_line is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

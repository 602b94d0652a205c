/*
 * Holds typed references to the activity_myorder layout: a TabLayout, a ViewPager2 and two
 * included sub-layouts, a search bar and the white title bar, each wrapped in its own binding. The
 * root is a LinearLayoutCompat. Both inflate overloads end in bind, which looks up each view by id
 * and binds each include through that include's own bind method. bind throws a
 * NullPointerException naming the first required view it does not find.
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

public final class ActivityMyorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutSearchBinding search;

  @NonNull
  public final TabLayout tbVp;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityMyorderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutSearchBinding search, @NonNull TabLayout tbVp,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.search = search;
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
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides only layout params. Attachment is done by hand below, so a null parent
    // with attachToParent set to true fails.
    View root = inflater.inflate(R.layout.activity_myorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyorderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups stop at the first missing id, so the check order decides which id is reported.
    missingId: {
      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      // The search include is bound before the tab layout is looked up, so its own lookups run
      // first.
      LayoutSearchBinding binding_search = LayoutSearchBinding.bind(search);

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

      // The cast requires the view given to bind to be a LinearLayoutCompat. Otherwise
      // ClassCastException is thrown.
      return new ActivityMyorderBinding((LinearLayoutCompat) rootView, binding_search, tbVp,
          binding_topBg, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

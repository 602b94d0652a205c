/*
 * Holds typed references to the 28 required views of the fragment_order_pager layout, from buttons
 * and image views to a TabLayout and a ViewPager2, under a ConstraintLayout root. Both inflate
 * overloads produce the view tree and pass it to bind. bind walks the ids one at a time in a fixed
 * order, keeping the current id so the first absent view can be named in the thrown exception.
 * Only when all 28 are found does it call the private constructor, so every public field of a
 * returned binding is non-null and fixed for its lifetime.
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
import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.server.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOrderPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Because this is declared as Button, the view at btngotoreal must be a Button or a subclass of
   * it, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final Button btngotoreal;

  @NonNull
  public final ConstraintLayout ccLocation;

  @NonNull
  public final ConstraintLayout ccReal;

  @NonNull
  public final ConstraintLayout ccTitle;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivSearch;

  /**
   * llChooseState and llState are typed as LinearLayoutCompat, so a plain LinearLayout at these
   * ids would not match the lookup's type.
   */
  @NonNull
  public final LinearLayoutCompat llChooseState;

  @NonNull
  public final LinearLayoutCompat llState;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is typed only as View, so any widget at topColorBg passes the lookup.
   */
  @NonNull
  public final View topColorBg;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenNotice;

  @NonNull
  public final TextView tvReal;

  @NonNull
  public final TextView tvRealDetail;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The parameter order matches the one call in bind. Many neighbours share a type, so swapping
   * two same-typed arguments there would compile and silently mix up fields.
   */
  private FragmentOrderPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btngotoreal, @NonNull ConstraintLayout ccLocation,
      @NonNull ConstraintLayout ccReal, @NonNull ConstraintLayout ccTitle,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout header, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLeftIcon, @NonNull ImageView ivOffline, @NonNull ImageView ivOnline,
      @NonNull ImageView ivReal, @NonNull ImageView ivSearch,
      @NonNull LinearLayoutCompat llChooseState, @NonNull LinearLayoutCompat llState,
      @NonNull ImageView rightIcon, @NonNull TabLayout tabLayout, @NonNull View topColorBg,
      @NonNull TextView tvAllow, @NonNull TextView tvBase, @NonNull TextView tvHead,
      @NonNull TextView tvLine, @NonNull TextView tvOffline, @NonNull TextView tvOnline,
      @NonNull TextView tvOpen, @NonNull TextView tvOpenNotice, @NonNull TextView tvReal,
      @NonNull TextView tvRealDetail, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btngotoreal = btngotoreal;
    this.ccLocation = ccLocation;
    this.ccReal = ccReal;
    this.ccTitle = ccTitle;
    this.closeIcon = closeIcon;
    this.header = header;
    this.ivIcon = ivIcon;
    this.ivLeftIcon = ivLeftIcon;
    this.ivOffline = ivOffline;
    this.ivOnline = ivOnline;
    this.ivReal = ivReal;
    this.ivSearch = ivSearch;
    this.llChooseState = llChooseState;
    this.llState = llState;
    this.rightIcon = rightIcon;
    this.tabLayout = tabLayout;
    this.topColorBg = topColorBg;
    this.tvAllow = tvAllow;
    this.tvBase = tvBase;
    this.tvHead = tvHead;
    this.tvLine = tvLine;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvOpen = tvOpen;
    this.tvOpenNotice = tvOpenNotice;
    this.tvReal = tvReal;
    this.tvRealDetail = tvRealDetail;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must add the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as this layout's own ConstraintLayout rather than the parent,
    // which bind requires. addView then attaches it once when attachToParent is true, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The error names the earliest missing id in this fixed order. For example, if both iv_real
      // and tv_real are absent, ten views are found first and the message names iv_real.
      id = R.id.btngotoreal;
      Button btngotoreal = rootView.findViewById(id);
      if (btngotoreal == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so these ids need not be direct
      // children; if an id appears more than once, only one view is returned.
      id = R.id.cc_location;
      ConstraintLayout ccLocation = rootView.findViewById(id);
      if (ccLocation == null) {
        break missingId;
      }

      id = R.id.cc_real;
      ConstraintLayout ccReal = rootView.findViewById(id);
      if (ccReal == null) {
        break missingId;
      }

      id = R.id.cc_title;
      ConstraintLayout ccTitle = rootView.findViewById(id);
      if (ccTitle == null) {
        break missingId;
      }

      // Ids are shared across the app's layouts, so this looks up the same R.id.close_icon as the
      // message binding, but only inside this tree.
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_leftIcon;
      ImageView ivLeftIcon = rootView.findViewById(id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_offline;
      ImageView ivOffline = rootView.findViewById(id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = rootView.findViewById(id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_real;
      ImageView ivReal = rootView.findViewById(id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_choose_state;
      LinearLayoutCompat llChooseState = rootView.findViewById(id);
      if (llChooseState == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayoutCompat llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      // The lookup only checks that the id exists and holds a TabLayout; tabs are neither created
      // nor linked to viewpager here.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topColorBg;
      View topColorBg = rootView.findViewById(id);
      if (topColorBg == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      TextView tvAllow = rootView.findViewById(id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_base;
      TextView tvBase = rootView.findViewById(id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = rootView.findViewById(id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_notice;
      TextView tvOpenNotice = rootView.findViewById(id);
      if (tvOpenNotice == null) {
        break missingId;
      }

      id = R.id.tv_real;
      TextView tvReal = rootView.findViewById(id);
      if (tvReal == null) {
        break missingId;
      }

      id = R.id.tv_real_detail;
      TextView tvRealDetail = rootView.findViewById(id);
      if (tvRealDetail == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 28 views exist, and the ViewPager2 is stored
      // with no adapter set by this class.
      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups, so a tree with every id but
      // another root type fails here with ClassCastException.
      return new FragmentOrderPagerBinding((ConstraintLayout) rootView, btngotoreal, ccLocation,
          ccReal, ccTitle, closeIcon, header, ivIcon, ivLeftIcon, ivOffline, ivOnline, ivReal,
          ivSearch, llChooseState, llState, rightIcon, tabLayout, topColorBg, tvAllow, tvBase,
          tvHead, tvLine, tvOffline, tvOnline, tvOpen, tvOpenNotice, tvReal, tvRealDetail, viewpager);
    }
    // This converts the remembered int id to its package:id/name string, for example ending in
    // id/tv_real_detail, for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the info list screen. bind looks up the list, the title bar and the info
 * text under a root, in that order, and throws a NullPointerException naming the first id it
 * cannot find. The inflate overloads only inflate the layout and delegate to bind, so both paths
 * apply the same checks.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

/**
 * Binding for R.layout.activity_info_list: a title bar, a text block and a list below it.
 */
public final class ActivityInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvInfo;

  private ActivityInfoListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.topBg = topBg;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is not attached, and the layout params written on its XML root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info_list, parent, false);
    if (attachToParent) {
      // parent must not be null here; this is the only path that dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The included title bar's views are resolved by its own binding under topBg.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ActivityInfoListBinding((LinearLayout) rootView, rvList, binding_topBg, tvInfo);
    }
    // Turns the int id of the missing view into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.activity_repair_choose, whose root is a LinearLayoutCompat, to a RecyclerView and
 * a nested title-bar binding. Both inflate methods end in bind. bind throws NullPointerException
 * naming the first id it cannot find, so the constructor is reached only with both parts present.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityRepairChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvRepair;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  private ActivityRepairChooseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvRepair, @NonNull NormalTitleBarWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.rvRepair = rvRepair;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is bound. Attaching with a null
    // parent and attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_repair_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairChooseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The rv_repair lookup runs first, so if both ids are absent the message names rv_repair.
      id = R.id.rv_repair;
      RecyclerView rvRepair = rootView.findViewById(id);
      if (rvRepair == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title bar's inner views are bound by NormalTitleBarWhiteBinding.bind, outside
      // this block's missingId label.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // The root must be a LinearLayoutCompat. A root of another class throws ClassCastException
      // here.
      return new ActivityRepairChooseBinding((LinearLayoutCompat) rootView, rvRepair,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

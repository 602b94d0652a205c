/*
 * Inflates or wraps the activity_base_url_choose layout, whose root is a LinearLayoutCompat, and
 * exposes a RecyclerView plus a nested title-bar binding. bind resolves both by id and throws,
 * naming the id, if either is missing; both inflate overloads end there.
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

public final class ActivityBaseUrlChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvRepair;

  /**
   * Holds the binding built from the title_layout view, not the view itself.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  private ActivityBaseUrlChooseBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityBaseUrlChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseUrlChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. addView then attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_url_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseUrlChooseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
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
      // The nested bind runs only after title_layout is known to exist.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // Casting to LinearLayoutCompat assumes that is the layout's root type; any other root fails
      // with ClassCastException.
      return new ActivityBaseUrlChooseBinding((LinearLayoutCompat) rootView, rvRepair,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the fragment_order_list layout: an EasyRefreshLayout, a RecyclerView recy and an included
 * subtree exposed as a NormalEmptyLayoutBinding. inflate creates the tree and calls bind, which
 * resolves the three ids in order and binds the included subtree as soon as it is found. The
 * binding is built only once all three are present; otherwise bind throws naming the first missing
 * id.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.server.R;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  /**
   * This is a nested binding for the normalEmptyLayout subtree; its views are reached through its
   * fields rather than by further lookups here.
   */
  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  @NonNull
  public final RecyclerView recy;

  private FragmentOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull NormalEmptyLayoutBinding normalEmptyLayout,
      @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.normalEmptyLayout = normalEmptyLayout;
    this.recy = recy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as this layout's own root, which bind casts and
    // searches; attaching, if asked, happens once via addView.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.normalEmptyLayout;
      View normalEmptyLayout = rootView.findViewById(id);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      // This bind runs before recy is looked up, so a view missing inside the included subtree is
      // reported ahead of a missing recy.
      NormalEmptyLayoutBinding binding_normalEmptyLayout = NormalEmptyLayoutBinding.bind(normalEmptyLayout);

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after every
      // lookup has already passed.
      return new FragmentOrderListBinding((ConstraintLayout) rootView, easylayout,
          binding_normalEmptyLayout, recy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

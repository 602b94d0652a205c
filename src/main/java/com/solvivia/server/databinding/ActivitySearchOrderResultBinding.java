/*
 * Binds the search-order-result layout, whose root is a LinearLayoutCompat, to typed fields. These
 * are an EasyRefreshLayout, a RecyclerView, and two included layouts exposed as
 * LayoutSearchBinding and NormalTitleBarWhiteBinding. inflate builds
 * R.layout.activity_search_order_result and passes the root to bind. bind searches for each id in
 * turn, delegates each include to its own bind, and either returns a fully filled holder or throws
 * with the first missing id's name.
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

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.server.R;

public final class ActivitySearchOrderResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the library's EasyRefreshLayout, so the view under this id must be that class or a
   * subclass for bind's cast to succeed.
   */
  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final LayoutSearchBinding search;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  /**
   * Private, so a holder is built only through bind after all four views are found.
   */
  private ActivitySearchOrderResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerView rvSearch,
      @NonNull LayoutSearchBinding search, @NonNull NormalTitleBarWhiteBinding topBg) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.rvSearch = rvSearch;
    this.search = search;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root rather than the parent, which
    // keeps bind's lookups and root cast correct.
    View root = inflater.inflate(R.layout.activity_search_order_result, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOrderResultBinding bind(@NonNull View rootView) {
    // Written before each search, so after any break it still identifies the view that was absent.
    int id;
    missingId: {
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      // Wraps the included search bar; if its own bind throws, topBg is never looked up.
      LayoutSearchBinding binding_search = LayoutSearchBinding.bind(search);

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Same delegation for the title bar include, which comes last, so all other ids have already
      // been found by this point.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      // The root cast requires the layout's top-level view to be a LinearLayoutCompat.
      return new ActivitySearchOrderResultBinding((LinearLayoutCompat) rootView, easylayout,
          rvSearch, binding_search, binding_topBg);
    }
    // Produces a readable name for the missing id, for example package:id/easylayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

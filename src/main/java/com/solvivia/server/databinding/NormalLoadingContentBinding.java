/*
 * Binds the normal_loading_content layout, a RelativeLayout root holding a SpinKitView progress
 * indicator. bind casts the root and looks up the one required child. It throws with that child's
 * resource name if the child is absent, and otherwise returns a holder of final fields.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.solvivia.server.R;

public final class NormalLoadingContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root RelativeLayout itself, the same instance getRoot returns.
   */
  @NonNull
  public final RelativeLayout loadingBg;

  @NonNull
  public final SpinKitView loadingView;

  private NormalLoadingContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingBg, @NonNull SpinKitView loadingView) {
    this.rootView = rootView;
    this.loadingBg = loadingBg;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalLoadingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalLoadingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false. The branch below
    // attaches the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.normal_loading_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalLoadingContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the only lookup, so a root of the wrong type throws
      // ClassCastException before loadingView is checked.
      RelativeLayout loadingBg = (RelativeLayout) rootView;

      id = R.id.loadingView;
      SpinKitView loadingView = rootView.findViewById(R.id.loadingView);
      if (loadingView == null) {
        break missingId;
      }

      return new NormalLoadingContentBinding((RelativeLayout) rootView, loadingBg, loadingView);
    }
    // Reached only when loadingView is absent. id is then R.id.loadingView, whose resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

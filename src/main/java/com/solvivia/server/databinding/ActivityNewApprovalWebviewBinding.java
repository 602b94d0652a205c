/*
 * Holds typed references to the activity_new_approval_webview layout: a LinearLayoutCompat root
 * that also serves as the container, and an included white title bar. Both inflate overloads end
 * in bind. bind looks up only the title-bar include by id and throws a NullPointerException naming
 * it if it is absent.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityNewApprovalWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as the root, so changes made through container also affect the view returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  private ActivityNewApprovalWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull NormalTitleBarWhiteBinding topBg) {
    this.rootView = rootView;
    this.container = container;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewApprovalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewApprovalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens by hand, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_approval_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewApprovalWebviewBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container.
    LinearLayoutCompat container = (LinearLayoutCompat) rootView;

    int id;
    // topBg is the only id checked here, so it is the only name this method can report as missing.
    missingId: {
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // NormalTitleBarWhiteBinding.bind runs its own lookups on the included view before this
      // binding is built.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      // The root is passed twice, once as root and once as container.
      return new ActivityNewApprovalWebviewBinding((LinearLayoutCompat) rootView, container,
          binding_topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_order_detail layout to three typed fields, two TextViews and an ImageView,
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind checks handleContent,
 * managerLogo and managerTip in that order, stops at the first absent one and throws a
 * NullPointerException carrying its resource name.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class FragmentOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView handleContent;

  @NonNull
  public final ImageView managerLogo;

  @NonNull
  public final TextView managerTip;

  private FragmentOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView handleContent, @NonNull ImageView managerLogo,
      @NonNull TextView managerTip) {
    this.rootView = rootView;
    this.handleContent = handleContent;
    this.managerLogo = managerLogo;
    this.managerTip = managerTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the View returned is the layout root itself, which bind searches
    // and casts; when attaching is asked for, addView does it.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.handleContent;
      TextView handleContent = rootView.findViewById(id);
      if (handleContent == null) {
        break missingId;
      }

      // This is reached only if handleContent was found. If managerLogo is missing, the message
      // names managerLogo even when managerTip is also absent.
      id = R.id.managerLogo;
      ImageView managerLogo = rootView.findViewById(id);
      if (managerLogo == null) {
        break missingId;
      }

      id = R.id.managerTip;
      TextView managerTip = rootView.findViewById(id);
      if (managerTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups succeeded.
      return new FragmentOrderDetailBinding((ConstraintLayout) rootView, handleContent, managerLogo,
          managerTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

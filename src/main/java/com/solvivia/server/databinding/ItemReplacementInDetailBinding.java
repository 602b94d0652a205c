/*
 * Gives typed access to the deviceName and deviceNum text views of the item_replacement_in_detail
 * layout. Both inflate overloads create the layout and then call bind, which locates each child by
 * ID. A holder is built only when both views are present, so each field refers to a real view.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemReplacementInDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceNum;

  private ItemReplacementInDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceName, @NonNull TextView deviceNum) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.deviceNum = deviceNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplacementInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout width and height from XML cannot be turned into
    // params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplacementInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the item view itself. When attachToParent
    // is true it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_replacement_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplacementInDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // deviceName is searched first. If both views are absent, the exception names deviceName,
    // because the first failed lookup exits with id still set to its ID.
    missingId: {
      id = R.id.deviceName;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.deviceNum;
      TextView deviceNum = rootView.findViewById(id);
      if (deviceNum == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a ConstraintLayout.
      return new ItemReplacementInDetailBinding((ConstraintLayout) rootView, deviceName, deviceNum);
    }
    // The resource name makes the error identify the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

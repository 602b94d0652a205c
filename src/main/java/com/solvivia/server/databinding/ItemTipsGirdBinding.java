/*
 * Gives typed access to the tvPostname text view of the item_tips_gird layout. Unlike
 * ConstraintLayout roots, this layout's root is a LinearLayoutCompat, and getRoot returns that
 * type. Both inflate overloads delegate to bind, which resolves tv_postname once and throws if it
 * is absent.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemTipsGirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvPostname;

  private ItemTipsGirdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvPostname) {
    this.rootView = rootView;
    this.tvPostname = tvPostname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsGirdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the item is inflated detached, and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params, but the root is attached only on request, and only
    // when parent is non-null.
    View root = inflater.inflate(R.layout.item_tips_gird, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsGirdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field tvPostname is found by the underscore ID R.id.tv_postname.
      id = R.id.tv_postname;
      TextView tvPostname = rootView.findViewById(id);
      if (tvPostname == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayoutCompat, or this cast throws
      // ClassCastException.
      return new ItemTipsGirdBinding((LinearLayoutCompat) rootView, tvPostname);
    }
    // Converts the missing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

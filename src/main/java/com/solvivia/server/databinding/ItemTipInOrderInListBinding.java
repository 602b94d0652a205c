/*
 * Gives typed access to the content text view of the item_tip_in_order_in_list layout and to its
 * ConstraintLayout root. Both inflate overloads create the layout and defer to bind, which looks
 * content up once and throws a NullPointerException naming the ID if it is missing.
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

public final class ItemTipInOrderInListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  private ItemTipInOrderInListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipInOrderInListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipInOrderInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation time. Adding the root to it happens
    // below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_tip_in_order_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipInOrderInListBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the error path can report which ID was absent.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout.
      return new ItemTipInOrderInListBinding((ConstraintLayout) rootView, content);
    }
    // On a failed lookup, the integer ID becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_title_bar_right layout, whose ConstraintLayout root holds a single required
 * TextView named lable. Callers inflate it or bind an existing view, and either way bind checks
 * that the child exists before it builds a binding, so a returned binding never carries a null
 * field.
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

public final class ItemTitleBarRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lable;

  private ItemTitleBarRightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lable) {
    this.rootView = rootView;
    this.lable = lable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBarRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up that parent's layout
    // params, while the explicit addView decides attachment.
    View root = inflater.inflate(R.layout.item_title_bar_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBarRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lable;
      TextView lable = (TextView) rootView.findViewById(id);
      if (lable == null) {
        break missingId;
      }

      return new ItemTitleBarRightBinding((ConstraintLayout) rootView, lable);
    }
    // Reached only when findViewById returned null. The resource name makes the thrown message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

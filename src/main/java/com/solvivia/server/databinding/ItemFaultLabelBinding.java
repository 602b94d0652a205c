/*
 * Binds the item_fault_label layout, a ConstraintLayout root with a single TextView whose ID is
 * lable, to a holder exposing that TextView. inflate builds and optionally attaches the tree. bind
 * then resolves the child and constructs the holder only when it is found.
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

public final class ItemFaultLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lable;

  private ItemFaultLabelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lable) {
    this.rootView = rootView;
    this.lable = lable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaultLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaultLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fault_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaultLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lable;
      // findViewById searches the root and its descendants, so a null result means no view in the
      // tree carries this ID.
      TextView lable = (TextView) rootView.findViewById(id);
      if (lable == null) {
        break missingId;
      }

      return new ItemFaultLabelBinding((ConstraintLayout) rootView, lable);
    }
    // With a single lookup, the only way to reach here is a missing lable, so the message always
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

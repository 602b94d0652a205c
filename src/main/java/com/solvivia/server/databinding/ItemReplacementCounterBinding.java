/*
 * Gives typed access to the add and minus images and the numCount text field of the
 * item_replacement_counter layout, whose root is a ConstraintLayout. Both inflate overloads create
 * the layout and pass its root to bind. bind looks up the three children and builds the holder
 * only when all of them are found. Because the fields are final and filled only from successful
 * lookups, callers can use them without null checks.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemReplacementCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final EditText numCount;

  private ItemReplacementCounterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull ImageView minus, @NonNull EditText numCount) {
    this.rootView = rootView;
    this.add = add;
    this.minus = minus;
    this.numCount = numCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplacementCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplacementCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, still supplies layout params for the root's size attributes even
    // though attaching is deferred. That way bind always receives the item's own root, never the
    // parent. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_replacement_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplacementCounterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id on the first absent
    // view. For example, if add is found but minus is not, id holds R.id.minus and numCount is
    // never searched.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.numCount;
      EditText numCount = rootView.findViewById(id);
      if (numCount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ItemReplacementCounterBinding((ConstraintLayout) rootView, add, minus, numCount);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_replacement_add layout: a ConstraintLayout root holding a
 * CustomeCounter widget, a TextView and a plain View. The inflate overloads create the view tree
 * and pass its root to bind. bind resolves the three children by id, builds the binding only when
 * all are present, and throws a NullPointerException naming the first id that is missing.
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
import com.solvivia.server.ui.widgets.CustomeCounter;

public final class ItemReplacementAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's CustomeCounter, so a view with this id of any other class fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final CustomeCounter counter;

  @NonNull
  public final TextView deviceType;

  @NonNull
  public final View reduceIcon;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private ItemReplacementAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomeCounter counter, @NonNull TextView deviceType, @NonNull View reduceIcon) {
    this.rootView = rootView;
    this.counter = counter;
    this.deviceType = deviceType;
    this.reduceIcon = reduceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplacementAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplacementAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the layout root is returned; a non-null parent only selects the
    // LayoutParams type.
    View root = inflater.inflate(R.layout.item_replacement_add, parent, false);
    // A null parent combined with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplacementAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id keeps the id of the most recent lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.counter;
      CustomeCounter counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.deviceType;
      TextView deviceType = rootView.findViewById(id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.reduceIcon;
      View reduceIcon = rootView.findViewById(id);
      if (reduceIcon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind received a root that is not a
      // ConstraintLayout.
      return new ItemReplacementAddBinding((ConstraintLayout) rootView, counter, deviceType,
          reduceIcon);
    }
    // Example: if counter and deviceType resolve but reduceIcon does not, id is R.id.reduceIcon
    // and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

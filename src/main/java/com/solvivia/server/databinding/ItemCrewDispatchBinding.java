/*
 * Binds the item_crew_dispatch layout, whose root is a LinearLayout, to five views: three
 * TextViews, a nested LinearLayout named itemContact and a RadioButton. inflate creates the tree
 * and hands its root to bind. bind resolves the views in field order and throws a
 * NullPointerException naming the first missing ID. Unlike the ConstraintLayout-rooted bindings
 * nearby, getRoot here returns a LinearLayout.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemCrewDispatchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView content;

  public final TextView distance;

  /**
   * A second LinearLayout inside the root, separate from rootView itself.
   */
  public final LinearLayout itemContact;

  public final TextView name;

  public final RadioButton radioBtn;

  private ItemCrewDispatchBinding(LinearLayout rootView, TextView content, TextView distance,
      LinearLayout itemContact, TextView name, RadioButton radioBtn) {
    this.rootView = rootView;
    this.content = content;
    this.distance = distance;
    this.itemContact = itemContact;
    this.name = name;
    this.radioBtn = radioBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrewDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrewDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated item; attaching is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_crew_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrewDispatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, if both name and radioBtn were absent, id would hold R.id.name when the break
    // happens, because name is searched first.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.itemContact;
      LinearLayout itemContact = rootView.findViewById(id);
      if (itemContact == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radioBtn;
      RadioButton radioBtn = rootView.findViewById(id);
      if (radioBtn == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast to LinearLayout, so a layout
      // with a different root type fails here with ClassCastException.
      return new ItemCrewDispatchBinding((LinearLayout) rootView, content, distance, itemContact,
          name, radioBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

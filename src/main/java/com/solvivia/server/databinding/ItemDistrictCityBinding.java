/*
 * Binds the item_district_city layout, a ConstraintLayout root holding a plain View and two
 * TextViews, to a holder with one field per child. bind looks the three up in the order hook,
 * letter, name and builds the holder only when all are found. inflate just produces the tree,
 * attaches it on request and hands it to bind.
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

public final class ItemDistrictCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View rather than a subclass, so callers can use only generic View operations on it
   * without a cast.
   */
  @NonNull
  public final View hook;

  @NonNull
  public final TextView letter;

  @NonNull
  public final TextView name;

  private ItemDistrictCityBinding(@NonNull ConstraintLayout rootView, @NonNull View hook,
      @NonNull TextView letter, @NonNull TextView name) {
    this.rootView = rootView;
    this.hook = hook;
    this.letter = letter;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistrictCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistrictCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_district_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistrictCityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hook;
      // No cast is applied here because the field is a plain View, so a widget of any type with
      // this ID satisfies the lookup.
      View hook = rootView.findViewById(id);
      if (hook == null) {
        break missingId;
      }

      id = R.id.letter;
      TextView letter = (TextView) rootView.findViewById(id);
      if (letter == null) {
        break missingId;
      }

      // Setting id before each lookup is what lets the error report the right view. If hook and
      // letter are found but name is absent, the exception names name.
      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemDistrictCityBinding((ConstraintLayout) rootView, hook, letter, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to five text views of the item_service_detail layout: copy, copyValue,
 * tvLine, tvTitle and tvValue. Either inflate overload creates the layout and calls bind. bind
 * resolves each child in a fixed order and returns a holder only when all five are present.
 * Otherwise it throws a NullPointerException naming the first ID it could not find.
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

public final class ItemServiceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView copyValue;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemServiceDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView copy,
      @NonNull TextView copyValue, @NonNull TextView tvLine, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.copy = copy;
    this.copyValue = copyValue;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent, leaving it detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never passed to the inflater, so the root handed to bind is always this item's
    // own view. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Search order is copy, copy_value, tv_line, tv_title, tv_value. For example, if tv_line and
    // tv_value are both missing, the break happens at tv_line and its name is reported.
    missingId: {
      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      // The field copyValue is found by the underscore ID R.id.copy_value.
      id = R.id.copy_value;
      TextView copyValue = rootView.findViewById(id);
      if (copyValue == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemServiceDetailBinding((ConstraintLayout) rootView, copy, copyValue, tvLine,
          tvTitle, tvValue);
    }
    // Names the ID that failed, by resource name, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_buttons layout: a LinearLayoutCompat root with two TextViews, tvBottomLine and
 * tvName. Both inflate overloads finish in bind. bind looks up tvBottomLine and then tvName and
 * returns a binding only when both exist, so neither public field is ever null.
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

public final class ItemButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvName;

  private ItemButtonsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvBottomLine, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvBottomLine = tvBottomLine;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent here. The view is added below when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that the throw below names the view that failed. With
      // tvBottomLine present and tvName absent, id ends as R.id.tv_name.
      id = R.id.tv_bottom_line;
      TextView tvBottomLine = rootView.findViewById(id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemButtonsBinding((LinearLayoutCompat) rootView, tvBottomLine, tvName);
    }
    // getResourceName gives the id's full resource name, so the exception message does not show a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

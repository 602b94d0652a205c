/*
 * Binds the item_com_time_line layout to seven views under a ConstraintLayout root: three plain
 * Views (bottomLine, icon, topLine) and four TextViews (content, date, status, time). inflate
 * builds the tree and defers to bind. bind resolves the views in field order and stops at the
 * first missing one with an exception naming its ID, so an instance exists only when all seven
 * views were found.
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

public final class ItemComTimeLineBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view type under this ID satisfies bind; the same holds for icon and
   * topLine.
   */
  public final View bottomLine;

  public final TextView content;

  public final TextView date;

  public final View icon;

  public final TextView status;

  public final TextView time;

  public final View topLine;

  private ItemComTimeLineBinding(ConstraintLayout rootView, View bottomLine, TextView content,
      TextView date, View icon, TextView status, TextView time, View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.content = content;
    this.date = date;
    this.icon = icon;
    this.status = status;
    this.time = time;
    this.topLine = topLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no container is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root even when a parent is given;
    // attaching afterwards keeps that root as bind's input.
    View root = inflater.inflate(R.layout.item_com_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComTimeLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order bottomLine, content, date, icon, status, time, topLine, and id is
    // set before each one. For example, if both date and status were missing, the exception would
    // name date.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemComTimeLineBinding((ConstraintLayout) rootView, bottomLine, content, date,
          icon, status, time, topLine);
    }
    // The numeric ID left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

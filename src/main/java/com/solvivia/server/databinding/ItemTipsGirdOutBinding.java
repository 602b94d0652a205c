/*
 * Gives typed access to the tvPostname text view of the item_tips_gird_out layout, whose root is a
 * LinearLayoutCompat returned by getRoot. Both inflate overloads create the layout and call bind,
 * which finds tv_postname once. bind throws a NullPointerException naming that ID if the view is
 * not present.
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

public final class ItemTipsGirdOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvPostname;

  private ItemTipsGirdOutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvPostname) {
    this.rootView = rootView;
    this.tvPostname = tvPostname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsGirdOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and loses its XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsGirdOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gets matching layout params without attaching. The addView
    // step afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tips_gird_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsGirdOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searching from rootView limits the lookup to this item's own views.
      id = R.id.tv_postname;
      TextView tvPostname = rootView.findViewById(id);
      if (tvPostname == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root; any other top element fails the cast with
      // ClassCastException.
      return new ItemTipsGirdOutBinding((LinearLayoutCompat) rootView, tvPostname);
    }
    // The resource name of the failed ID makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

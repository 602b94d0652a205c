/*
 * Gives typed access to the createTime, status and title text views of the item_replacement_record
 * layout. Either inflate overload inflates the layout and delegates to bind, which resolves the
 * three children once and fails fast if one is absent. Callers then read and write the views
 * through the final fields, with getRoot supplying the ConstraintLayout to show.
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

public final class ItemReplacementRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private ItemReplacementRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createTime, @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplacementRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so XML layout params on the root are dropped and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplacementRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets its type produce matching layout params without
    // attaching. The optional addView then attaches the item root itself, and fails with
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_replacement_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplacementRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order createTime, status, title. Any null breaks out with id naming that
    // view, and later views are skipped. For example, a layout lacking status reports R.id.status
    // even if title is also missing.
    missingId: {
      id = R.id.createTime;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemReplacementRecordBinding((ConstraintLayout) rootView, createTime, status,
          title);
    }
    // getResourceName converts the integer ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds final, typed references to the item_area_child layout, whose root is a LinearLayout
 * holding a text view. inflate builds the tree and calls bind. bind takes the root itself as one
 * field and looks up tv_content as the only id. It throws a NullPointerException naming tv_content
 * if that view is missing.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemAreaChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so instances come only from bind.
   */
  private ItemAreaChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relativeLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attach stays false so the root itself is returned.
    // The optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_area_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaChildBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast happens before id is assigned. Because it contains no break, the block can only
      // be left early after id is set. It throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout relativeLayout = (LinearLayout) rootView;

      id = R.id.tv_content;
      // A view with this id that is not a TextView throws ClassCastException at the assignment.
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemAreaChildBinding((LinearLayout) rootView, relativeLayout, tvContent);
    }
    // Only tv_content can be missing, so this always names com.solvivia.server:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

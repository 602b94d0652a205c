/*
 * Binds the item_choose_order_type layout: a ConstraintLayout root holding a LinearLayout,
 * itemContactShoper, an ImageView, ivIcon, and a TextView, tvContent. Both inflate overloads end
 * in bind. bind searches for the three views in that order, throws a NullPointerException with the
 * first missing one's resource name, and otherwise passes all three to the private constructor.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemChooseOrderTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemContactShoper;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so every instance comes from bind, with all three views already checked for null.
   */
  private ItemChooseOrderTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemContactShoper, @NonNull ImageView ivIcon,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.itemContactShoper = itemContactShoper;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root. The root is attached below
    // if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseOrderTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // id is assigned before each search so a break leaves it on the view that failed. For
      // example, if itemContactShoper exists but ivIcon does not, the message names iv_icon and
      // tvContent is never looked up.
      id = R.id.itemContactShoper;
      LinearLayout itemContactShoper = rootView.findViewById(id);
      if (itemContactShoper == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ItemChooseOrderTypeBinding((ConstraintLayout) rootView, itemContactShoper, ivIcon,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_custome_counter layout, a LinearLayout root holding two ImageViews, add and
 * minus, and a TextView, productNum. inflate creates the tree and passes its root to bind. bind
 * finds all three views by ID and throws, naming the first missing resource, if any is absent. The
 * binding only holds references; nothing here reacts to taps or changes productNum.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemCustomeCounterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView add;

  public final ImageView minus;

  public final TextView productNum;

  private ItemCustomeCounterBinding(LinearLayout rootView, ImageView add, ImageView minus,
      TextView productNum) {
    this.rootView = rootView;
    this.add = add;
    this.minus = minus;
    this.productNum = productNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomeCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomeCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the item root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_custome_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomeCounterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run add, minus, productNum; id is set before each one, so a break leaves the failing
    // view's ID for the message.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.productNum;
      TextView productNum = rootView.findViewById(id);
      if (productNum == null) {
        break missingId;
      }

      return new ItemCustomeCounterBinding((LinearLayout) rootView, add, minus, productNum);
    }
    // Only a break reaches this point; getResourceName turns the ID into a readable name for the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

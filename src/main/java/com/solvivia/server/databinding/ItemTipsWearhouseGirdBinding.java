/*
 * Binds the item_tips_wearhouse_gird layout and exposes its LinearLayoutCompat root and the
 * tvPostname TextView as final fields. Inflation and binding share one path: each inflate call
 * hands its new view to bind, which does the only lookup.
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

public final class ItemTipsWearhouseGirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvPostname;

  private ItemTipsWearhouseGirdBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemTipsWearhouseGirdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout_ attributes and returns a view
    // that is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsWearhouseGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tips_wearhouse_gird, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsWearhouseGirdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_postname;
      TextView tvPostname = (TextView) rootView.findViewById(id);
      if (tvPostname == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a LinearLayoutCompat, or the
      // cast throws.
      return new ItemTipsWearhouseGirdBinding((LinearLayoutCompat) rootView, tvPostname);
    }
    // Only the last assigned id reaches here, so the message names the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the choose_date_dialog layout, a LinearLayoutCompat root holding the views line, rvMore
 * and tvCancel. Callers create it either by inflating the layout or by binding an existing root.
 * Both inflate overloads finish in bind, which looks up the three views once and throws if one is
 * absent. As a result the fields are non-null for as long as the instance exists.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ChooseDateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvCancel;

  private ChooseDateDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView line,
      @NonNull RecyclerView rvMore, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.line = line;
    this.rvMore = rvMore;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate addView that runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDateDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = rootView.findViewById(id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings, this one casts the root to
      // LinearLayoutCompat, and a root of a different type throws ClassCastException. The three
      // lookups above run in the order line, rv_more, tv_cancel, so the first absent one is the id
      // reported below.
      return new ChooseDateDialogBinding((LinearLayoutCompat) rootView, line, rvMore, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

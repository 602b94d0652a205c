/*
 * Wraps the layout_check_self_dialog layout: a LinearLayoutCompat root holding the rv RecyclerView
 * and the tvCancel TextView. Callers inflate it or bind an existing view, and both paths meet in
 * bind, which confirms that both children exist before it builds the binding.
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

public final class LayoutCheckSelfDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  private LayoutCheckSelfDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckSelfDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckSelfDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. false means the inflater does not attach, so root is
    // the layout itself and addView decides attachment.
    View root = inflater.inflate(R.layout.layout_check_self_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckSelfDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv is looked up before tv_cancel. If both were missing, the exception would name rv,
      // because the first failure ends the search.
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The bound view must be a LinearLayoutCompat, or this cast throws.
      return new LayoutCheckSelfDialogBinding((LinearLayoutCompat) rootView, rv, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the commit_rv_choose layout: a logo view, a RecyclerView and a tip text
 * view under a ConstraintLayout root. Both inflate overloads end in bind, which resolves the three
 * children by id. It returns a binding only when all three exist.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class CommitRvChooseBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the remaining fields are children found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View logo;

  @NonNull
  public final RecyclerView selectImageRecy;

  @NonNull
  public final TextView tip;

  /**
   * Reached only from bind, once each child has been found.
   */
  private CommitRvChooseBinding(@NonNull ConstraintLayout rootView, @NonNull View logo,
      @NonNull RecyclerView selectImageRecy, @NonNull TextView tip) {
    this.rootView = rootView;
    this.logo = logo;
    this.selectImageRecy = selectImageRecy;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitRvChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitRvChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only shapes the layout params; addView below does
    // the attaching when asked.
    View root = inflater.inflate(R.layout.commit_rv_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitRvChooseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported below.
    int id;
    // Checks logo, then selectImageRecy, then tip. If logo and tip are both absent, only logo's id
    // reaches the exception.
    missingId: {
      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = rootView.findViewById(id);
      if (selectImageRecy == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after all
      // lookups have passed.
      return new CommitRvChooseBinding((ConstraintLayout) rootView, logo, selectImageRecy, tip);
    }
    // Converts the failing id into its resource name so the NullPointerException message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

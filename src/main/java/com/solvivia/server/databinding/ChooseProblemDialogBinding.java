/*
 * Collects the views of the choose_problem_dialog layout under a LinearLayoutCompat root: a nested
 * ConstraintLayout, a RecyclerView and three text views. Callers either go through inflate, which
 * loads the layout and then calls bind, or call bind on a root they inflated themselves. bind
 * resolves all five views once, in a fixed order, and throws on the first missing one. Any
 * returned instance therefore has every field set.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ChooseProblemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ccType;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  private ChooseProblemDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ccType, @NonNull RecyclerView rvMore, @NonNull TextView tvDetail,
      @NonNull TextView tvGo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ccType = ccType;
    this.rvMore = rvMore;
    this.tvDetail = tvDetail;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseProblemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseProblemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // Attaching happens only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.choose_problem_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseProblemDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Here cc_type is a nested ConstraintLayout while the root is a LinearLayoutCompat. The
      // found view must be a ConstraintLayout, or the assignment throws ClassCastException.
      id = R.id.cc_type;
      ConstraintLayout ccType = rootView.findViewById(id);
      if (ccType == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = rootView.findViewById(id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChooseProblemDialogBinding((LinearLayoutCompat) rootView, ccType, rvMore, tvDetail,
          tvGo, tvTitle);
    }
    // The id left over from the failing lookup is turned into its resource name. For example, the
    // name would end in id/tv_go if that view were the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

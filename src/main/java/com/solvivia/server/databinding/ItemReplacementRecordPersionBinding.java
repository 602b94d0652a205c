/*
 * Gives typed access to six children of the item_replacement_record_persion layout: a
 * RecyclerView, two text views and three buttons. Each inflate overload ends in bind, which looks
 * the children up in a fixed order. bind either returns a holder with every field filled or throws
 * naming the first missing ID. Field names use camel case while IDs use underscores, for example
 * rvState is found by R.id.rv_state.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemReplacementRecordPersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvDetail;

  @NonNull
  public final Button tvExpress;

  private ItemReplacementRecordPersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvState, @NonNull TextView status, @NonNull TextView title,
      @NonNull Button tvCancel, @NonNull Button tvDetail, @NonNull Button tvExpress) {
    this.rootView = rootView;
    this.rvState = rvState;
    this.status = status;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvDetail = tvDetail;
    this.tvExpress = tvExpress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplacementRecordPersionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplacementRecordPersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind receives this item's root. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_replacement_record_persion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplacementRecordPersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked in the order rv_state, status, title, tv_cancel, tv_detail, tv_express. The
    // first null lookup breaks out with id still holding that ID. For example, if only tv_detail
    // is missing, the exception names it and tv_express is not searched.
    missingId: {
      id = R.id.rv_state;
      RecyclerView rvState = rootView.findViewById(id);
      if (rvState == null) {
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

      id = R.id.tv_cancel;
      // findViewById infers its return type from the variable, so a view with this ID that is not
      // a Button fails here with ClassCastException instead of returning null.
      Button tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      Button tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_express;
      Button tvExpress = rootView.findViewById(id);
      if (tvExpress == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new ItemReplacementRecordPersionBinding((ConstraintLayout) rootView, rvState, status,
          title, tvCancel, tvDetail, tvExpress);
    }
    // The resource name is put into the message so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

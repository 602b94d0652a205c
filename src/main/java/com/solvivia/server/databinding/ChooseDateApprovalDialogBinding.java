/*
 * Gives typed access to the nine views of the choose_date_approval_dialog layout: a
 * MyDateTimePicker, two LinearLayoutCompat rows and six text views. An instance comes either from
 * inflate, which loads the layout and then calls bind, or directly from bind on an existing root.
 * bind resolves every required view in a fixed order and either returns a fully populated binding
 * or throws. Once an instance exists, its public fields can be used without null checks.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.MyDateTimePicker;

public final class ChooseDateApprovalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyDateTimePicker dateTimePicker;

  @NonNull
  public final LinearLayoutCompat llEndTime;

  @NonNull
  public final LinearLayoutCompat llStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTabEnd;

  @NonNull
  public final TextView tvTabStart;

  private ChooseDateApprovalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyDateTimePicker dateTimePicker, @NonNull LinearLayoutCompat llEndTime,
      @NonNull LinearLayoutCompat llStartTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvReset, @NonNull TextView tvStartTime, @NonNull TextView tvSubmit,
      @NonNull TextView tvTabEnd, @NonNull TextView tvTabStart) {
    this.rootView = rootView;
    this.dateTimePicker = dateTimePicker;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.tvTabEnd = tvTabEnd;
    this.tvTabStart = tvTabStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDateApprovalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDateApprovalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but a real parent keeps the parent's layout params on
    // the root. The explicit addView then attaches the root only when asked to, and it needs
    // parent to be non-null when it does.
    View root = inflater.inflate(R.layout.choose_date_approval_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDateApprovalDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This order decides which id is reported when several views are missing. For example, if
      // dateTimePicker is present but ll_end_time and tv_submit are both absent, the break happens
      // at ll_end_time and tv_submit is never looked up.
      id = R.id.dateTimePicker;
      MyDateTimePicker dateTimePicker = rootView.findViewById(id);
      if (dateTimePicker == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayoutCompat llEndTime = rootView.findViewById(id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayoutCompat llStartTime = rootView.findViewById(id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tab_end;
      TextView tvTabEnd = rootView.findViewById(id);
      if (tvTabEnd == null) {
        break missingId;
      }

      id = R.id.tv_tab_start;
      TextView tvTabStart = rootView.findViewById(id);
      if (tvTabStart == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point. The root is cast to ConstraintLayout, which
      // throws ClassCastException if the layout's top view is any other type.
      return new ChooseDateApprovalDialogBinding((ConstraintLayout) rootView, dateTimePicker,
          llEndTime, llStartTime, tvEndTime, tvReset, tvStartTime, tvSubmit, tvTabEnd, tvTabStart);
    }
    // Turns the int id into its resource name, so the message shows a readable name, such as one
    // ending in id/tv_reset, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

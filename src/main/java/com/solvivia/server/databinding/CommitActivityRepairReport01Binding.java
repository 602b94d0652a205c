/*
 * Gives typed access to the read-only part of a type 01 repair report: four texts and three lists
 * found by id under one root. bind checks each id in a fixed order and throws a
 * NullPointerException naming the first one missing. Both inflate overloads inflate the layout and
 * delegate to bind, so instances come only through those checks.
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

/**
 * Binding for R.layout.commit_activity_repair_report01, the read-only part of a type 01 repair report.
 */
public final class CommitActivityRepairReport01Binding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allSelectImageRecy;

  @NonNull
  public final TextView editDetailInfo;

  @NonNull
  public final RecyclerView problemSelectImageRecy;

  @NonNull
  public final RecyclerView rvFault;

  @NonNull
  public final TextView tvDismantleDetail;

  @NonNull
  public final TextView tvParts;

  @NonNull
  public final TextView tvProblemImageTip;

  /**
   * Private; bind calls it only after all seven views are found, so no field is ever null.
   */
  private CommitActivityRepairReport01Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allSelectImageRecy, @NonNull TextView editDetailInfo,
      @NonNull RecyclerView problemSelectImageRecy, @NonNull RecyclerView rvFault,
      @NonNull TextView tvDismantleDetail, @NonNull TextView tvParts,
      @NonNull TextView tvProblemImageTip) {
    this.rootView = rootView;
    this.allSelectImageRecy = allSelectImageRecy;
    this.editDetailInfo = editDetailInfo;
    this.problemSelectImageRecy = problemSelectImageRecy;
    this.rvFault = rvFault;
    this.tvDismantleDetail = tvDismantleDetail;
    this.tvParts = tvParts;
    this.tvProblemImageTip = tvProblemImageTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitActivityRepairReport01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitActivityRepairReport01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so addView below is the only attach; parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.commit_activity_repair_report01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitActivityRepairReport01Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order of the checks decides which id is reported when more than one view is missing; for
    // example, all_selectImageRecy is reported before rv_fault.
    missingId: {
      id = R.id.all_selectImageRecy;
      // findViewById is generic, so a view of another type under this id throws ClassCastException
      // at this assignment.
      RecyclerView allSelectImageRecy = rootView.findViewById(id);
      if (allSelectImageRecy == null) {
        break missingId;
      }

      id = R.id.editDetailInfo;
      TextView editDetailInfo = rootView.findViewById(id);
      if (editDetailInfo == null) {
        break missingId;
      }

      id = R.id.problem_selectImageRecy;
      RecyclerView problemSelectImageRecy = rootView.findViewById(id);
      if (problemSelectImageRecy == null) {
        break missingId;
      }

      id = R.id.rv_fault;
      RecyclerView rvFault = rootView.findViewById(id);
      if (rvFault == null) {
        break missingId;
      }

      id = R.id.tv_dismantle_detail;
      TextView tvDismantleDetail = rootView.findViewById(id);
      if (tvDismantleDetail == null) {
        break missingId;
      }

      id = R.id.tv_parts;
      TextView tvParts = rootView.findViewById(id);
      if (tvParts == null) {
        break missingId;
      }

      // tv_problem_ImageTip is the last check; after it, the constructor receives every view.
      id = R.id.tv_problem_ImageTip;
      TextView tvProblemImageTip = rootView.findViewById(id);
      if (tvProblemImageTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CommitActivityRepairReport01Binding((ConstraintLayout) rootView,
          allSelectImageRecy, editDetailInfo, problemSelectImageRecy, rvFault, tvDismantleDetail,
          tvParts, tvProblemImageTip);
    }
    // id is the one whose lookup returned null; getResourceName renders it as package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

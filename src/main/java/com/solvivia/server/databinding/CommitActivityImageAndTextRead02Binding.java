/*
 * Gives typed access to the read-only part of an inspection report: one text, four lists and five
 * included blocks. bind looks up every required id under the root in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Each include is found as a plain View
 * and wrapped with CommitImageBinding.bind right away. The inflate overloads inflate the layout
 * and pass its root to bind, so every instance comes through the same checks.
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
 * Binding for R.layout.commit_activity_image_and_text_read02, the read-only part of an inspection
 * report. Five fields are bindings of included commit_image layouts, not plain views.
 */
public final class CommitActivityImageAndTextRead02Binding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allSelectImageRecy;

  @NonNull
  public final CommitImageBinding dkxCommitReport2;

  @NonNull
  public final TextView editDetailInfo;

  @NonNull
  public final CommitImageBinding fpqqlCommitReport;

  @NonNull
  public final CommitImageBinding fpqqlCommitReport1;

  @NonNull
  public final CommitImageBinding psjCommitReport4;

  @NonNull
  public final RecyclerView rvDes;

  @NonNull
  public final RecyclerView rvProblemBody;

  @NonNull
  public final RecyclerView selectImageRecy;

  @NonNull
  public final CommitImageBinding sxjrbCommitReport3;

  /**
   * Private, so only bind builds instances, after every view and include binding has been
   * resolved; the parameters follow the field order.
   */
  private CommitActivityImageAndTextRead02Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allSelectImageRecy, @NonNull CommitImageBinding dkxCommitReport2,
      @NonNull TextView editDetailInfo, @NonNull CommitImageBinding fpqqlCommitReport,
      @NonNull CommitImageBinding fpqqlCommitReport1, @NonNull CommitImageBinding psjCommitReport4,
      @NonNull RecyclerView rvDes, @NonNull RecyclerView rvProblemBody,
      @NonNull RecyclerView selectImageRecy, @NonNull CommitImageBinding sxjrbCommitReport3) {
    this.rootView = rootView;
    this.allSelectImageRecy = allSelectImageRecy;
    this.dkxCommitReport2 = dkxCommitReport2;
    this.editDetailInfo = editDetailInfo;
    this.fpqqlCommitReport = fpqqlCommitReport;
    this.fpqqlCommitReport1 = fpqqlCommitReport1;
    this.psjCommitReport4 = psjCommitReport4;
    this.rvDes = rvDes;
    this.rvProblemBody = rvProblemBody;
    this.selectImageRecy = selectImageRecy;
    this.sxjrbCommitReport3 = sxjrbCommitReport3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitActivityImageAndTextRead02Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitActivityImageAndTextRead02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so addView below is the only attach; parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.commit_activity_image_and_text_read02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitActivityImageAndTextRead02Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // A new required view needs a lookup in this block, a field and a constructor parameter; bind
    // reaches only what is listed here.
    missingId: {
      id = R.id.all_selectImageRecy;
      RecyclerView allSelectImageRecy = rootView.findViewById(id);
      if (allSelectImageRecy == null) {
        break missingId;
      }

      // An include is looked up by its include id as a plain View, then wrapped by
      // CommitImageBinding.bind.
      id = R.id.dkx_commit_report2;
      View dkxCommitReport2 = rootView.findViewById(id);
      if (dkxCommitReport2 == null) {
        break missingId;
      }
      // Runs before editDetailInfo is checked, so a failure inside this nested bind surfaces ahead
      // of any later missing id.
      CommitImageBinding binding_dkxCommitReport2 = CommitImageBinding.bind(dkxCommitReport2);

      id = R.id.editDetailInfo;
      TextView editDetailInfo = rootView.findViewById(id);
      if (editDetailInfo == null) {
        break missingId;
      }

      id = R.id.fpqql_commit_report;
      View fpqqlCommitReport = rootView.findViewById(id);
      if (fpqqlCommitReport == null) {
        break missingId;
      }
      CommitImageBinding binding_fpqqlCommitReport = CommitImageBinding.bind(fpqqlCommitReport);

      id = R.id.fpqql_commit_report1;
      View fpqqlCommitReport1 = rootView.findViewById(id);
      if (fpqqlCommitReport1 == null) {
        break missingId;
      }
      // fpqql_commit_report and fpqql_commit_report1 are separate ids, each bound to its own
      // CommitImageBinding.
      CommitImageBinding binding_fpqqlCommitReport1 = CommitImageBinding.bind(fpqqlCommitReport1);

      id = R.id.psj_commit_report4;
      View psjCommitReport4 = rootView.findViewById(id);
      if (psjCommitReport4 == null) {
        break missingId;
      }
      CommitImageBinding binding_psjCommitReport4 = CommitImageBinding.bind(psjCommitReport4);

      id = R.id.rv_des;
      RecyclerView rvDes = rootView.findViewById(id);
      if (rvDes == null) {
        break missingId;
      }

      id = R.id.rv_problem_body;
      RecyclerView rvProblemBody = rootView.findViewById(id);
      if (rvProblemBody == null) {
        break missingId;
      }

      // selectImageRecy and all_selectImageRecy are distinct ids and fields, and both must exist.
      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = rootView.findViewById(id);
      if (selectImageRecy == null) {
        break missingId;
      }

      id = R.id.sxjrb_commit_report3;
      View sxjrbCommitReport3 = rootView.findViewById(id);
      if (sxjrbCommitReport3 == null) {
        break missingId;
      }
      // The last include; once it is bound, every required id has been found.
      CommitImageBinding binding_sxjrbCommitReport3 = CommitImageBinding.bind(sxjrbCommitReport3);

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CommitActivityImageAndTextRead02Binding((ConstraintLayout) rootView,
          allSelectImageRecy, binding_dkxCommitReport2, editDetailInfo, binding_fpqqlCommitReport,
          binding_fpqqlCommitReport1, binding_psjCommitReport4, rvDes, rvProblemBody,
          selectImageRecy, binding_sxjrbCommitReport3);
    }
    // id still holds the id whose lookup returned null, and getResourceName gives its
    // package:id/name form. For example, if everything from rv_des onward is missing, the message
    // names rv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

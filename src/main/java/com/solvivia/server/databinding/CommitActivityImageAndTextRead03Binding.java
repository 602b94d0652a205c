/*
 * Gives typed access to the read-only views of a type 03 report: three text blocks, six content
 * texts and four lists. bind finds each required id under the root in a fixed order and throws a
 * NullPointerException naming the first one absent, so a layout that only partly matches never
 * yields a binding. Both inflate overloads inflate the layout and hand the root to bind.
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
 * Binding for R.layout.commit_activity_image_and_text_read03, the read-only texts and photo grids of a
 * type 03 report.
 */
public final class CommitActivityImageAndTextRead03Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allSelectImageRecy;

  /**
   * editDetailInfo, problemEditDetailInfo and tvEditDetailInfo come from three separate ids;
   * tv_edit_detail_info is checked last.
   */
  @NonNull
  public final TextView editDetailInfo;

  @NonNull
  public final TextView problemEditDetailInfo;

  @NonNull
  public final RecyclerView rvDes;

  @NonNull
  public final RecyclerView rvProblemBody;

  @NonNull
  public final RecyclerView selectImageRecy;

  /**
   * tvContent1 to tvContent6 each come from their own id. A seventh would need a field, a
   * constructor parameter, a lookup and a constructor argument.
   */
  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvContent6;

  @NonNull
  public final TextView tvEditDetailInfo;

  /**
   * Private, so instances come only from bind; each argument is assigned to the field of the same
   * name.
   */
  private CommitActivityImageAndTextRead03Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allSelectImageRecy, @NonNull TextView editDetailInfo,
      @NonNull TextView problemEditDetailInfo, @NonNull RecyclerView rvDes,
      @NonNull RecyclerView rvProblemBody, @NonNull RecyclerView selectImageRecy,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvContent5, @NonNull TextView tvContent6,
      @NonNull TextView tvEditDetailInfo) {
    this.rootView = rootView;
    this.allSelectImageRecy = allSelectImageRecy;
    this.editDetailInfo = editDetailInfo;
    this.problemEditDetailInfo = problemEditDetailInfo;
    this.rvDes = rvDes;
    this.rvProblemBody = rvProblemBody;
    this.selectImageRecy = selectImageRecy;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvEditDetailInfo = tvEditDetailInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitActivityImageAndTextRead03Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitActivityImageAndTextRead03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so addView below is the only attach; parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.commit_activity_image_and_text_read03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitActivityImageAndTextRead03Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every lookup below must succeed before the constructor runs; the first null stops the chain.
    missingId: {
      id = R.id.all_selectImageRecy;
      // findViewById is generic, so if the view under this id is not a RecyclerView, the implicit
      // cast throws ClassCastException rather than the null check failing.
      RecyclerView allSelectImageRecy = rootView.findViewById(id);
      if (allSelectImageRecy == null) {
        break missingId;
      }

      id = R.id.editDetailInfo;
      TextView editDetailInfo = rootView.findViewById(id);
      if (editDetailInfo == null) {
        break missingId;
      }

      id = R.id.problem_editDetailInfo;
      TextView problemEditDetailInfo = rootView.findViewById(id);
      if (problemEditDetailInfo == null) {
        break missingId;
      }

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

      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = rootView.findViewById(id);
      if (selectImageRecy == null) {
        break missingId;
      }

      // The content texts are checked in numeric order, so if all six are missing the message
      // names tv_content1.
      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = rootView.findViewById(id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = rootView.findViewById(id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content6;
      TextView tvContent6 = rootView.findViewById(id);
      if (tvContent6 == null) {
        break missingId;
      }

      // Checked last; reaching the constructor means all thirteen views were found.
      id = R.id.tv_edit_detail_info;
      TextView tvEditDetailInfo = rootView.findViewById(id);
      if (tvEditDetailInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CommitActivityImageAndTextRead03Binding((ConstraintLayout) rootView,
          allSelectImageRecy, editDetailInfo, problemEditDetailInfo, rvDes, rvProblemBody,
          selectImageRecy, tvContent1, tvContent2, tvContent3, tvContent4, tvContent5, tvContent6,
          tvEditDetailInfo);
    }
    // Builds the message from the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

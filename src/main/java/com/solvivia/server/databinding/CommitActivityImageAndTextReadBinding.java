/*
 * Gives typed access to the read-only views of a submitted repair report: three texts and five
 * lists. bind resolves every required id under the root in a fixed order. At the first id that is
 * missing, it throws a NullPointerException with that id's resource name. The inflate overloads
 * inflate the layout and pass the root to bind.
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
 * Binding for R.layout.commit_activity_image_and_text_read, the read-only texts and photo grids of a
 * submitted repair report; included by the preview and repair order screens.
 */
public final class CommitActivityImageAndTextReadBinding implements ViewBinding {
  /**
   * Root handed to bind, exposed by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allSelectImageRecy;

  @NonNull
  public final TextView editDetailInfo;

  @NonNull
  public final TextView fixEditDetailInfo;

  @NonNull
  public final RecyclerView fixResultImage;

  @NonNull
  public final TextView problemEditDetailInfo;

  @NonNull
  public final RecyclerView problemSelectImageRecy;

  @NonNull
  public final RecyclerView rvProblemBody;

  @NonNull
  public final RecyclerView selectImageRecy;

  /**
   * Private; bind is the only caller, and only once all eight views are found.
   */
  private CommitActivityImageAndTextReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allSelectImageRecy, @NonNull TextView editDetailInfo,
      @NonNull TextView fixEditDetailInfo, @NonNull RecyclerView fixResultImage,
      @NonNull TextView problemEditDetailInfo, @NonNull RecyclerView problemSelectImageRecy,
      @NonNull RecyclerView rvProblemBody, @NonNull RecyclerView selectImageRecy) {
    this.rootView = rootView;
    this.allSelectImageRecy = allSelectImageRecy;
    this.editDetailInfo = editDetailInfo;
    this.fixEditDetailInfo = fixEditDetailInfo;
    this.fixResultImage = fixResultImage;
    this.problemEditDetailInfo = problemEditDetailInfo;
    this.problemSelectImageRecy = problemSelectImageRecy;
    this.rvProblemBody = rvProblemBody;
    this.selectImageRecy = selectImageRecy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitActivityImageAndTextReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitActivityImageAndTextReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so addView below is the only attach; parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.commit_activity_image_and_text_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitActivityImageAndTextReadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Assigning id before each findViewById is what lets the code after the block report the right
    // view. A lookup without that assignment would blame the previous id.
    missingId: {
      id = R.id.all_selectImageRecy;
      // A view of another class under this id makes the implicit generic cast throw
      // ClassCastException, not a missing-view error.
      RecyclerView allSelectImageRecy = rootView.findViewById(id);
      if (allSelectImageRecy == null) {
        break missingId;
      }

      id = R.id.editDetailInfo;
      TextView editDetailInfo = rootView.findViewById(id);
      if (editDetailInfo == null) {
        break missingId;
      }

      id = R.id.fix_editDetailInfo;
      TextView fixEditDetailInfo = rootView.findViewById(id);
      if (fixEditDetailInfo == null) {
        break missingId;
      }

      id = R.id.fix_result_Image;
      RecyclerView fixResultImage = rootView.findViewById(id);
      if (fixResultImage == null) {
        break missingId;
      }

      id = R.id.problem_editDetailInfo;
      TextView problemEditDetailInfo = rootView.findViewById(id);
      if (problemEditDetailInfo == null) {
        break missingId;
      }

      // problem_selectImageRecy, selectImageRecy and all_selectImageRecy are three separate lists,
      // and each is required.
      id = R.id.problem_selectImageRecy;
      RecyclerView problemSelectImageRecy = rootView.findViewById(id);
      if (problemSelectImageRecy == null) {
        break missingId;
      }

      id = R.id.rv_problem_body;
      RecyclerView rvProblemBody = rootView.findViewById(id);
      if (rvProblemBody == null) {
        break missingId;
      }

      // Last lookup; passing it means every one of the eight views exists.
      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = rootView.findViewById(id);
      if (selectImageRecy == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CommitActivityImageAndTextReadBinding((ConstraintLayout) rootView,
          allSelectImageRecy, editDetailInfo, fixEditDetailInfo, fixResultImage,
          problemEditDetailInfo, problemSelectImageRecy, rvProblemBody, selectImageRecy);
    }
    // The missing id is turned into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

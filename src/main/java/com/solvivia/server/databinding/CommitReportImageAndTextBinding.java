/*
 * Gives typed access to the views of the commit_report_image_and_text layout, including a
 * RecyclerView and several text views. Both inflate overloads funnel into bind, which looks up six
 * children by id in a fixed order. It builds the binding only when all six are found, so each
 * public field is non-null on a returned instance.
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

public final class CommitReportImageAndTextBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editDetailInfo;

  @NonNull
  public final View logo;

  @NonNull
  public final RecyclerView rvDes;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvProblemDis;

  /**
   * Private, so bind is the only place instances are created, after every lookup has succeeded.
   */
  private CommitReportImageAndTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editDetailInfo, @NonNull View logo, @NonNull RecyclerView rvDes,
      @NonNull TextView tip, @NonNull TextView tvDes, @NonNull TextView tvProblemDis) {
    this.rootView = rootView;
    this.editDetailInfo = editDetailInfo;
    this.logo = logo;
    this.rvDes = rvDes;
    this.tip = tip;
    this.tvDes = tvDes;
    this.tvProblemDis = tvProblemDis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitReportImageAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitReportImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means a non-null parent only supplies layout params. Attaching is done
    // afterwards, when requested, so bind sees the layout's own root.
    View root = inflater.inflate(R.layout.commit_report_image_and_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitReportImageAndTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported below.
    int id;
    // Lookups run in field order, so when several views are missing the exception names only the
    // earliest one, for example editDetailInfo before logo.
    missingId: {
      // Here editDetailInfo is looked up as a TextView, not an EditText, so the layout may hold
      // any TextView under this id.
      id = R.id.editDetailInfo;
      TextView editDetailInfo = rootView.findViewById(id);
      if (editDetailInfo == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rv_des;
      RecyclerView rvDes = rootView.findViewById(id);
      if (rvDes == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_problem_dis;
      TextView tvProblemDis = rootView.findViewById(id);
      if (tvProblemDis == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CommitReportImageAndTextBinding((ConstraintLayout) rootView, editDetailInfo, logo,
          rvDes, tip, tvDes, tvProblemDis);
    }
    // The id left set by the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

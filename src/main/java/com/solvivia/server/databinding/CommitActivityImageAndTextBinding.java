/*
 * Inflates the commit_activity_image_and_text layout, or wraps a view tree that already exists,
 * and holds direct references to fifty of its child views so that callers need not call
 * findViewById themselves. Control always runs from inflate to bind to the private constructor.
 * bind looks up every ID in a fixed order and stops at the first one it cannot find, throwing with
 * that ID's resource name. A successful result therefore holds every reference, all final and
 * non-null, plus the root cast to ConstraintLayout. Nothing in the object changes after
 * construction.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

/**
 * Instances come only from bind, because the constructor is private, so any object of this type
 * has passed every lookup. Its fields point into one inflated tree and stay valid for as long as
 * the caller keeps that tree.
 */
public final class CommitActivityImageAndTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ImageTip;

  @NonNull
  public final TextView ImageTip2;

  /**
   * Declared as plain View rather than a widget subclass, so any widget class placed at this ID
   * will bind. The same holds for the other View-typed fields such as line, logo, prepare and the
   * photo_line entries.
   */
  @NonNull
  public final View allLogo;

  @NonNull
  public final TextView allNumbers;

  @NonNull
  public final View allPhotoLine;

  /**
   * Only the reference is held here. Adapters and layout managers for this and the other
   * RecyclerView fields must be attached by the caller after binding.
   */
  @NonNull
  public final RecyclerView allSelectImageRecy;

  @NonNull
  public final EditText editDetailInfo;

  @NonNull
  public final TextView fixAllNumbers;

  @NonNull
  public final EditText fixEditDetailInfo;

  @NonNull
  public final View fixLine;

  @NonNull
  public final View fixLogo;

  @NonNull
  public final TextView fixNowNumbers;

  @NonNull
  public final TextView fixResult;

  @NonNull
  public final RecyclerView fixResultImage;

  @NonNull
  public final TextView fixResultImageTip;

  @NonNull
  public final TextView fixTip;

  @NonNull
  public final View line;

  @NonNull
  public final View logo;

  @NonNull
  public final TextView nowNumbers;

  @NonNull
  public final View prepare;

  @NonNull
  public final TextView problemAllNumbers;

  @NonNull
  public final View problemBodyLogo;

  @NonNull
  public final View problemBodyPhotoLine;

  @NonNull
  public final EditText problemEditDetailInfo;

  @NonNull
  public final View problemLine;

  @NonNull
  public final View problemLogo;

  @NonNull
  public final TextView problemNowNumbers;

  @NonNull
  public final View problemPhotoLine;

  @NonNull
  public final RecyclerView problemSelectImageRecy;

  @NonNull
  public final RecyclerView rvProblemBody;

  @NonNull
  public final RecyclerView selectImageRecy;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllPhoto;

  @NonNull
  public final TextView tvBodyProblem;

  @NonNull
  public final TextView tvImageTip1;

  @NonNull
  public final TextView tvPrepare;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvProblemBodyPhoto;

  @NonNull
  public final TextView tvProblemDis;

  @NonNull
  public final TextView tvProblemImageTip;

  @NonNull
  public final TextView tvProblemPhoto;

  @NonNull
  public final TextView tvProblemRequest;

  @NonNull
  public final ImageView tvZi1;

  @NonNull
  public final ImageView tvZi2;

  @NonNull
  public final ImageView tvZi3;

  @NonNull
  public final ImageView tvZi4;

  @NonNull
  public final ImageView tvZi5;

  /**
   * Only stores its arguments. The order of parameters must match the call in bind exactly,
   * because many neighbours share a type, such as the runs of TextView. Swapping two of them would
   * compile and silently wire each field to the wrong view.
   */
  private CommitActivityImageAndTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ImageTip, @NonNull TextView ImageTip2, @NonNull View allLogo,
      @NonNull TextView allNumbers, @NonNull View allPhotoLine,
      @NonNull RecyclerView allSelectImageRecy, @NonNull EditText editDetailInfo,
      @NonNull TextView fixAllNumbers, @NonNull EditText fixEditDetailInfo, @NonNull View fixLine,
      @NonNull View fixLogo, @NonNull TextView fixNowNumbers, @NonNull TextView fixResult,
      @NonNull RecyclerView fixResultImage, @NonNull TextView fixResultImageTip,
      @NonNull TextView fixTip, @NonNull View line, @NonNull View logo, @NonNull TextView nowNumbers,
      @NonNull View prepare, @NonNull TextView problemAllNumbers, @NonNull View problemBodyLogo,
      @NonNull View problemBodyPhotoLine, @NonNull EditText problemEditDetailInfo,
      @NonNull View problemLine, @NonNull View problemLogo, @NonNull TextView problemNowNumbers,
      @NonNull View problemPhotoLine, @NonNull RecyclerView problemSelectImageRecy,
      @NonNull RecyclerView rvProblemBody, @NonNull RecyclerView selectImageRecy,
      @NonNull TextView tip, @NonNull TextView tip2, @NonNull TextView tvAll,
      @NonNull TextView tvAllPhoto, @NonNull TextView tvBodyProblem,
      @NonNull TextView tvImageTip1, @NonNull TextView tvPrepare, @NonNull TextView tvProblem,
      @NonNull TextView tvProblemBodyPhoto, @NonNull TextView tvProblemDis,
      @NonNull TextView tvProblemImageTip, @NonNull TextView tvProblemPhoto,
      @NonNull TextView tvProblemRequest, @NonNull ImageView tvZi1, @NonNull ImageView tvZi2,
      @NonNull ImageView tvZi3, @NonNull ImageView tvZi4, @NonNull ImageView tvZi5) {
    this.rootView = rootView;
    this.ImageTip = ImageTip;
    this.ImageTip2 = ImageTip2;
    this.allLogo = allLogo;
    this.allNumbers = allNumbers;
    this.allPhotoLine = allPhotoLine;
    this.allSelectImageRecy = allSelectImageRecy;
    this.editDetailInfo = editDetailInfo;
    this.fixAllNumbers = fixAllNumbers;
    this.fixEditDetailInfo = fixEditDetailInfo;
    this.fixLine = fixLine;
    this.fixLogo = fixLogo;
    this.fixNowNumbers = fixNowNumbers;
    this.fixResult = fixResult;
    this.fixResultImage = fixResultImage;
    this.fixResultImageTip = fixResultImageTip;
    this.fixTip = fixTip;
    this.line = line;
    this.logo = logo;
    this.nowNumbers = nowNumbers;
    this.prepare = prepare;
    this.problemAllNumbers = problemAllNumbers;
    this.problemBodyLogo = problemBodyLogo;
    this.problemBodyPhotoLine = problemBodyPhotoLine;
    this.problemEditDetailInfo = problemEditDetailInfo;
    this.problemLine = problemLine;
    this.problemLogo = problemLogo;
    this.problemNowNumbers = problemNowNumbers;
    this.problemPhotoLine = problemPhotoLine;
    this.problemSelectImageRecy = problemSelectImageRecy;
    this.rvProblemBody = rvProblemBody;
    this.selectImageRecy = selectImageRecy;
    this.tip = tip;
    this.tip2 = tip2;
    this.tvAll = tvAll;
    this.tvAllPhoto = tvAllPhoto;
    this.tvBodyProblem = tvBodyProblem;
    this.tvImageTip1 = tvImageTip1;
    this.tvPrepare = tvPrepare;
    this.tvProblem = tvProblem;
    this.tvProblemBodyPhoto = tvProblemBodyPhoto;
    this.tvProblemDis = tvProblemDis;
    this.tvProblemImageTip = tvProblemImageTip;
    this.tvProblemPhoto = tvProblemPhoto;
    this.tvProblemRequest = tvProblemRequest;
    this.tvZi1 = tvZi1;
    this.tvZi2 = tvZi2;
    this.tvZi3 = tvZi3;
    this.tvZi4 = tvZi4;
    this.tvZi5 = tvZi5;
  }

  /**
   * Returns the same view instance passed to bind, typed as ConstraintLayout so callers can use it
   * without a cast, for example as an activity's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitActivityImageAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent. LayoutInflater then creates no layout params from the root element's
    // layout_ attributes, which is usual for an activity that calls setContentView with getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitActivityImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false so that the return value is always the inflated
    // root rather than the parent. When a parent is given it still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.commit_activity_image_and_text, parent, false);
    // Attaching is done by hand instead of by the inflater. A true flag requires a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, but findViewById searches only inside root and its
    // descendants, so attaching does not change which views are found.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose tree contains every required ID. The root itself must
   * be a ConstraintLayout, and that cast is checked only after all fifty lookups succeed.
   */
  @NonNull
  public static CommitActivityImageAndTextBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Every lookup that fails leaves this labelled block early. The last ID written to id is then
    // the missing one, and execution falls through to the error path after the block.
    missingId: {
      id = R.id.ImageTip;
      // findViewById is generic, so the cast to TextView happens at this assignment. An ID that
      // exists but belongs to another widget class throws ClassCastException here, not the
      // missing-view error.
      TextView ImageTip = rootView.findViewById(id);
      if (ImageTip == null) {
        break missingId;
      }

      id = R.id.ImageTip2;
      TextView ImageTip2 = rootView.findViewById(id);
      if (ImageTip2 == null) {
        break missingId;
      }

      // The resource ID uses snake_case while the field is camelCase; only the ID string has to
      // match the layout XML.
      id = R.id.all_logo;
      View allLogo = rootView.findViewById(id);
      if (allLogo == null) {
        break missingId;
      }

      id = R.id.allNumbers;
      TextView allNumbers = rootView.findViewById(id);
      if (allNumbers == null) {
        break missingId;
      }

      id = R.id.all_photo_line;
      View allPhotoLine = rootView.findViewById(id);
      if (allPhotoLine == null) {
        break missingId;
      }

      // A view found at this ID must be a RecyclerView or a subclass of it, or the assignment
      // fails with ClassCastException.
      id = R.id.all_selectImageRecy;
      RecyclerView allSelectImageRecy = rootView.findViewById(id);
      if (allSelectImageRecy == null) {
        break missingId;
      }

      // EditText lookups such as this one and the fix_ and problem_ variants need an EditText or
      // subclass in the XML; a plain TextView at the same ID would fail the cast.
      id = R.id.editDetailInfo;
      EditText editDetailInfo = rootView.findViewById(id);
      if (editDetailInfo == null) {
        break missingId;
      }

      id = R.id.fix_allNumbers;
      TextView fixAllNumbers = rootView.findViewById(id);
      if (fixAllNumbers == null) {
        break missingId;
      }

      id = R.id.fix_editDetailInfo;
      EditText fixEditDetailInfo = rootView.findViewById(id);
      if (fixEditDetailInfo == null) {
        break missingId;
      }

      id = R.id.fix_line;
      View fixLine = rootView.findViewById(id);
      if (fixLine == null) {
        break missingId;
      }

      id = R.id.fix_logo;
      View fixLogo = rootView.findViewById(id);
      if (fixLogo == null) {
        break missingId;
      }

      id = R.id.fix_nowNumbers;
      TextView fixNowNumbers = rootView.findViewById(id);
      if (fixNowNumbers == null) {
        break missingId;
      }

      id = R.id.fix_result;
      TextView fixResult = rootView.findViewById(id);
      if (fixResult == null) {
        break missingId;
      }

      id = R.id.fix_result_Image;
      RecyclerView fixResultImage = rootView.findViewById(id);
      if (fixResultImage == null) {
        break missingId;
      }

      id = R.id.fix_result_ImageTip;
      TextView fixResultImageTip = rootView.findViewById(id);
      if (fixResultImageTip == null) {
        break missingId;
      }

      id = R.id.fix_tip;
      TextView fixTip = rootView.findViewById(id);
      if (fixTip == null) {
        break missingId;
      }

      // Short IDs like line and logo are searched across the whole tree, so if several views share
      // the ID, findViewById returns whichever it reaches first.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nowNumbers;
      TextView nowNumbers = rootView.findViewById(id);
      if (nowNumbers == null) {
        break missingId;
      }

      id = R.id.prepare;
      View prepare = rootView.findViewById(id);
      if (prepare == null) {
        break missingId;
      }

      id = R.id.problem_allNumbers;
      TextView problemAllNumbers = rootView.findViewById(id);
      if (problemAllNumbers == null) {
        break missingId;
      }

      id = R.id.problem_body_logo;
      View problemBodyLogo = rootView.findViewById(id);
      if (problemBodyLogo == null) {
        break missingId;
      }

      id = R.id.problem_body_photo_line;
      View problemBodyPhotoLine = rootView.findViewById(id);
      if (problemBodyPhotoLine == null) {
        break missingId;
      }

      id = R.id.problem_editDetailInfo;
      EditText problemEditDetailInfo = rootView.findViewById(id);
      if (problemEditDetailInfo == null) {
        break missingId;
      }

      id = R.id.problem_line;
      View problemLine = rootView.findViewById(id);
      if (problemLine == null) {
        break missingId;
      }

      id = R.id.problem_logo;
      View problemLogo = rootView.findViewById(id);
      if (problemLogo == null) {
        break missingId;
      }

      id = R.id.problem_nowNumbers;
      TextView problemNowNumbers = rootView.findViewById(id);
      if (problemNowNumbers == null) {
        break missingId;
      }

      id = R.id.problem_photo_line;
      View problemPhotoLine = rootView.findViewById(id);
      if (problemPhotoLine == null) {
        break missingId;
      }

      // Example of the error path: if every lookup up to problem_photo_line succeeds but this one
      // returns null, id holds R.id.problem_selectImageRecy when the break runs, so the exception
      // names that entry.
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

      id = R.id.tip2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_photo;
      TextView tvAllPhoto = rootView.findViewById(id);
      if (tvAllPhoto == null) {
        break missingId;
      }

      id = R.id.tv_body_problem;
      TextView tvBodyProblem = rootView.findViewById(id);
      if (tvBodyProblem == null) {
        break missingId;
      }

      id = R.id.tv_ImageTip1;
      TextView tvImageTip1 = rootView.findViewById(id);
      if (tvImageTip1 == null) {
        break missingId;
      }

      id = R.id.tv_prepare;
      TextView tvPrepare = rootView.findViewById(id);
      if (tvPrepare == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = rootView.findViewById(id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_problem_body_photo;
      TextView tvProblemBodyPhoto = rootView.findViewById(id);
      if (tvProblemBodyPhoto == null) {
        break missingId;
      }

      id = R.id.tv_problem_dis;
      TextView tvProblemDis = rootView.findViewById(id);
      if (tvProblemDis == null) {
        break missingId;
      }

      id = R.id.tv_problem_ImageTip;
      TextView tvProblemImageTip = rootView.findViewById(id);
      if (tvProblemImageTip == null) {
        break missingId;
      }

      id = R.id.tv_problem_photo;
      TextView tvProblemPhoto = rootView.findViewById(id);
      if (tvProblemPhoto == null) {
        break missingId;
      }

      id = R.id.tv_problem_request;
      TextView tvProblemRequest = rootView.findViewById(id);
      if (tvProblemRequest == null) {
        break missingId;
      }

      // The five tv_zi IDs are bound as ImageView despite the tv prefix, so the layout must
      // declare ImageView or a subclass at each of them.
      id = R.id.tv_zi1;
      ImageView tvZi1 = rootView.findViewById(id);
      if (tvZi1 == null) {
        break missingId;
      }

      id = R.id.tv_zi2;
      ImageView tvZi2 = rootView.findViewById(id);
      if (tvZi2 == null) {
        break missingId;
      }

      id = R.id.tv_zi3;
      ImageView tvZi3 = rootView.findViewById(id);
      if (tvZi3 == null) {
        break missingId;
      }

      id = R.id.tv_zi4;
      ImageView tvZi4 = rootView.findViewById(id);
      if (tvZi4 == null) {
        break missingId;
      }

      // Last lookup; only when this also succeeds does control reach the constructor call below.
      id = R.id.tv_zi5;
      ImageView tvZi5 = rootView.findViewById(id);
      if (tvZi5 == null) {
        break missingId;
      }

      // The root cast can throw ClassCastException even after every child was found. The arguments
      // are listed in the same order as the constructor parameters.
      return new CommitActivityImageAndTextBinding((ConstraintLayout) rootView, ImageTip,
          ImageTip2, allLogo, allNumbers, allPhotoLine, allSelectImageRecy, editDetailInfo,
          fixAllNumbers, fixEditDetailInfo, fixLine, fixLogo, fixNowNumbers, fixResult,
          fixResultImage, fixResultImageTip, fixTip, line, logo, nowNumbers, prepare,
          problemAllNumbers, problemBodyLogo, problemBodyPhotoLine, problemEditDetailInfo,
          problemLine, problemLogo, problemNowNumbers, problemPhotoLine, problemSelectImageRecy,
          rvProblemBody, selectImageRecy, tip, tip2, tvAll, tvAllPhoto, tvBodyProblem, tvImageTip1,
          tvPrepare, tvProblem, tvProblemBodyPhoto, tvProblemDis, tvProblemImageTip, tvProblemPhoto,
          tvProblemRequest, tvZi1, tvZi2, tvZi3, tvZi4, tvZi5);
    }
    // Reached only through a break, so id holds the first ID that returned null. getResourceName
    // gives the full resource name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is used, so callers are not forced to catch it. A layout
    // missing any one of the fifty views fails on the first bind call, not later when the field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

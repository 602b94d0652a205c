/*
 * Binds the inspection layout's views into fields, including three included sub-layouts reached
 * through their own binding classes. inflate builds the layout and hands its root to bind. bind
 * looks up fifteen required ids in field order and wraps ll_text_image,
 * preview_commit_radio_and_text and topBg in CommitActivityImageAndTextRead02Binding,
 * PreviewCommitRadioAndTextBinding and NormalTitleBarWhiteBinding. Only a complete set of views
 * yields a binding; otherwise bind throws naming the first missing id. The root must be a
 * ConstraintLayout.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityInspectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conCard;

  @NonNull
  public final TextView lable;

  @NonNull
  public final TextView lable1;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup and only View
   * methods are available.
   */
  @NonNull
  public final View line;

  /**
   * Holds the binding of the included view with id ll_text_image, not the view itself; its
   * children are reached through that binding.
   */
  @NonNull
  public final CommitActivityImageAndTextRead02Binding llTextImage;

  @NonNull
  public final TextView orderNumber;

  /**
   * Same pattern as llTextImage: bind wraps the view with id preview_commit_radio_and_text in its
   * own binding.
   */
  @NonNull
  public final PreviewCommitRadioAndTextBinding previewCommitRadioAndText;

  @NonNull
  public final TextView status;

  @NonNull
  public final FrameLayout storeBg;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final View topColorBg2;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvVerTime;

  @NonNull
  public final View vvLine;

  /**
   * Private, so instances come only from bind. line, topColorBg2 and vvLine are all View and many
   * parameters are TextView, so a reordered argument would still compile but bind a field to the
   * wrong view.
   */
  private ActivityInspectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conCard, @NonNull TextView lable, @NonNull TextView lable1,
      @NonNull View line, @NonNull CommitActivityImageAndTextRead02Binding llTextImage,
      @NonNull TextView orderNumber,
      @NonNull PreviewCommitRadioAndTextBinding previewCommitRadioAndText, @NonNull TextView status,
      @NonNull FrameLayout storeBg, @NonNull TextView storeName,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull View topColorBg2,
      @NonNull TextView tvFinishTime, @NonNull TextView tvVerTime, @NonNull View vvLine) {
    this.rootView = rootView;
    this.conCard = conCard;
    this.lable = lable;
    this.lable1 = lable1;
    this.line = line;
    this.llTextImage = llTextImage;
    this.orderNumber = orderNumber;
    this.previewCommitRadioAndText = previewCommitRadioAndText;
    this.status = status;
    this.storeBg = storeBg;
    this.storeName = storeName;
    this.topBg = topBg;
    this.topColorBg2 = topColorBg2;
    this.tvFinishTime = tvFinishTime;
    this.tvVerTime = tvVerTime;
    this.vvLine = vvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root takes its layout parameters from parent without being
    // added. Passing attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a ConstraintLayout; other roots fail at the cast when
   * the binding is built.
   */
  @NonNull
  public static ActivityInspectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.con_card;
      ConstraintLayout conCard = rootView.findViewById(id);
      if (conCard == null) {
        break missingId;
      }

      id = R.id.lable;
      TextView lable = rootView.findViewById(id);
      if (lable == null) {
        break missingId;
      }

      id = R.id.lable1;
      TextView lable1 = rootView.findViewById(id);
      if (lable1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_text_image;
      View llTextImage = rootView.findViewById(id);
      if (llTextImage == null) {
        break missingId;
      }
      // Each include is wrapped as soon as it is found, before the later lookups run.
      CommitActivityImageAndTextRead02Binding binding_llTextImage = CommitActivityImageAndTextRead02Binding.bind(llTextImage);

      id = R.id.orderNumber;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.preview_commit_radio_and_text;
      View previewCommitRadioAndText = rootView.findViewById(id);
      if (previewCommitRadioAndText == null) {
        break missingId;
      }
      PreviewCommitRadioAndTextBinding binding_previewCommitRadioAndText = PreviewCommitRadioAndTextBinding.bind(previewCommitRadioAndText);

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.storeBg;
      FrameLayout storeBg = rootView.findViewById(id);
      if (storeBg == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.topColorBg2;
      View topColorBg2 = rootView.findViewById(id);
      if (topColorBg2 == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_ver_time;
      TextView tvVerTime = rootView.findViewById(id);
      if (tvVerTime == null) {
        break missingId;
      }

      id = R.id.vv_line;
      View vvLine = rootView.findViewById(id);
      if (vvLine == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed, so no argument is null.
      return new ActivityInspectionBinding((ConstraintLayout) rootView, conCard, lable, lable1,
          line, binding_llTextImage, orderNumber, binding_previewCommitRadioAndText, status,
          storeBg, storeName, binding_topBg, topColorBg2, tvFinishTime, tvVerTime, vvLine);
    }
    // For example, with lable1 missing, con_card and lable pass and id holds R.id.lable1 at the
    // break. The message names that resource, and the later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

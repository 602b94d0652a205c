/*
 * Gives typed access to the activity_repair_order layout: a set of text views, containers and
 * plain views, plus two included layouts held as their own bindings,
 * CommitActivityImageAndTextReadBinding and NormalTitleBarWhiteBinding. inflate builds the view
 * tree and passes it to bind; bind checks fourteen IDs in a fixed order and either builds an
 * instance with every field set or throws a NullPointerException naming the first missing ID.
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

public final class ActivityRepairOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the include with ID commit_image_and_text; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final CommitActivityImageAndTextReadBinding commitImageAndText;

  @NonNull
  public final ConstraintLayout conCard;

  @NonNull
  public final TextView lable;

  @NonNull
  public final TextView lable1;

  @NonNull
  public final View line;

  @NonNull
  public final TextView orderNumber;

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
   * Takes the already-built nested bindings, not their root views, so bind must create them before
   * calling.
   */
  private ActivityRepairOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommitActivityImageAndTextReadBinding commitImageAndText,
      @NonNull ConstraintLayout conCard, @NonNull TextView lable, @NonNull TextView lable1,
      @NonNull View line, @NonNull TextView orderNumber, @NonNull TextView status,
      @NonNull FrameLayout storeBg, @NonNull TextView storeName,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull View topColorBg2,
      @NonNull TextView tvFinishTime, @NonNull TextView tvVerTime, @NonNull View vvLine) {
    this.rootView = rootView;
    this.commitImageAndText = commitImageAndText;
    this.conCard = conCard;
    this.lable = lable;
    this.lable1 = lable1;
    this.line = line;
    this.orderNumber = orderNumber;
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
  public static ActivityRepairOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, which keeps the returned view as this layout's root; attaching is
   * done by hand afterwards and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repair_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // The commit_image_and_text include is checked first, so when both it and a later view are
    // missing the message names commit_image_and_text.
    missingId: {
      id = R.id.commit_image_and_text;
      View commitImageAndText = rootView.findViewById(id);
      if (commitImageAndText == null) {
        break missingId;
      }
      // Binding the include happens right after its lookup, before the remaining views are
      // checked; if one of those is missing afterwards, this nested binding is dropped along with
      // the rest.
      CommitActivityImageAndTextReadBinding binding_commitImageAndText = CommitActivityImageAndTextReadBinding.bind(commitImageAndText);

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

      id = R.id.orderNumber;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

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
      // Same pattern for the title bar: the raw view is replaced by its binding, which is what the
      // topBg field holds.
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

      // All fourteen checks passed; the root is cast to ConstraintLayout, which throws
      // ClassCastException if bind was given a root of another type.
      return new ActivityRepairOrderBinding((ConstraintLayout) rootView,
          binding_commitImageAndText, conCard, lable, lable1, line, orderNumber, status, storeBg,
          storeName, binding_topBg, topColorBg2, tvFinishTime, tvVerTime, vvLine);
    }
    // getResourceName gives the ID's full name, such as one ending in id/vv_line, making the
    // failure point readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the commit_radio_and_image_and_text layout and exposes fifteen child views,
 * including a RadioGroup with two RadioButtons, an EditText and a RecyclerView, alongside the
 * ConstraintLayout root. Both inflate overloads end in bind, which checks the IDs in a fixed order
 * and breaks out at the first absent one. Only a tree containing all fifteen yields an instance,
 * so none of the public fields is ever null. The class holds no behaviour beyond these lookups and
 * accessors.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class CommitRadioAndImageAndTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ImageTip;

  @NonNull
  public final TextView ImageTip2;

  @NonNull
  public final TextView allNumbers;

  @NonNull
  public final EditText editDetailInfo;

  @NonNull
  public final View line;

  @NonNull
  public final View logo;

  @NonNull
  public final TextView nowNumbers;

  /**
   * Held independently of radioGroup; bind finds each button by its own ID and does not check
   * which container holds it.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView selectImageRecy;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final ImageView tvZi;

  /**
   * Sixteen parameters in the same order as the fields; bind is the only caller, since the
   * constructor is private.
   */
  private CommitRadioAndImageAndTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ImageTip, @NonNull TextView ImageTip2, @NonNull TextView allNumbers,
      @NonNull EditText editDetailInfo, @NonNull View line, @NonNull View logo,
      @NonNull TextView nowNumbers, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView selectImageRecy,
      @NonNull TextView tip, @NonNull TextView tip2, @NonNull TextView tip3,
      @NonNull ImageView tvZi) {
    this.rootView = rootView;
    this.ImageTip = ImageTip;
    this.ImageTip2 = ImageTip2;
    this.allNumbers = allNumbers;
    this.editDetailInfo = editDetailInfo;
    this.line = line;
    this.logo = logo;
    this.nowNumbers = nowNumbers;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.selectImageRecy = selectImageRecy;
    this.tip = tip;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tvZi = tvZi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitRadioAndImageAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unparented root, so layout params from any container are not applied and
    // attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitRadioAndImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than parent, which bind
    // requires. addView then attaches it only when requested, and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.commit_radio_and_image_and_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitRadioAndImageAndTextBinding bind(@NonNull View rootView) {
    // id carries the current lookup's ID out of the labelled block. If radio_group is the first
    // missing view, it is what the message reports.
    int id;
    missingId: {
      id = R.id.ImageTip;
      TextView ImageTip = rootView.findViewById(id);
      if (ImageTip == null) {
        break missingId;
      }

      id = R.id.ImageTip2;
      TextView ImageTip2 = rootView.findViewById(id);
      if (ImageTip2 == null) {
        break missingId;
      }

      id = R.id.allNumbers;
      TextView allNumbers = rootView.findViewById(id);
      if (allNumbers == null) {
        break missingId;
      }

      id = R.id.editDetailInfo;
      EditText editDetailInfo = rootView.findViewById(id);
      if (editDetailInfo == null) {
        break missingId;
      }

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

      id = R.id.radio1;
      // findViewById searches the full subtree of rootView, so buttons nested inside the
      // RadioGroup are still found from the root.
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      // The XML ID radio_group is bound to the field radioGroup, so renaming the ID in the layout
      // requires changing this R.id reference too.
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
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

      id = R.id.tip3;
      TextView tip3 = rootView.findViewById(id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tv_zi;
      ImageView tvZi = rootView.findViewById(id);
      if (tvZi == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CommitRadioAndImageAndTextBinding((ConstraintLayout) rootView, ImageTip, ImageTip2,
          allNumbers, editDetailInfo, line, logo, nowNumbers, radio1, radio2, radioGroup,
          selectImageRecy, tip, tip2, tip3, tvZi);
    }
    // getResourceName gives the package:type/name form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

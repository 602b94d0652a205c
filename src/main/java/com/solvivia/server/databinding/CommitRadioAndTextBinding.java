/*
 * Gives typed access to the views of the commit_radio_and_text layout. Callers either inflate the
 * layout with one of the two inflate overloads or pass an already inflated tree to bind. Both
 * paths end in bind, which looks up the eleven child views by id and only then builds the object.
 * A finished instance therefore holds a non-null reference to each listed view, and getRoot
 * exposes the ConstraintLayout root.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class CommitRadioAndTextBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached only through getRoot, which narrows
   * the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view; the
   * constructor just stores the references.
   */
  private CommitRadioAndTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allNumbers,
      @NonNull EditText editDetailInfo, @NonNull View line, @NonNull View logo,
      @NonNull TextView nowNumbers, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioGroup radioGroup, @NonNull TextView tip, @NonNull TextView tip2,
      @NonNull TextView tip3) {
    this.rootView = rootView;
    this.allNumbers = allNumbers;
    this.editDetailInfo = editDetailInfo;
    this.line = line;
    this.logo = logo;
    this.nowNumbers = nowNumbers;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.tip = tip;
    this.tip2 = tip2;
    this.tip3 = tip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitRadioAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitRadioAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching the view.
    // Attaching is done separately below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.commit_radio_and_text, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitRadioAndTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported below.
    int id;
    // Example: if allNumbers is found but editDetailInfo is not, id still holds
    // R.id.editDetailInfo when the break runs, so that id is the one named in the exception.
    missingId: {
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
      RadioButton radio1 = rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      // The field is called radioGroup but the id looked up is radio_group. The id, not the field
      // name, is what must exist in the layout.
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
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

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new CommitRadioAndTextBinding((ConstraintLayout) rootView, allNumbers, editDetailInfo,
          line, logo, nowNumbers, radio1, radio2, radioGroup, tip, tip2, tip3);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the missing view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

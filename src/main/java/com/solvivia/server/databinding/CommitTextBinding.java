/*
 * Gives typed access to the commit_text layout, which has an EditText, two count text views, a
 * divider-like view, a logo and two tip texts under a ConstraintLayout. The inflate overloads
 * delegate to bind, which finds the seven children by id in a fixed order. It constructs the
 * binding only after all seven are present, so callers can use the public fields without null
 * checks.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class CommitTextBinding implements ViewBinding {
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
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  /**
   * Private, so each instance comes from bind with every argument already non-null.
   */
  private CommitTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allNumbers,
      @NonNull EditText editDetailInfo, @NonNull View line, @NonNull View logo,
      @NonNull TextView nowNumbers, @NonNull TextView tip, @NonNull TextView tip2) {
    this.rootView = rootView;
    this.allNumbers = allNumbers;
    this.editDetailInfo = editDetailInfo;
    this.line = line;
    this.logo = logo;
    this.nowNumbers = nowNumbers;
    this.tip = tip;
    this.tip2 = tip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching is done on its own step below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.commit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its id is reported below.
    int id;
    // Example: with allNumbers, editDetailInfo and line present but logo absent, the fourth check
    // breaks out with id equal to R.id.logo, and that name appears in the exception.
    missingId: {
      id = R.id.allNumbers;
      TextView allNumbers = rootView.findViewById(id);
      if (allNumbers == null) {
        break missingId;
      }

      id = R.id.editDetailInfo;
      // editDetailInfo must be an EditText in the layout; any other view type under this id fails
      // the implicit cast from findViewById.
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CommitTextBinding((ConstraintLayout) rootView, allNumbers, editDetailInfo, line,
          logo, nowNumbers, tip, tip2);
    }
    // Builds the message from the resource name of the id left by the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the preview_commit_radio_and_text layout to typed, non-null fields. Both
 * inflate overloads end in bind, which can also be called on a root inflated elsewhere. bind
 * resolves six child views by ID and throws on the first one it cannot find, so the private
 * constructor only ever receives views that were found.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class PreviewCommitRadioAndTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this ID and needs no cast.
   */
  @NonNull
  public final View logo;

  @NonNull
  public final TextView problemTip;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tvContent;

  private PreviewCommitRadioAndTextBinding(@NonNull ConstraintLayout rootView, @NonNull View logo,
      @NonNull TextView problemTip, @NonNull TextView tip, @NonNull TextView tip2,
      @NonNull TextView tip3, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.logo = logo;
    this.problemTip = problemTip;
    this.tip = tip;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewCommitRadioAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewCommitRadioAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are generated for it, while attaching is left to
    // addView below. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.preview_commit_radio_and_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewCommitRadioAndTextBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out with id still holding that view's ID and skips the return. For
    // example, if only tip3 is absent, id equals R.id.tip3 when the message is built.
    missingId: {
      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.problem_tip;
      TextView problemTip = (TextView) rootView.findViewById(id);
      if (problemTip == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = (TextView) rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = (TextView) rootView.findViewById(id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new PreviewCommitRadioAndTextBinding((ConstraintLayout) rootView, logo, problemTip,
          tip, tip2, tip3, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the preview_commit_radio_and_text_new layout to typed, non-null fields. It
 * holds the same views as the other radio-and-text binding, except tip3. Both inflate overloads
 * end in bind, which resolves five child views by ID and throws on the first one that is missing.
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

public final class PreviewCommitRadioAndTextNewBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View logo;

  @NonNull
  public final TextView problemTip;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tvContent;

  private PreviewCommitRadioAndTextNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View logo, @NonNull TextView problemTip, @NonNull TextView tip,
      @NonNull TextView tip2, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.logo = logo;
    this.problemTip = problemTip;
    this.tip = tip;
    this.tip2 = tip2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewCommitRadioAndTextNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller has to
    // attach it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewCommitRadioAndTextNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView yields an attached root. The inflated layout
    // root is still the value handed to bind, whereas inflating with attachToRoot true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.preview_commit_radio_and_text_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewCommitRadioAndTextNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // id is written before each lookup, so after any break it names the view that was not found.
    // For example, it holds R.id.tip2 when only that view is absent.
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

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new PreviewCommitRadioAndTextNewBinding((ConstraintLayout) rootView, logo, problemTip,
          tip, tip2, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

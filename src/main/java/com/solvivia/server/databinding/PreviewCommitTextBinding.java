/*
 * Binds the preview_commit_text layout's logo and three text views to typed, non-null fields.
 * inflate creates the layout and hands its root to bind. bind looks the four views up by ID in a
 * fixed order and throws a NullPointerException naming the first missing one, so an instance
 * exists only when all four were found.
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

public final class PreviewCommitTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View logo;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  private PreviewCommitTextBinding(@NonNull ConstraintLayout rootView, @NonNull View logo,
      @NonNull TextView tip, @NonNull TextView tvContent, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.logo = logo;
    this.tip = tip;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
  }

  /**
   * Returns the view passed to bind, which is the freshly inflated root when the instance came
   * from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewCommitTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewCommitTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preview_commit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewCommitTextBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // The labelled block lets every lookup share one error path below, instead of repeating the
    // throw after each check.
    missingId: {
      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new PreviewCommitTextBinding((ConstraintLayout) rootView, logo, tip, tvContent,
          tvTips);
    }
    // The numeric ID is mapped back to its resource name, so the message shows a readable name
    // such as the one for tv_tips rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

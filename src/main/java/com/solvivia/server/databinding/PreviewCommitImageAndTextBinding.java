/*
 * Binds the views of the preview_commit_image_and_text layout, with a ConstraintLayout root, to
 * typed final fields. The inflate overloads inflate the layout detached, optionally attach it to a
 * parent, and forward the root to bind. bind fetches six child views by id in a fixed order,
 * casting all but logo. It throws a NullPointerException naming the first id it cannot find, so a
 * constructed instance has no null fields.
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

public final class PreviewCommitImageAndTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field and its id both keep the capitalised name ImageTip, so renaming one without the
   * other breaks the lookup in bind.
   */
  @NonNull
  public final TextView ImageTip;

  /**
   * Declared as a plain View, so bind stores the logo view uncast and any view class is accepted
   * there.
   */
  @NonNull
  public final View logo;

  @NonNull
  public final RecyclerView selectImageRecy;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  private PreviewCommitImageAndTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ImageTip, @NonNull View logo, @NonNull RecyclerView selectImageRecy,
      @NonNull TextView tip, @NonNull TextView tvContent, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ImageTip = ImageTip;
    this.logo = logo;
    this.selectImageRecy = selectImageRecy;
    this.tip = tip;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewCommitImageAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewCommitImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root, not parent. parent
    // still feeds layout param generation.
    View root = inflater.inflate(R.layout.preview_commit_image_and_text, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewCommitImageAndTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each assignment to id happens before its lookup so that the error path reports the view
      // that was missing. With both tip and tv_tips absent, for example, only tip is named because
      // it is searched first.
      id = R.id.ImageTip;
      TextView ImageTip = (TextView) rootView.findViewById(id);
      if (ImageTip == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = (RecyclerView) rootView.findViewById(id);
      if (selectImageRecy == null) {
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

      // The root must be a ConstraintLayout, and each child must match its field type, or a
      // ClassCastException is thrown instead of the missing-view error.
      return new PreviewCommitImageAndTextBinding((ConstraintLayout) rootView, ImageTip, logo,
          selectImageRecy, tip, tvContent, tvTips);
    }
    // Turns the id left by the failing lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

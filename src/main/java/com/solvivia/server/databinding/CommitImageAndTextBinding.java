/*
 * Inflates or wraps the commit_image_and_text layout and keeps final references to eleven
 * children, including an EditText, a RecyclerView and several TextViews, next to the
 * ConstraintLayout root. Construction goes only through bind, reached directly or via either
 * inflate overload. bind returns a holder only after every ID lookup has found a view; otherwise
 * it throws, naming the first missing ID.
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

public final class CommitImageAndTextBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView selectImageRecy;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final ImageView tvZi;

  /**
   * Private, so bind is the sole entry point, and the non-null guarantee on every field rests on
   * its checks.
   */
  private CommitImageAndTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ImageTip, @NonNull TextView ImageTip2, @NonNull TextView allNumbers,
      @NonNull EditText editDetailInfo, @NonNull View line, @NonNull View logo,
      @NonNull TextView nowNumbers, @NonNull RecyclerView selectImageRecy, @NonNull TextView tip,
      @NonNull TextView tip2, @NonNull ImageView tvZi) {
    this.rootView = rootView;
    this.ImageTip = ImageTip;
    this.ImageTip2 = ImageTip2;
    this.allNumbers = allNumbers;
    this.editDetailInfo = editDetailInfo;
    this.line = line;
    this.logo = logo;
    this.nowNumbers = nowNumbers;
    this.selectImageRecy = selectImageRecy;
    this.tip = tip;
    this.tip2 = tip2;
    this.tvZi = tvZi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitImageAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience for unparented use: the root ends up detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so this call returns the inflated root itself rather than the
    // parent. The flag then only controls the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.commit_image_and_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitImageAndTextBinding bind(@NonNull View rootView) {
    // Shared across all eleven checks; whichever ID was last assigned when a break occurs is the
    // one reported.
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
      // A view under editDetailInfo that is not an EditText makes this assignment throw
      // ClassCastException, since findViewById casts to the declared type.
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

      id = R.id.tv_zi;
      ImageView tvZi = rootView.findViewById(id);
      if (tvZi == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups returned null. Casting a rootView that is not
      // a ConstraintLayout throws ClassCastException.
      return new CommitImageAndTextBinding((ConstraintLayout) rootView, ImageTip, ImageTip2,
          allNumbers, editDetailInfo, line, logo, nowNumbers, selectImageRecy, tip, tip2, tvZi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. For example, a layout lacking
    // tv_zi reports that ID only after the ten earlier ones were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

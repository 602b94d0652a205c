/*
 * Inflates or wraps the commit_image_and_scan layout and holds final references to its eleven
 * child views, among them a RecyclerView and a nested ConstraintLayout, next to the
 * ConstraintLayout root. The inflate overloads delegate to bind, which checks the IDs one after
 * another and stops at the first absent one. Only when all eleven resolve is the private
 * constructor called, so no field of a returned instance is null.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class CommitImageAndScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ImageTip;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final View line;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this ID.
   */
  @NonNull
  public final View logo;

  @NonNull
  public final View logo2;

  /**
   * A second ConstraintLayout inside the layout and a separate object from rootView, which is
   * reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout scan;

  @NonNull
  public final RecyclerView selectImageRecy;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tvScanCode;

  @NonNull
  public final ImageView tvZi;

  private CommitImageAndScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ImageTip, @NonNull ImageView ivScan, @NonNull View line,
      @NonNull View logo, @NonNull View logo2, @NonNull ConstraintLayout scan,
      @NonNull RecyclerView selectImageRecy, @NonNull TextView tip, @NonNull TextView tip2,
      @NonNull TextView tvScanCode, @NonNull ImageView tvZi) {
    this.rootView = rootView;
    this.ImageTip = ImageTip;
    this.ivScan = ivScan;
    this.line = line;
    this.logo = logo;
    this.logo2 = logo2;
    this.scan = scan;
    this.selectImageRecy = selectImageRecy;
    this.tip = tip;
    this.tip2 = tip2;
    this.tvScanCode = tvScanCode;
    this.tvZi = tvZi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitImageAndScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent and the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitImageAndScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent gives the root layout params
    // from parent. The explicit addView below then attaches it only when asked, and throws
    // NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.commit_image_and_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitImageAndScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is assigned before its lookup so that, on a break, id holds exactly the one that
      // failed. The order here fixes which ID is reported when several are missing.
      id = R.id.ImageTip;
      TextView ImageTip = rootView.findViewById(id);
      if (ImageTip == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      // findViewById casts to the declared variable type, so an iv_scan that exists but is not an
      // ImageView raises ClassCastException instead of the missing-view error.
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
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

      id = R.id.logo2;
      View logo2 = rootView.findViewById(id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.scan;
      ConstraintLayout scan = rootView.findViewById(id);
      if (scan == null) {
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

      id = R.id.tv_scan_code;
      TextView tvScanCode = rootView.findViewById(id);
      if (tvScanCode == null) {
        break missingId;
      }

      id = R.id.tv_zi;
      ImageView tvZi = rootView.findViewById(id);
      if (tvZi == null) {
        break missingId;
      }

      return new CommitImageAndScanBinding((ConstraintLayout) rootView, ImageTip, ivScan, line,
          logo, logo2, scan, selectImageRecy, tip, tip2, tvScanCode, tvZi);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_person_set layout, covering the name field, two images, a
 * LinearLayout, a line view and the included white title bar. inflate produces the tree and passes
 * its root to bind. bind resolves each id in a fixed order, binds the include through its own
 * class, and builds the object only when nothing is missing. Otherwise it throws a
 * NullPointerException naming the missing resource.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityPersonSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPersonIcon;

  @NonNull
  public final LinearLayout real;

  /**
   * Stored as the include's binding object, so the title bar's children are reached through it and
   * not through this class.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvLine;

  private ActivityPersonSetBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivDel, @NonNull ImageView ivPersonIcon, @NonNull LinearLayout real,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivDel = ivDel;
    this.ivPersonIcon = ivPersonIcon;
    this.real = real;
    this.topBg = topBg;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. Adding the root to the
   * parent is a separate addView, done only when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityPersonSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, so with both iv_del and tv_line absent only iv_del is
   * reported. The root is cast to ConstraintLayout at construction.
   */
  @NonNull
  public static ActivityPersonSetBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_person_icon;
      ImageView ivPersonIcon = rootView.findViewById(id);
      if (ivPersonIcon == null) {
        break missingId;
      }

      id = R.id.real;
      LinearLayout real = rootView.findViewById(id);
      if (real == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Bound immediately after the include is found, before tv_line is checked, so anything this
      // call throws comes first.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      // Every argument besides the root passed its null check above.
      return new ActivityPersonSetBinding((ConstraintLayout) rootView, etName, ivDel, ivPersonIcon,
          real, binding_topBg, tvLine);
    }
    // The id still holds the failed lookup's value because each assignment happens before its
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

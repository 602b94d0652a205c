/*
 * Binds the activity_prove layout: inflate builds the view tree, bind finds all twenty-three
 * required views by ID, and the private constructor stores them in final public fields. bind
 * checks the IDs one after another; at the first that is absent, it stops and throws a
 * NullPointerException naming it, so a partly bound object is never returned. Field types match
 * the views, including AppCompatEditText and AppCompatImageView for some. topBg is held as a
 * nested NormalTitleBarWhiteBinding rather than a View.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityProveBinding implements ViewBinding {
  /**
   * This field is private; outside code reaches it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnreal;

  /**
   * Declared as AppCompatEditText, so bind requires the view with ID ed_idcard to be that class or
   * a subclass; a view of any other class there fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edIdcard;

  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final TextView grayView;

  @NonNull
  public final ImageView ivIdcardup;

  /**
   * ivNotice and ivRealNotice are AppCompatImageView, unlike the other images, so their lookups
   * demand that class.
   */
  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final ImageView ivPointCheck;

  @NonNull
  public final ImageView ivPointUncheck;

  @NonNull
  public final AppCompatImageView ivRealNotice;

  /**
   * leftLine and rightLine are typed only as View, so bind accepts any view class under those IDs.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final ImageView noticeButton;

  @NonNull
  public final View rightLine;

  /**
   * Not a View: this is the nested binding built in bind from the view found under topBg.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvFillInm;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLineIdcard;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPersion;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvUpload;

  /**
   * Takes the twenty-four references in the order bind supplies them; many share the TextView
   * type, so swapped arguments would still compile.
   */
  private ActivityProveBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnreal,
      @NonNull AppCompatEditText edIdcard, @NonNull AppCompatEditText edName,
      @NonNull TextView grayView, @NonNull ImageView ivIdcardup,
      @NonNull AppCompatImageView ivNotice, @NonNull ImageView ivPointCheck,
      @NonNull ImageView ivPointUncheck, @NonNull AppCompatImageView ivRealNotice,
      @NonNull View leftLine, @NonNull ImageView noticeButton, @NonNull View rightLine,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvFillInm,
      @NonNull TextView tvIdcard, @NonNull TextView tvLine, @NonNull TextView tvLineIdcard,
      @NonNull TextView tvLineName, @NonNull TextView tvName, @NonNull TextView tvNotice,
      @NonNull TextView tvPersion, @NonNull TextView tvUp, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.btnreal = btnreal;
    this.edIdcard = edIdcard;
    this.edName = edName;
    this.grayView = grayView;
    this.ivIdcardup = ivIdcardup;
    this.ivNotice = ivNotice;
    this.ivPointCheck = ivPointCheck;
    this.ivPointUncheck = ivPointUncheck;
    this.ivRealNotice = ivRealNotice;
    this.leftLine = leftLine;
    this.noticeButton = noticeButton;
    this.rightLine = rightLine;
    this.topBg = topBg;
    this.tvFillInm = tvFillInm;
    this.tvIdcard = tvIdcard;
    this.tvLine = tvLine;
    this.tvLineIdcard = tvLineIdcard;
    this.tvLineName = tvLineName;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvPersion = tvPersion;
    this.tvUp = tvUp;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which was cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityProveBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root for bind. Attaching,
    // when asked, is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_prove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProveBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each findViewById keeps the failing ID available after a break, and the
    // error path below turns it into a readable name.
    missingId: {
      id = R.id.btnreal;
      // The result type comes from the variable, so a view of a different class under btnreal
      // throws ClassCastException at this assignment instead of reaching the null check.
      Button btnreal = rootView.findViewById(id);
      if (btnreal == null) {
        break missingId;
      }

      id = R.id.ed_idcard;
      AppCompatEditText edIdcard = rootView.findViewById(id);
      if (edIdcard == null) {
        break missingId;
      }

      id = R.id.ed_name;
      AppCompatEditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.gray_view;
      TextView grayView = rootView.findViewById(id);
      if (grayView == null) {
        break missingId;
      }

      id = R.id.iv_idcardup;
      ImageView ivIdcardup = rootView.findViewById(id);
      if (ivIdcardup == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      AppCompatImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_point_check;
      ImageView ivPointCheck = rootView.findViewById(id);
      if (ivPointCheck == null) {
        break missingId;
      }

      id = R.id.iv_point_uncheck;
      ImageView ivPointUncheck = rootView.findViewById(id);
      if (ivPointUncheck == null) {
        break missingId;
      }

      id = R.id.iv_real_notice;
      AppCompatImageView ivRealNotice = rootView.findViewById(id);
      if (ivRealNotice == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.notice_button;
      ImageView noticeButton = rootView.findViewById(id);
      if (noticeButton == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Made as soon as topBg is found, ten lookups before the end; if any of those fails, it is
      // thrown away unused.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_fill_inm;
      TextView tvFillInm = rootView.findViewById(id);
      if (tvFillInm == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line_idcard;
      TextView tvLineIdcard = rootView.findViewById(id);
      if (tvLineIdcard == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_persion;
      TextView tvPersion = rootView.findViewById(id);
      if (tvPersion == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout;
      // the arguments follow the constructor order.
      return new ActivityProveBinding((ConstraintLayout) rootView, btnreal, edIdcard, edName,
          grayView, ivIdcardup, ivNotice, ivPointCheck, ivPointUncheck, ivRealNotice, leftLine,
          noticeButton, rightLine, binding_topBg, tvFillInm, tvIdcard, tvLine, tvLineIdcard,
          tvLineName, tvName, tvNotice, tvPersion, tvUp, tvUpload);
    }
    // For example, if tv_up is missing, the twenty-one lookups before it pass and id still equals
    // R.id.tv_up. The exception then reads "Missing required view with ID: " followed by a name of
    // the form package:id/tv_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.activity_real_persion_next, a ConstraintLayout-rooted screen, to 19 typed public
 * fields plus a private root, with the same inflate-then-bind flow as ActivityRealPersionBinding.
 * bind searches for each id in declaration order and throws on the first one it cannot find. As a
 * result, a constructed instance never holds a null view. The topBg field wraps the included title
 * bar in its own NormalTitleBarWhiteBinding. Unlike the sibling binding, edIdcard and edName are
 * typed as TextView here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityRealPersionNextBinding implements ViewBinding {
  /**
   * The only non-public field. It is returned by getRoot() and is the exact view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnreal;

  /**
   * Typed as TextView, so the cast in bind accepts any TextView subclass with this id, including
   * AppCompatEditText.
   */
  @NonNull
  public final TextView edIdcard;

  @NonNull
  public final TextView edName;

  @NonNull
  public final TextView grayView;

  @NonNull
  public final ImageView ivIdcardup;

  @NonNull
  public final ImageView ivPointCheck;

  @NonNull
  public final ImageView ivPointUncheck;

  @NonNull
  public final View leftLine;

  @NonNull
  public final ImageView noticeButton;

  @NonNull
  public final View rightLine;

  /**
   * A nested binding for the included title bar, built from that include's root view inside bind.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final ImageView tvIdcarddown;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLineIdcard;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersion;

  @NonNull
  public final TextView tvUpload;

  private ActivityRealPersionNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnreal, @NonNull TextView edIdcard, @NonNull TextView edName,
      @NonNull TextView grayView, @NonNull ImageView ivIdcardup,
      @NonNull ImageView ivPointCheck, @NonNull ImageView ivPointUncheck, @NonNull View leftLine,
      @NonNull ImageView noticeButton, @NonNull View rightLine, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvIdcard, @NonNull ImageView tvIdcarddown, @NonNull TextView tvLine,
      @NonNull TextView tvLineIdcard, @NonNull TextView tvLineName, @NonNull TextView tvName,
      @NonNull TextView tvPersion, @NonNull TextView tvUpload) {
    // Only bind invokes this, after every lookup has returned non-null, which keeps the @NonNull
    // contract on all fields.
    this.rootView = rootView;
    this.btnreal = btnreal;
    this.edIdcard = edIdcard;
    this.edName = edName;
    this.grayView = grayView;
    this.ivIdcardup = ivIdcardup;
    this.ivPointCheck = ivPointCheck;
    this.ivPointUncheck = ivPointUncheck;
    this.leftLine = leftLine;
    this.noticeButton = noticeButton;
    this.rightLine = rightLine;
    this.topBg = topBg;
    this.tvIdcard = tvIdcard;
    this.tvIdcarddown = tvIdcarddown;
    this.tvLine = tvLine;
    this.tvLineIdcard = tvLineIdcard;
    this.tvLineName = tvLineName;
    this.tvName = tvName;
    this.tvPersion = tvPersion;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealPersionNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The result's root must be added to
    // a window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealPersionNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself. The parent,
    // when given, only shapes layout params.
    View root = inflater.inflate(R.layout.activity_real_persion_next, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater. With attachToParent true, parent must
      // not be null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealPersionNextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    // Because the id variable is overwritten just before each search, a break leaves it naming the
    // missing view. The first gap found in this order is the one reported.
    missingId: {
      id = R.id.btnreal;
      Button btnreal = rootView.findViewById(id);
      if (btnreal == null) {
        break missingId;
      }

      // The declared type TextView is the cast target. A view with this id that is not a TextView
      // throws ClassCastException rather than taking the break.
      id = R.id.ed_idcard;
      TextView edIdcard = rootView.findViewById(id);
      if (edIdcard == null) {
        break missingId;
      }

      id = R.id.ed_name;
      TextView edName = rootView.findViewById(id);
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

      // Found as a plain View, then handed whole to the nested binding's own bind.
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_idcard;
      TextView tvIdcard = rootView.findViewById(id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_idcarddown;
      ImageView tvIdcarddown = rootView.findViewById(id);
      if (tvIdcarddown == null) {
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

      id = R.id.tv_persion;
      TextView tvPersion = rootView.findViewById(id);
      if (tvPersion == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // Runs only after all 19 lookups succeed. The root must actually be a ConstraintLayout,
      // otherwise this cast throws ClassCastException.
      return new ActivityRealPersionNextBinding((ConstraintLayout) rootView, btnreal, edIdcard,
          edName, grayView, ivIdcardup, ivPointCheck, ivPointUncheck, leftLine, noticeButton,
          rightLine, binding_topBg, tvIdcard, tvIdcarddown, tvLine, tvLineIdcard, tvLineName,
          tvName, tvPersion, tvUpload);
    }
    // Converts the numeric id into its resource name, so the message reads like ":id/tv_upload"
    // after the package part rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

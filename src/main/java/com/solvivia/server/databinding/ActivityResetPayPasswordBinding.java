/*
 * Wraps the reset-pay-password layout in a holder of thirteen required child views plus its
 * ConstraintLayout root, with the included title bar exposed as a NormalTitleBarBlueBinding. Both
 * inflate overloads inflate R.layout.activity_reset_pay_password and pass the view to bind. bind
 * searches for each id in turn and throws at the first one absent, so a returned holder never has
 * an empty field. mobile and password are typed as plain EditText here, and tvLine takes the slot
 * of a notice text.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityResetPayPasswordBinding implements ViewBinding {
  /**
   * The root view given to bind; getRoot hands this back for display or for adding to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout Verification;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout contentBg;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final View line;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText password;

  /**
   * Holds a nested binding, not a View, so the title bar's children are reached through topBg's
   * own fields.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOldPhone;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcome2;

  /**
   * Private, so the only way to get an instance is through bind once all lookups have passed.
   */
  private ActivityResetPayPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Verification, @NonNull Button btnLogin,
      @NonNull ConstraintLayout contentBg, @NonNull TextView getVerificationCode,
      @NonNull View line, @NonNull EditText mobile, @NonNull EditText password,
      @NonNull NormalTitleBarBlueBinding topBg, @NonNull TextView tvLine,
      @NonNull TextView tvOldPhone, @NonNull TextView tvVerificationCode,
      @NonNull TextView tvWelcome, @NonNull TextView tvWelcome2) {
    this.rootView = rootView;
    this.Verification = Verification;
    this.btnLogin = btnLogin;
    this.contentBg = contentBg;
    this.getVerificationCode = getVerificationCode;
    this.line = line;
    this.mobile = mobile;
    this.password = password;
    this.topBg = topBg;
    this.tvLine = tvLine;
    this.tvOldPhone = tvOldPhone;
    this.tvVerificationCode = tvVerificationCode;
    this.tvWelcome = tvWelcome;
    this.tvWelcome2 = tvWelcome2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, LayoutInflater returns the parent instead of
    // the new root, and bind would then search and cast the wrong view. The parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_reset_pay_password, parent, false);
    if (attachToParent) {
      // The root is attached only after inflating, and only if asked; a null parent with
      // attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPayPasswordBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so whichever check breaks out leaves the failing id in place
    // for the message below.
    int id;
    // Any break jumps past the return to the exception; falling off the end of the block is
    // impossible because it ends in a return.
    missingId: {
      id = R.id.Verification;
      ConstraintLayout Verification = rootView.findViewById(id);
      if (Verification == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.contentBg;
      ConstraintLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.getVerificationCode;
      TextView getVerificationCode = rootView.findViewById(id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mobile;
      // If the view under this id is not an EditText, the inferred cast throws ClassCastException
      // instead of reaching the null check.
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The nested bind checks the title bar's own children; an exception from it ends this method
      // before tv_line and the remaining ids are checked.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_old_phone;
      TextView tvOldPhone = rootView.findViewById(id);
      if (tvOldPhone == null) {
        break missingId;
      }

      id = R.id.tv_VerificationCode;
      TextView tvVerificationCode = rootView.findViewById(id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tv_welcome2;
      TextView tvWelcome2 = rootView.findViewById(id);
      if (tvWelcome2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout.
      return new ActivityResetPayPasswordBinding((ConstraintLayout) rootView, Verification,
          btnLogin, contentBg, getVerificationCode, line, mobile, password, binding_topBg, tvLine,
          tvOldPhone, tvVerificationCode, tvWelcome, tvWelcome2);
    }
    // getResourceName yields package:type/name, for example package:id/tv_line when tv_line is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

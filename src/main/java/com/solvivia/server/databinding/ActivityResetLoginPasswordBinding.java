/*
 * Wraps the reset-login-password layout in a holder of typed references to its thirteen required
 * child views, one of them the included title bar, wrapped in a nested NormalTitleBarBlueBinding.
 * Both inflate overloads end in bind. bind looks each id up under the root, stops at the first one
 * missing and throws with its resource name, so any returned instance has every field set. Callers
 * show the view from getRoot and reach widgets through the public final fields, which stay fixed
 * after construction.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.EditTextField;

public final class ActivityResetLoginPasswordBinding implements ViewBinding {
  /**
   * The view bind received, kept as the layout's top-level ConstraintLayout; bind's cast throws
   * ClassCastException if the layout's root is some other type.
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
  public final EditTextField mobile;

  @NonNull
  public final EditTextField password;

  /**
   * A binding over the included view rather than the raw view, so the title bar's own children are
   * reached as fields of topBg.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOldPhone;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcome2;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityResetLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Verification, @NonNull Button btnLogin,
      @NonNull ConstraintLayout contentBg, @NonNull TextView getVerificationCode,
      @NonNull View line, @NonNull EditTextField mobile, @NonNull EditTextField password,
      @NonNull NormalTitleBarBlueBinding topBg, @NonNull TextView tvNotice,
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
    this.tvNotice = tvNotice;
    this.tvOldPhone = tvOldPhone;
    this.tvVerificationCode = tvVerificationCode;
    this.tvWelcome = tvWelcome;
    this.tvWelcome2 = tvWelcome2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityResetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach stays
    // false because inflate with attach true returns the parent, which bind would then search and
    // cast as if it were this layout's root.
    View root = inflater.inflate(R.layout.activity_reset_login_password, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, because this call is made on
      // it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetLoginPasswordBinding bind(@NonNull View rootView) {
    // Each step stores the id it is about to search for before the lookup, so after any break this
    // still names the view that was not found.
    int id;
    // Labelled block: a break from any lookup skips the constructor call and falls through to the
    // exception below, so reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.Verification;
      // findViewById searches rootView and all of its descendants; the generic result is cast to
      // the declared type, so a view of the wrong class fails here with ClassCastException.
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
      EditTextField mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.password;
      EditTextField password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Hands the included view to the title bar's own bind; a failure inside it is thrown from
      // there, before the remaining lookups in this method run.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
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

      return new ActivityResetLoginPasswordBinding((ConstraintLayout) rootView, Verification,
          btnLogin, contentBg, getVerificationCode, line, mobile, password, binding_topBg, tvNotice,
          tvOldPhone, tvVerificationCode, tvWelcome, tvWelcome2);
    }
    // Turns the int id into its full resource name, of the form package:id/btnLogin for a missing
    // btnLogin, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the account-password screen's views: three EditTextField inputs, a
 * button, several text views and containers, and an included title bar. inflate inflates without
 * attaching, adds the root to the parent itself when asked, and passes it to bind. bind looks up
 * the fourteen required children in a fixed order and wraps the title bar's root in
 * NormalTitleBarBlueBinding. It throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityAccountPasswordBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts to ConstraintLayout, so the layout root
   * must be of that type.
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
  public final View line;

  /**
   * Typed as EditTextField, so the view under R.id.mobile must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditTextField mobile;

  @NonNull
  public final EditTextField password;

  @NonNull
  public final EditTextField rePassword;

  @NonNull
  public final ConstraintLayout rePwd;

  @NonNull
  public final TextView reVerificationCode;

  /**
   * A nested binding object, so the title bar's own children are reached through it rather than
   * through this class.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  @NonNull
  public final TextView tvNoticie;

  @NonNull
  public final TextView tvOldPhone;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private ActivityAccountPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Verification, @NonNull Button btnLogin,
      @NonNull ConstraintLayout contentBg, @NonNull View line, @NonNull EditTextField mobile,
      @NonNull EditTextField password, @NonNull EditTextField rePassword,
      @NonNull ConstraintLayout rePwd, @NonNull TextView reVerificationCode,
      @NonNull NormalTitleBarBlueBinding topBg, @NonNull TextView tvNoticie,
      @NonNull TextView tvOldPhone, @NonNull TextView tvVerificationCode,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.Verification = Verification;
    this.btnLogin = btnLogin;
    this.contentBg = contentBg;
    this.line = line;
    this.mobile = mobile;
    this.password = password;
    this.rePassword = rePassword;
    this.rePwd = rePwd;
    this.reVerificationCode = reVerificationCode;
    this.topBg = topBg;
    this.tvNoticie = tvNoticie;
    this.tvOldPhone = tvOldPhone;
    this.tvVerificationCode = tvVerificationCode;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the view detached, so the second overload
    // skips addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind receives the layout root, not the parent;
    // attaching happens by hand below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search, so a break leaves it holding the id that failed, for
    // example R.id.password when only that view is absent.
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

      id = R.id.line;
      // Looked up as a plain View, so a view of any type with this id is accepted.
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

      id = R.id.re_password;
      EditTextField rePassword = rootView.findViewById(id);
      if (rePassword == null) {
        break missingId;
      }

      id = R.id.re_pwd;
      ConstraintLayout rePwd = rootView.findViewById(id);
      if (rePwd == null) {
        break missingId;
      }

      // Field names follow the ids with underscores removed and camel case applied, for example
      // re_VerificationCode becomes reVerificationCode.
      id = R.id.re_VerificationCode;
      TextView reVerificationCode = rootView.findViewById(id);
      if (reVerificationCode == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Built only after the title bar's root was found, from that view rather than from rootView.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      id = R.id.tv_noticie;
      TextView tvNoticie = rootView.findViewById(id);
      if (tvNoticie == null) {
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

      // Reached only if all fourteen lookups succeeded; arguments follow the constructor's
      // parameter order.
      return new ActivityAccountPasswordBinding((ConstraintLayout) rootView, Verification, btnLogin,
          contentBg, line, mobile, password, rePassword, rePwd, reVerificationCode, binding_topBg,
          tvNoticie, tvOldPhone, tvVerificationCode, tvWelcome);
    }
    // getResourceName gives the package:id/name form, so the message shows which view the layout
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

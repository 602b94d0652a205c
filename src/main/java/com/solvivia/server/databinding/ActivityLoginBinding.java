/*
 * Binds the login layout's views into fields: buttons, text, a checkbox, the two EditTextField
 * inputs mobile and password, and the two ConstraintLayout sections passwordLogin and wxLogin.
 * inflate builds the layout and passes its root to bind. bind looks up twenty required ids in
 * field order and wraps the topBg include with NormalTitleBarBlueBinding. A binding exists only
 * when all views were found; otherwise bind throws naming the first missing id. The root must be a
 * ConstraintLayout.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.EditTextField;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final LinearLayout contentBg;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final ImageView ivLockLogo;

  @NonNull
  public final ImageView ivWxLogo;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final EditTextField mobile;

  @NonNull
  public final EditTextField password;

  @NonNull
  public final ConstraintLayout passwordLogin;

  /**
   * Uses the blue title-bar binding, unlike the white one used by the finish-bill and inspection
   * layouts. bind wraps the included view with id topBg in NormalTitleBarBlueBinding.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSpan;

  @NonNull
  public final TextView tvSpan1;

  @NonNull
  public final TextView tvSpan2;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final ConstraintLayout wxLogin;

  /**
   * Private, so instances come only from bind. With nine TextView parameters, a swapped argument
   * would compile yet bind fields to the wrong views.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbRead, @NonNull LinearLayout contentBg, @NonNull TextView forgetPassword,
      @NonNull TextView getVerificationCode, @NonNull ImageView ivLockLogo,
      @NonNull ImageView ivWxLogo, @NonNull LinearLayout llRead, @NonNull EditTextField mobile,
      @NonNull EditTextField password, @NonNull ConstraintLayout passwordLogin,
      @NonNull NormalTitleBarBlueBinding topBg, @NonNull TextView tvLock, @NonNull TextView tvOther,
      @NonNull TextView tvSpan, @NonNull TextView tvSpan1, @NonNull TextView tvSpan2,
      @NonNull TextView tvWelcome, @NonNull TextView tvWx, @NonNull ConstraintLayout wxLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbRead = cbRead;
    this.contentBg = contentBg;
    this.forgetPassword = forgetPassword;
    this.getVerificationCode = getVerificationCode;
    this.ivLockLogo = ivLockLogo;
    this.ivWxLogo = ivWxLogo;
    this.llRead = llRead;
    this.mobile = mobile;
    this.password = password;
    this.passwordLogin = passwordLogin;
    this.topBg = topBg;
    this.tvLock = tvLock;
    this.tvOther = tvOther;
    this.tvSpan = tvSpan;
    this.tvSpan1 = tvSpan1;
    this.tvSpan2 = tvSpan2;
    this.tvWelcome = tvWelcome;
    this.tvWx = tvWx;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Adding to it happens below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens before binding, so a missing view throws after the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree with a ConstraintLayout root; another root type fails at
   * the cast in the final constructor call.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_read;
      CheckBox cbRead = rootView.findViewById(id);
      if (cbRead == null) {
        break missingId;
      }

      id = R.id.contentBg;
      LinearLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.forgetPassword;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.getVerificationCode;
      TextView getVerificationCode = rootView.findViewById(id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_lock_logo;
      ImageView ivLockLogo = rootView.findViewById(id);
      if (ivLockLogo == null) {
        break missingId;
      }

      id = R.id.iv_wx_logo;
      ImageView ivWxLogo = rootView.findViewById(id);
      if (ivWxLogo == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = rootView.findViewById(id);
      if (llRead == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment casts the found view to EditTextField. A view
      // of another class under this id throws ClassCastException here rather than reporting a
      // missing id.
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

      id = R.id.password_login;
      ConstraintLayout passwordLogin = rootView.findViewById(id);
      if (passwordLogin == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The nested binding is created immediately, before the remaining eight lookups run.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      id = R.id.tv_lock;
      TextView tvLock = rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_span;
      TextView tvSpan = rootView.findViewById(id);
      if (tvSpan == null) {
        break missingId;
      }

      id = R.id.tv_span1;
      TextView tvSpan1 = rootView.findViewById(id);
      if (tvSpan1 == null) {
        break missingId;
      }

      id = R.id.tv_span2;
      TextView tvSpan2 = rootView.findViewById(id);
      if (tvSpan2 == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.wx_login;
      ConstraintLayout wxLogin = rootView.findViewById(id);
      if (wxLogin == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so no argument is null.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, cbRead, contentBg,
          forgetPassword, getVerificationCode, ivLockLogo, ivWxLogo, llRead, mobile, password,
          passwordLogin, binding_topBg, tvLock, tvOther, tvSpan, tvSpan1, tvSpan2, tvWelcome, tvWx,
          wxLogin);
    }
    // For example, if only password_login is missing, the ten lookups before it pass and id holds
    // R.id.password_login. The message names that resource, and topBg and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

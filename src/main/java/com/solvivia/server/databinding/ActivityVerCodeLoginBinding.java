/*
 * Binds the activity_ver_code_login layout, a login form with mobile and password fields, to typed
 * fields. Both inflate methods inflate the layout and hand its root to bind. bind looks up each
 * required id in order and wraps the topBg include in a NormalTitleBarWhiteBinding. It throws a
 * NullPointerException naming the first id it cannot find. A successful bind yields an instance
 * whose final fields all refer into that one view hierarchy.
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

public final class ActivityVerCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout contentBg;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText password;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View passwordLine;

  /**
   * A nested binding of the included title bar, not the included view itself.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvWelcome;

  private ActivityVerCodeLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull LinearLayout contentBg, @NonNull TextView forgetPassword, @NonNull ImageView icon,
      @NonNull EditText mobile, @NonNull EditText password, @NonNull View passwordLine,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.contentBg = contentBg;
    this.forgetPassword = forgetPassword;
    this.icon = icon;
    this.mobile = mobile;
    this.password = password;
    this.passwordLine = passwordLine;
    this.topBg = topBg;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the returned view is the layout root, not the parent. The parent
    // only supplies layout params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_ver_code_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerCodeLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    missingId: {
      // Checks stop at the first null. If btnLogin and mobile were both missing, the exception
      // would name btnLogin.
      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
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

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_line;
      View passwordLine = rootView.findViewById(id);
      if (passwordLine == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Looked up as a View because it is the root of an include. Its own children are then bound
      // by NormalTitleBarWhiteBinding.bind.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even after all lookups succeeded.
      return new ActivityVerCodeLoginBinding((ConstraintLayout) rootView, btnLogin, contentBg,
          forgetPassword, icon, mobile, password, passwordLine, binding_topBg, tvWelcome);
    }
    // id holds the id of the failed lookup, set just before the break, so the message names the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

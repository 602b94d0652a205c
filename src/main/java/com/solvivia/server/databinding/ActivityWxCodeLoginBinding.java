/*
 * Gives typed access to the activity_wx_code_login layout, which holds the mobile and password
 * inputs, the login and verification-code text views, an icon, nickname and welcome labels, and a
 * white title bar include. Both inflate overloads end in bind. bind resolves twelve children by id
 * in a fixed order, wrapping the title bar in a nested binding when it reaches it. It returns a
 * complete object or throws a NullPointerException naming the first absent id.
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

public final class ActivityWxCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, not a Button, so the view with id btnLogin must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout contentBg;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as TextView rather than plain View; a view with id line of another type throws
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView line;

  /**
   * EditText fields expose the entered mobile and password text; this class only holds them and
   * reads nothing.
   */
  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText password;

  @NonNull
  public final View passwordLine;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvWelcome;

  private ActivityWxCodeLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull LinearLayout contentBg, @NonNull TextView forgetPassword,
      @NonNull TextView getVerificationCode, @NonNull ImageView icon, @NonNull TextView line,
      @NonNull EditText mobile, @NonNull EditText password, @NonNull View passwordLine,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvNickName,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.contentBg = contentBg;
    this.forgetPassword = forgetPassword;
    this.getVerificationCode = getVerificationCode;
    this.icon = icon;
    this.line = line;
    this.mobile = mobile;
    this.password = password;
    this.passwordLine = passwordLine;
    this.topBg = topBg;
    this.tvNickName = tvNickName;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; a true attachToParent with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.activity_wx_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxCodeLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks to the throw after this block; the return inside it runs only when
    // all twelve lookups succeed.
    missingId: {
      // Checking stops at the first missing view, so if btnLogin and mobile are both absent, only
      // btnLogin is reported.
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

      id = R.id.getVerificationCode;
      TextView getVerificationCode = rootView.findViewById(id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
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

      // The id is password_line while the field is passwordLine; only the id matters for the
      // lookup.
      id = R.id.password_line;
      View passwordLine = rootView.findViewById(id);
      if (passwordLine == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The nested bind runs before tv_nick_name and tv_welcome are checked, so its failures take
      // precedence over theirs.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      // The snake_case ids tv_nick_name and tv_welcome map to the fields tvNickName and tvWelcome.
      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root throws ClassCastException.
      return new ActivityWxCodeLoginBinding((ConstraintLayout) rootView, btnLogin, contentBg,
          forgetPassword, getVerificationCode, icon, line, mobile, password, passwordLine,
          binding_topBg, tvNickName, tvWelcome);
    }
    // id holds the failed lookup, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_password_login layout, including the two EditTextField inputs
 * and the included blue title bar, to typed fields. Either inflate method inflates the layout and
 * passes the root to bind. bind checks every required id in turn and then calls the private
 * constructor, so a built instance has no null field. If a view is missing, bind throws a
 * NullPointerException naming the first absent id.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.EditTextField;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout contentBg;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final EditTextField mobile;

  @NonNull
  public final EditTextField password;

  /**
   * A binding for the included title bar, not the bare view, so callers reach the bar's children
   * through it.
   */
  @NonNull
  public final NormalTitleBarBlueBinding topBg;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvWelcome;

  private ActivityPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLogin, @NonNull LinearLayout contentBg,
      @NonNull LinearLayout llPassword, @NonNull EditTextField mobile,
      @NonNull EditTextField password, @NonNull NormalTitleBarBlueBinding topBg,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.contentBg = contentBg;
    this.llPassword = llPassword;
    this.mobile = mobile;
    this.password = password;
    this.topBg = topBg;
    this.tvForgetPassword = tvForgetPassword;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so that attaching stays under this method's control. addView is
   * used only when attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast to succeed. Ids are checked in the
   * order listed, so the earliest missing one is the one reported.
   */
  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // Setting id before each lookup leaves it naming the failed view when a break jumps past the
      // block.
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

      id = R.id.ll_password;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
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
      // Bound right after the include is found, so anything this call throws comes ahead of the
      // checks on tv_forgetPassword and tv_welcome.
      NormalTitleBarBlueBinding binding_topBg = NormalTitleBarBlueBinding.bind(topBg);

      id = R.id.tv_forgetPassword;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned non-null views.
      return new ActivityPasswordLoginBinding((ConstraintLayout) rootView, btnLogin, contentBg,
          llPassword, mobile, password, binding_topBg, tvForgetPassword, tvWelcome);
    }
    // Turns the remembered id into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

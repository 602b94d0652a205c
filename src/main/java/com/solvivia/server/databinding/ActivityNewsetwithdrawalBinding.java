/*
 * Declares the data-binding holder for the activity_newsetwithdrawal layout. It has ten view
 * fields: a back arrow, a button, a PasswordCode named password, a top background view and six
 * TextViews, including tvForgetPassword and tvWelcome2. The class is abstract. Its static inflate
 * and bind methods hand the layout id to ViewDataBinding, which inflates or attaches the layout
 * and returns the matching binding. That binding is cast to this type and must therefore be a
 * subclass such as ActivityNewsetwithdrawalBindingImpl. Overloads that take no component use
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.PasswordCode;

public abstract class ActivityNewsetwithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button btnManageAccount;

  @NonNull
  public final PasswordCode password;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topColorBg;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvSetTep;

  @NonNull
  public final TextView tvSetTip;

  @NonNull
  public final TextView tvWelcome2;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * views arrive already located by the subclass, in the parameter order declared here.
   */
  protected ActivityNewsetwithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backArrow, Button btnManageAccount, PasswordCode password,
      TextView title, View topColorBg, TextView tvForgetPassword, TextView tvLine,
      TextView tvSetTep, TextView tvSetTip, TextView tvWelcome2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.btnManageAccount = btnManageAccount;
    this.password = password;
    this.title = title;
    this.topColorBg = topColorBg;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLine = tvLine;
    this.tvSetTep = tvSetTep;
    this.tvSetTip = tvSetTip;
    this.tvWelcome2 = tvWelcome2;
  }

  @NonNull
  public static ActivityNewsetwithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Otherwise it is identical to the component overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsetwithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so when it is true the inflater itself adds the
    // layout to root.
    return ViewDataBinding.<ActivityNewsetwithdrawalBinding>inflateInternal(inflater, R.layout.activity_newsetwithdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsetwithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsetwithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the layout's root is created without container layout params.
    return ViewDataBinding.<ActivityNewsetwithdrawalBinding>inflateInternal(inflater, R.layout.activity_newsetwithdrawal, null, false, component);
  }

  public static ActivityNewsetwithdrawalBinding bind(@NonNull View view) {
    // Binds a tree already inflated from activity_newsetwithdrawal, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsetwithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding registered for this layout id on the view and casts it to this class.
    return (ActivityNewsetwithdrawalBinding)bind(component, view, R.layout.activity_newsetwithdrawal);
  }
}

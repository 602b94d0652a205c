/*
 * Exposes the views of the activity_sec_setwithdrawal layout as typed final fields, and supplies
 * static factories that build such a binding through the data binding library. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its sibling. That
 * sibling calls ViewDataBinding.inflateInternal or bind with R.layout.activity_sec_setwithdrawal
 * and casts the result to this type. ActivitySecSetwithdrawalBindingImpl builds the instances and
 * fills every field from its mapped view array through the protected constructor.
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

public abstract class ActivitySecSetwithdrawalBinding extends ViewDataBinding {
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
   * _localFieldCount tells the base class how many observable fields to track;
   * ActivitySecSetwithdrawalBindingImpl passes 0, so none are watched.
   */
  protected ActivitySecSetwithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, Button btnManageAccount, PasswordCode password, TextView title,
      View topColorBg, TextView tvForgetPassword, TextView tvLine, TextView tvSetTep,
      TextView tvSetTip, TextView tvWelcome2) {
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
  public static ActivitySecSetwithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with the default component, which in turn inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecSetwithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast succeeds only when the library maps this layout to a subclass of this type; any
    // other result throws ClassCastException.
    return (ActivitySecSetwithdrawalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sec_setwithdrawal, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySecSetwithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecSetwithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the two-argument form, root and attachToRoot come from the caller instead of being
    // fixed at null and false.
    return (ActivitySecSetwithdrawalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sec_setwithdrawal, root, attachToRoot, bindingComponent);
  }

  public static ActivitySecSetwithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecSetwithdrawalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that already exists instead of inflating one; the layout id tells the library
    // which binding class to build for it.
    return (ActivitySecSetwithdrawalBinding)bind(bindingComponent, view, R.layout.activity_sec_setwithdrawal);
  }
}

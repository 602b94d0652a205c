/*
 * Declares the data-binding holder for the activity_new_pwd layout. It has nine view fields: a
 * back arrow, a button, an EditTextField named password, a top background view and several
 * TextViews. The class is abstract. Its static inflate and bind methods go through
 * ViewDataBinding, which inflates or attaches the layout and returns the binding object for that
 * layout id. That object is cast to this type, so it must be a subclass such as
 * ActivityNewPwdBindingImpl. Overloads without a component argument pass DataBindingUtil's default
 * component.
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
import com.solvivia.server.ui.widgets.EditTextField;

public abstract class ActivityNewPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button btnManageAccount;

  @NonNull
  public final EditTextField password;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topColorBg;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvSetTep;

  @NonNull
  public final TextView tvSetTip;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The root and every
   * view are handed in by the subclass after it has located them.
   */
  protected ActivityNewPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, Button btnManageAccount, EditTextField password, TextView title,
      View topColorBg, TextView tvLine, TextView tvPwd, TextView tvSetTep, TextView tvSetTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.btnManageAccount = btnManageAccount;
    this.password = password;
    this.title = title;
    this.topColorBg = topColorBg;
    this.tvLine = tvLine;
    this.tvPwd = tvPwd;
    this.tvSetTep = tvSetTep;
    this.tvSetTip = tvSetTip;
  }

  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload with the default component, so both behave the same apart
    // from the component used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, so when it is true the inflated layout is added to root
    // by the inflater.
    return ViewDataBinding.<ActivityNewPwdBinding>inflateInternal(inflater, R.layout.activity_new_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the layout's root has no layout params from a
    // container.
    return ViewDataBinding.<ActivityNewPwdBinding>inflateInternal(inflater, R.layout.activity_new_pwd, null, false, component);
  }

  public static ActivityNewPwdBinding bind(@NonNull View view) {
    // Binds an already-inflated activity_new_pwd tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id on the given view and casts the result to this
    // class.
    return (ActivityNewPwdBinding)bind(component, view, R.layout.activity_new_pwd);
  }
}

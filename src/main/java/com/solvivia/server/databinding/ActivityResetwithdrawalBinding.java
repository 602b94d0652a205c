/*
 * Abstract data-binding holder for the reset-withdrawal layout, exposing its back arrow, title and
 * coloured top view as fields fixed at construction. Each inflate and bind overload resolves to
 * ViewDataBinding helpers with R.layout.activity_resetwithdrawal. The overloads without a
 * component pass DataBindingUtil's default one. The binding work itself is done in the concrete
 * subclass ActivityResetwithdrawalBindingImpl.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvivia.server.R;

public abstract class ActivityResetwithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topColorBg;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected ActivityResetwithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, TextView title, View topColorBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.title = title;
    this.topColorBg = topColorBg;
  }

  @NonNull
  public static ActivityResetwithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetwithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for that
    // layout id; with attachToRoot true the view is also added to root.
    return ViewDataBinding.<ActivityResetwithdrawalBinding>inflateInternal(inflater, R.layout.activity_resetwithdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetwithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetwithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityResetwithdrawalBinding>inflateInternal(inflater, R.layout.activity_resetwithdrawal, null, false, component);
  }

  public static ActivityResetwithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetwithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind, which finds the binding class for this layout id and
    // attaches it to view; the cast narrows its result to this type.
    return (ActivityResetwithdrawalBinding)bind(component, view, R.layout.activity_resetwithdrawal);
  }
}

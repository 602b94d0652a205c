/*
 * Abstract data-binding type for the account layout that exposes its views as public final fields,
 * set once by the constructor. The inflate overloads hand R.layout.activity_account to
 * ViewDataBinding.inflateInternal, and the bind overloads hand it to ViewDataBinding.bind. The
 * library then builds the concrete subclass, whose constructor supplies the views. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). Because the library does
 * the attaching, attachToRoot is passed through instead of being handled here.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvivia.server.R;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountPassword;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout cancellationUser;

  @NonNull
  public final ImageView ivAArrow;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTArrow;

  @NonNull
  public final ImageView ivWArrow;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final ConstraintLayout phontoNum;

  @NonNull
  public final ConstraintLayout thirdAccount;

  @NonNull
  public final TextView title;

  /**
   * Declared as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View topColorBg;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvNorAccount;

  @NonNull
  public final TextView tvPhotoNum;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvThirdAccount;

  @NonNull
  public final TextView tvWithdrawalPassword;

  @NonNull
  public final ConstraintLayout withdrawal;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0. The view arguments must arrive in exactly this order, because each is assigned to
   * the field at the same position.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountPassword, ImageView backArrow, ConstraintLayout cancellationUser,
      ImageView ivAArrow, ImageView ivArrow, ImageView ivTArrow, ImageView ivWArrow, TextView line1,
      TextView line2, TextView line3, TextView line4, ConstraintLayout phontoNum,
      ConstraintLayout thirdAccount, TextView title, View topColorBg, TextView tvBind,
      TextView tvNorAccount, TextView tvPhotoNum, TextView tvPoint, TextView tvThirdAccount,
      TextView tvWithdrawalPassword, ConstraintLayout withdrawal) {
    // The base class keeps the component, root and field count; the view fields are then assigned
    // one by one from the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPassword = accountPassword;
    this.backArrow = backArrow;
    this.cancellationUser = cancellationUser;
    this.ivAArrow = ivAArrow;
    this.ivArrow = ivArrow;
    this.ivTArrow = ivTArrow;
    this.ivWArrow = ivWArrow;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.phontoNum = phontoNum;
    this.thirdAccount = thirdAccount;
    this.title = title;
    this.topColorBg = topColorBg;
    this.tvBind = tvBind;
    this.tvNorAccount = tvNorAccount;
    this.tvPhotoNum = tvPhotoNum;
    this.tvPoint = tvPoint;
    this.tvThirdAccount = tvThirdAccount;
    this.tvWithdrawalPassword = tvWithdrawalPassword;
    this.withdrawal = withdrawal;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library builds; the result is typed through
    // the explicit type argument.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the two-argument overload inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent layout params.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    // Uses the default component; see the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for the view by layout id and returns the base type,
    // hence the cast.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}

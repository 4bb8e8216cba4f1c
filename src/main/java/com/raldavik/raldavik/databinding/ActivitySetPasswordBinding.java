/*
 * Declares the views of the set-password layout, which has no bindable variables, along with the
 * static inflate methods that build it from R.layout.activity_set_password. The protected
 * constructor receives each view already located, so the fields can be final.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.raldavik.widget.PasswordView;
import com.raldavik.townew.R;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final TextView iconPassword;

  @NonNull
  public final PasswordView password;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final TextView tips;

  /**
   * Filled from the constructor's tvSubmit argument, which the subclass takes from the view with
   * id tv_submit.
   */
  @NonNull
  public final BorderFillTextView tvConfirm;

  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView header, TextView iconPassword, PasswordView password,
      ConstraintLayout passwordLayout, TextView tips, BorderFillTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.iconPassword = iconPassword;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.tips = tips;
    this.tvConfirm = tvSubmit;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the caller attaches the returned root itself.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }
}

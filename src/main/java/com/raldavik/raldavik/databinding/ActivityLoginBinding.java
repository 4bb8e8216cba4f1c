/*
 * Exposes the login layout's eighteen child views as public final fields, so the login screen
 * works with its inputs, buttons and texts without findViewById. Unlike the other bindings here,
 * it declares no @Bindable variable and no setter, so it never triggers a rebind, and the caller
 * sets every view's state. inflate uses R.layout.activity_login without a parent, leaving the
 * caller to attach the root.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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

/**
 * Views of activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeLoginMethod;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputEmail;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final BorderFillTextView loginButton;

  @NonNull
  public final PasswordView password;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final LinearLayout signUpLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * Parameters come in alphabetical order of the field names, which is the order
   * ActivityLoginBindingImpl passes them. Many share a type, such as seven TextViews and four
   * ConstraintLayouts, so swapping two would still compile yet bind the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView changeLoginMethod
      , ConstraintLayout codeLayout
      , ConstraintLayout emailLayout
      , EditText etInputCode
      , EditText etInputEmail
      , EditText etInputPhone
      , TextView forgetPassword
      , TextView getCodeButton
      , HeaderView header
      , BorderFillTextView loginButton
      , PasswordView password
      , ConstraintLayout passwordLayout
      , ConstraintLayout phoneLayout
      , TextView signUp
      , LinearLayout signUpLayout
      , TextView tipsText
      , TextView tvAgreement
      , TextView tvCountryCode) {
    // The local field count is passed through. The Impl gives 0, so there are no observable fields
    // for onFieldChange to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLoginMethod = changeLoginMethod;
    this.codeLayout = codeLayout;
    this.emailLayout = emailLayout;
    this.etInputCode = etInputCode;
    this.etInputEmail = etInputEmail;
    this.etInputPhone = etInputPhone;
    this.forgetPassword = forgetPassword;
    this.getCodeButton = getCodeButton;
    this.header = header;
    this.loginButton = loginButton;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.signUp = signUp;
    this.signUpLayout = signUpLayout;
    this.tipsText = tipsText;
    this.tvAgreement = tvAgreement;
    this.tvCountryCode = tvCountryCode;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default component, which is null unless the app set
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean no parent layout params are applied at inflation,
    // and the root arrives detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }
}

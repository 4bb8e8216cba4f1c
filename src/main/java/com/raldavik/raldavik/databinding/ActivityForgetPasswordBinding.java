/*
 * Gives typed access to the fifteen named views of activity_forget_password, among them the phone,
 * email and code input rows, the password field and the submit button. It also holds the
 * ForgetPasswordActivity variable. A subclass passes the views to the protected constructor in a
 * fixed order and implements setActivity. The inflate methods build the binding from that layout
 * without attaching it to a parent.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.activity.profiles.auth.ForgetPasswordActivity;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.raldavik.widget.PasswordView;
import com.raldavik.townew.R;

/**
 * Views of activity_forget_password plus the activity variable.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  /**
   * codeLayout, emailLayout, passwordLayout and phoneLayout are the containers of their input
   * rows, so a caller can show or hide a whole row through them.
   */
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
  public final TextView getCodeText;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final PasswordView password;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final BorderFillTextView submitText;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView verificationTips;

  /**
   * Null until setActivity stores a value; getActivity returns it as is.
   */
  @Bindable
  protected ForgetPasswordActivity mActivity;

  /**
   * Each view argument lands in the final field of the same name, so the argument order must match
   * the order in which the subclass passes its mapped views.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView backText
      , ConstraintLayout codeLayout
      , ConstraintLayout emailLayout
      , EditText etInputCode
      , EditText etInputEmail
      , EditText etInputPhone
      , TextView getCodeText
      , HeaderView header
      , PasswordView password
      , ConstraintLayout passwordLayout
      , ConstraintLayout phoneLayout
      , BorderFillTextView submitText
      , TextView tvAgreement
      , TextView tvCountryCode
      , TextView verificationTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.codeLayout = codeLayout;
    this.emailLayout = emailLayout;
    this.etInputCode = etInputCode;
    this.etInputEmail = etInputEmail;
    this.etInputPhone = etInputPhone;
    this.getCodeText = getCodeText;
    this.header = header;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.submitText = submitText;
    this.tvAgreement = tvAgreement;
    this.tvCountryCode = tvCountryCode;
    this.verificationTips = verificationTips;
  }

  /**
   * Implementations decide whether a new activity schedules a rebind.
   */
  public abstract void setActivity(@Nullable ForgetPasswordActivity activity);

  @Nullable
  public ForgetPasswordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and not attached; the caller attaches the root.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }
}

/*
 * Provides typed fields for the eight named views of activity_identity_verification: the
 * verification-code row, the password row, the header, the tips text and the confirm and get-code
 * buttons. There is no data variable, so the binding only carries views. A subclass passes them to
 * the protected constructor, and the inflate methods build the binding from the layout.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
 * Views of activity_identity_verification.
 */
public abstract class ActivityIdentityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final PasswordView password;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final HeaderView titleBar;

  @NonNull
  public final BorderFillTextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTips;

  /**
   * Each view lands in its final field once; the subclass must pass them in this exact order.
   */
  protected ActivityIdentityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout codeLayout
      , EditText etInputCode
      , PasswordView password
      , ConstraintLayout passwordLayout
      , HeaderView titleBar
      , BorderFillTextView tvConfirm
      , TextView tvGetCode
      , TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLayout = codeLayout;
    this.etInputCode = etInputCode;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, leaving attachment to the caller.
    return ViewDataBinding.<ActivityIdentityVerificationBinding>inflateInternal(inflater, R.layout.activity_identity_verification, null, false, component);
  }
}

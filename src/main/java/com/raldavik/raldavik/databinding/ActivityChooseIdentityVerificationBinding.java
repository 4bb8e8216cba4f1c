/*
 * Declares typed, non-null handles to the identity verification screen's views: a header, three
 * text views named password, emailCode and smsCode, and a plain View for each of them. A subclass
 * constructor passes in the views it found in the layout. The inflate methods build the view tree
 * and return the binding for it.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

/**
 * Views of activity_choose_identity_verification.
 */
public abstract class ActivityChooseIdentityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailCode;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final View lineEmailCode;

  @NonNull
  public final View linePassword;

  @NonNull
  public final View lineSmsCode;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView smsCode;

  /**
   * The parameters come in alphabetical field order, and subclasses must pass the views in that
   * same position.
   */
  protected ActivityChooseIdentityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView emailCode
      , HeaderView header
      , View lineEmailCode
      , View linePassword
      , View lineSmsCode
      , TextView password
      , TextView smsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailCode = emailCode;
    this.header = header;
    this.lineEmailCode = lineEmailCode;
    this.linePassword = linePassword;
    this.lineSmsCode = lineSmsCode;
    this.password = password;
    this.smsCode = smsCode;
  }

  @NonNull
  public static ActivityChooseIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseIdentityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must attach the returned
    // root itself, for example through setContentView.
    return ViewDataBinding.<ActivityChooseIdentityVerificationBinding>inflateInternal(inflater, R.layout.activity_choose_identity_verification, null, false, component);
  }
}

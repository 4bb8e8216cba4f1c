/*
 * Exposes the login button and email text of one layout as final fields and inflates that layout.
 * The constructor only stores views that a subclass has already found. The static inflate methods
 * go through ViewDataBinding.inflateInternal with no parent, so the caller attaches the root.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.townew.R;

/**
 * Views of activity_account_pending.
 */
public abstract class ActivityAccountPendingBinding extends ViewDataBinding {
  @NonNull
  public final BorderFillTextView btnLogin;

  @NonNull
  public final TextView tvEmail;

  /**
   * The arguments are matched by position: btnLogin must come before tvEmail, even though the
   * subclass assigns tvEmail the lower slot.
   */
  protected ActivityAccountPendingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , BorderFillTextView btnLogin
      , TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.tvEmail = tvEmail;
  }

  @NonNull
  public static ActivityAccountPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller adds the returned root to its own container.
    return ViewDataBinding.<ActivityAccountPendingBinding>inflateInternal(inflater, R.layout.activity_account_pending, null, false, component);
  }
}

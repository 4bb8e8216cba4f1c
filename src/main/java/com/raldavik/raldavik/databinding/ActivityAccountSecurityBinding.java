/*
 * Exposes the views of activity_account_security as final fields and holds one bound variable, an
 * AccountSecurityActivity that layout expressions can read. The constructor only stores views that
 * a subclass has already found, in argument order. setActivity is abstract, so the subclass
 * decides how a new value is stored and applied. The inflate methods go through
 * ViewDataBinding.inflateInternal with no parent, so the caller attaches the root.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.activity.profiles.accountsecurity.AccountSecurityActivity;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

/**
 * Views of activity_account_security. The Impl names the activity field activity, not
 * mActivity; phoneLayout is the delete-account row (R.id.delete_account).
 */
public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pwdLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView others;

  @NonNull
  public final LinearLayout bindLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvEmail;

  @Bindable
  protected AccountSecurityActivity activity;

  /**
   * The nine views must be passed in exactly this order, because the subclass fills them by
   * position.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout pwdLayout
      , LinearLayout phoneLayout
      , HeaderView header
      , View divider1
      , View divider2
      , TextView others
      , LinearLayout bindLayout
      , TextView tvAccount
      , TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pwdLayout = pwdLayout;
    this.phoneLayout = phoneLayout;
    this.header = header;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.others = others;
    this.bindLayout = bindLayout;
    this.tvAccount = tvAccount;
    this.tvEmail = tvEmail;
  }

  /**
   * Each subclass implements this to store the activity and refresh whatever bindings use it.
   */
  public abstract void setActivity(@Nullable AccountSecurityActivity activity);

  @Nullable
  public AccountSecurityActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller adds the root to a container, for example
    // through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }
}

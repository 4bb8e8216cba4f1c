/*
 * Exposes three views of one layout as final fields and inflates that layout. The constructor only
 * stores views that its subclass has already found, in argument order. The static inflate methods
 * pass the layout id to ViewDataBinding.inflateInternal with no parent, so the caller attaches the
 * returned root itself.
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
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

/**
 * Views of activity_account_change_success.
 */
public abstract class ActivityAccountChangeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final TextView tips;

  @NonNull
  public final BorderFillTextView tvBack;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the subclass passes
   * 0; the views must arrive in exactly this order.
   */
  protected ActivityAccountChangeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , HeaderView header
      , TextView tips
      , BorderFillTextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tips = tips;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivityAccountChangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent that DataBindingUtil holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountChangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the root to a container, for
    // example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityAccountChangeSuccessBinding>inflateInternal(inflater, R.layout.activity_account_change_success, null, false, component);
  }
}

/*
 * Abstract binding for item_order_discount that exposes no views and no variables, only the static
 * inflate helpers; callers reach the content through getRoot().
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Binding of item_order_discount, which no screen inflates; no views and no variables.
 */
public abstract class ItemOrderDiscountBinding extends ViewDataBinding {
  protected ItemOrderDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOrderDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToParent false, so the root gets no layout params from a parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<ItemOrderDiscountBinding>inflateInternal(inflater, R.layout.item_order_discount, null, false, component);
  }
}

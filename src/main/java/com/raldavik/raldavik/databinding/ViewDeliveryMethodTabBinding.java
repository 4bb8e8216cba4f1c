/*
 * Wraps only the root of the delivery method tab layout, exposing no child views. Inflates the
 * layout into a new binding with either the default or a given binding component.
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
 * Binding of view_delivery_method_tab. No class inflates it yet, so it holds only the root and
 * declares no variables.
 */
public abstract class ViewDeliveryMethodTabBinding extends ViewDataBinding {
  /**
   * Passes the root and the observed-field count straight to the parent.
   */
  protected ViewDeliveryMethodTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewDeliveryMethodTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeliveryMethodTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached from any parent, so the caller must attach it.
    return ViewDataBinding.<ViewDeliveryMethodTabBinding>inflateInternal(inflater, R.layout.view_delivery_method_tab, null, false, component);
  }
}

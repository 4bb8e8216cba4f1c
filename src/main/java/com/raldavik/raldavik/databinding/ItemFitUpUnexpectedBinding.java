/*
 * Base type for the fallback row. It declares no views or variables of its own, so it carries only
 * the root view given to ViewDataBinding and the static inflate helpers for
 * R.layout.item_fit_up_unexpected.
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
 * Binding of item_fit_up_unexpected, the empty row shown for block types the app does not know.
 */
public abstract class ItemFitUpUnexpectedBinding extends ViewDataBinding {
  protected ItemFitUpUnexpectedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFitUpUnexpectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFitUpUnexpectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The binding has no parent and is not attached; the caller places binding.getRoot().
    return ViewDataBinding.<ItemFitUpUnexpectedBinding>inflateInternal(inflater, R.layout.item_fit_up_unexpected, null, false, component);
  }
}

/*
 * Declares a delivery-method row: a root LinearLayout, a BorderFillTextView chip and the item
 * variable. ItemNewDeliveryMethodBindingImpl implements setItem and writes the method's name into
 * the chip. getItem returns the last value set, or null.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.Method;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.townew.R;

/**
 * Views of item_new_delivery_method plus the item variable (one delivery method).
 */
public abstract class ItemNewDeliveryMethodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout methodLayout;

  /**
   * BorderFillTextView is a widget from this app; the implementation only sets its text.
   */
  @NonNull
  public final BorderFillTextView tvMethod;

  @Bindable
  protected Method mItem;

  protected ItemNewDeliveryMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout methodLayout
      , BorderFillTextView tvMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.methodLayout = methodLayout;
    this.tvMethod = tvMethod;
  }

  /**
   * Abstract, so the implementation can flag the change and request a rebind.
   */
  public abstract void setItem(@Nullable Method item);

  @Nullable
  public Method getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNewDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and does not attach, so the caller adds the returned root to its
    // container.
    return ViewDataBinding.<ItemNewDeliveryMethodBinding>inflateInternal(inflater, R.layout.item_new_delivery_method, null, false, component);
  }
}

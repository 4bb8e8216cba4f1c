/*
 * Holds the coupon tag's title TextView and the bindable Coupon for item_product_coupon, and
 * offers inflate helpers. The subclass implements setItem so that it also marks the binding dirty,
 * while getItem returns the stored field, which stays null until setItem runs.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.Coupon;
import com.raldavik.townew.R;

/**
 * Views of item_product_coupon plus the item variable (the coupon).
 */
public abstract class ItemProductCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  protected Coupon mItem;

  /**
   * The subclass passes the title view in, and it stays fixed for the life of the binding.
   */
  protected ItemProductCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setItem(@Nullable Coupon item);

  @Nullable
  public Coupon getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProductCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root to its
    // container.
    return ViewDataBinding.<ItemProductCouponBinding>inflateInternal(inflater, R.layout.item_product_coupon, null, false, component);
  }
}

/*
 * Holds the discount variable for the item_settle_auto_coupon layout and inflates that layout. It
 * exposes no view fields, so every view access stays inside ItemSettleAutoCouponBindingImpl. Both
 * inflate overloads end in inflateInternal with no parent and attachToParent false.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.Discounts;
import com.raldavik.townew.R;

/**
 * Views of item_settle_auto_coupon plus the discount variable. Both texts are bound; no view is
 * read by SettleAutoCouponAdapter.
 */
public abstract class ItemSettleAutoCouponBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setDiscount, which executeBindings reads when it copies the
   * title and amount.
   */
  @Bindable
  protected Discounts mDiscount;

  /**
   * Forwards all three values to ViewDataBinding. There are no view fields to assign here.
   */
  protected ItemSettleAutoCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDiscount(@Nullable Discounts discount);

  @Nullable
  public Discounts getDiscount() {
    return mDiscount;
  }

  @NonNull
  public static ItemSettleAutoCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettleAutoCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the caller adds the root to its
    // container.
    return ViewDataBinding.<ItemSettleAutoCouponBinding>inflateInternal(inflater, R.layout.item_settle_auto_coupon, null, false, component);
  }
}

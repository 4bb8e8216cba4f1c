/*
 * Holds the discountIcon view of the item_cart_discount row and the CartDiscount bound to it.
 * setItem is abstract. ItemCartDiscountBindingImpl stores the value and fills the title and amount
 * texts, whose views it keeps private, so they have no field here.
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

import com.raldavik.raldavik.data.bean.response.CartDiscount;

import com.raldavik.townew.R;

/**
 * Views of item_cart_discount, a row of CartDiscountAdapter, plus the item (CartDiscount)
 * variable; the adapter sets the discount icon itself.
 */
public abstract class ItemCartDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextView discountIcon;

  /**
   * getItem returns it as is, and the subclass setter is what assigns it.
   */
  @Bindable
  protected CartDiscount mItem;

  protected ItemCartDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView discountIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountIcon = discountIcon;
  }

  public abstract void setItem(@Nullable CartDiscount item);

  @Nullable
  public CartDiscount getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCartDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root is detached.
    return ViewDataBinding.<ItemCartDiscountBinding>inflateInternal(inflater, R.layout.item_cart_discount, null, false, component);
  }
}

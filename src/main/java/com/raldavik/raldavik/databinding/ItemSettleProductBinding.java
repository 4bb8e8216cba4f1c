/*
 * Declares the item_settle_product binding, which exposes only the originalPrice view plus the
 * product variable, and inflates the layout. The implementation fills every other view from
 * product in executeBindings. The two inflate overloads share inflateInternal with no parent and
 * attachToParent false.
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

import com.raldavik.raldavik.data.bean.response.Products;
import com.raldavik.townew.R;

/**
 * Views of item_settle_product plus the product variable. SettleProductAdapter strikes through
 * originalPrice; everything else is bound from product.
 */
public abstract class ItemSettleProductBinding extends ViewDataBinding {
  /**
   * The implementation both sets this view's text from the formatted original price and drives its
   * visibility from isShowOriginalPrice, so outside code should change only its paint or style.
   */
  @NonNull
  public final TextView originalPrice;

  /**
   * The last product passed to setProduct. executeBindings reads its cover, title, item text,
   * quantity, prices and show flag.
   */
  @Bindable
  protected Products mProduct;

  protected ItemSettleProductBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView originalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the single exposed view; the rest stay private in the implementation.
    this.originalPrice = originalPrice;
  }

  public abstract void setProduct(@Nullable Products product);

  @Nullable
  public Products getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemSettleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root, since attachToParent is false and the parent is
    // null.
    return ViewDataBinding.<ItemSettleProductBinding>inflateInternal(inflater, R.layout.item_settle_product, null, false, component);
  }
}

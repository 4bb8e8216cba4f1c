/*
 * Abstract binding for one ordered-product row: it holds the nine views of item_order_product,
 * from the cover image to the price and quantity labels, along with the bindable mOrderProduct.
 * The concrete class implements setOrderProduct to fill the title, options, prices, quantity and
 * cover. cetPayFee, tvBuy and tvRedeemed are exposed for the caller to drive, because no binding
 * expression writes them. inflate builds the row without attaching it to a parent.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.raldavik.raldavik.data.bean.response.OrderProductList;
import com.raldavik.raldavik.widget.DotsTextView;
import com.raldavik.townew.R;

/**
 * Views of item_order_product plus the orderProduct variable.
 */
public abstract class ItemOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final DotsTextView cetPayFee;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvRedeemed;

  /**
   * Changed only through setOrderProduct, which also flags the row dirty; getOrderProduct returns
   * this same reference, possibly null.
   */
  @Bindable
  protected OrderProductList mOrderProduct;

  protected ItemOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount
      , DotsTextView cetPayFee
      , RoundedImageView coverImage
      , TextView optionText
      , TextView priceText
      , TextView quantityText
      , TextView titleText
      , TextView tvAmount
      , TextView tvBuy
      , TextView tvRedeemed) {
    // The views arrive already located by the concrete constructor, which takes them from the
    // mapBindings array; this class only keeps the references.
    super(_bindingComponent, _root, _localFieldCount);
    this.cetPayFee = cetPayFee;
    this.coverImage = coverImage;
    this.optionText = optionText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.titleText = titleText;
    this.tvAmount = tvAmount;
    this.tvBuy = tvBuy;
    this.tvRedeemed = tvRedeemed;
  }

  public abstract void setOrderProduct(@Nullable OrderProductList orderProduct);

  @Nullable
  public OrderProductList getOrderProduct() {
    return mOrderProduct;
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderProductBinding>inflateInternal(inflater, R.layout.item_order_product, null, false, component);
  }
}

/*
 * Exposes the nineteen views of the product list card as final fields, together with the Product
 * being shown. The subclass passes every view into the constructor, which only assigns them, so
 * each field stays fixed for the life of the binding. The product is written through the abstract
 * setProduct and read back through getProduct. The static inflate helpers create an instance from
 * item_product_list with the default binding component.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.raldavik.raldavik.data.bean.response.Product;
import com.raldavik.raldavik.widget.countdown.CenterCountdownView;
import com.raldavik.townew.R;

/**
 * Views of item_product_list plus the product variable. wrapLayout is the card of the
 * waterfall/big lists and fixedLayout the card of the scroll/two/three lists; each has its own
 * cover, tags, countdown, title, prices and add button.
 */
public abstract class ItemProductListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  /**
   * Not bound from the product: the discount, voucher and both countdown views are found by id
   * only, and whoever holds the binding fills them.
   */
  @NonNull
  public final CenterCountdownView countdownView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView fixedAddButton;

  @NonNull
  public final CenterCountdownView fixedCountdownView;

  @NonNull
  public final RoundedImageView fixedCover;

  @NonNull
  public final TextView fixedDiscount;

  @NonNull
  public final LinearLayout fixedLayout;

  @NonNull
  public final TextView fixedOriginalPrice;

  @NonNull
  public final TextView fixedPriceView;

  @NonNull
  public final TextView fixedTitleView;

  @NonNull
  public final TextView fixedVoucher;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView priceView;

  /**
   * Not the layout root. The root is a FrameLayout that the subclass keeps privately, and this
   * LinearLayout is found by the root_layout id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView voucher;

  @NonNull
  public final LinearLayout wrapLayout;

  /**
   * Null until setProduct runs; the subclass reads the cover, texts and prices for both cards from
   * it.
   */
  @Bindable
  protected Product mProduct;

  /**
   * Parameters arrive in alphabetical order by field name. The subclass must pass each view in
   * exactly this order, because many share the TextView type and a swapped pair would still
   * compile.
   */
  protected ItemProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView addButton
      , CenterCountdownView countdownView
      , RoundedImageView cover
      , TextView discount
      , TextView fixedAddButton
      , CenterCountdownView fixedCountdownView
      , RoundedImageView fixedCover
      , TextView fixedDiscount
      , LinearLayout fixedLayout
      , TextView fixedOriginalPrice
      , TextView fixedPriceView
      , TextView fixedTitleView
      , TextView fixedVoucher
      , TextView originalPrice
      , TextView priceView
      , LinearLayout rootLayout
      , TextView titleView
      , TextView voucher
      , LinearLayout wrapLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.countdownView = countdownView;
    this.cover = cover;
    this.discount = discount;
    this.fixedAddButton = fixedAddButton;
    this.fixedCountdownView = fixedCountdownView;
    this.fixedCover = fixedCover;
    this.fixedDiscount = fixedDiscount;
    this.fixedLayout = fixedLayout;
    this.fixedOriginalPrice = fixedOriginalPrice;
    this.fixedPriceView = fixedPriceView;
    this.fixedTitleView = fixedTitleView;
    this.fixedVoucher = fixedVoucher;
    this.originalPrice = originalPrice;
    this.priceView = priceView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.voucher = voucher;
    this.wrapLayout = wrapLayout;
  }

  /**
   * The subclass must also mark the binding dirty and request a rebind here; storing mProduct
   * alone would not update any view.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<ItemProductListBinding>inflateInternal(inflater, R.layout.item_product_list, null, false, component);
  }
}

/*
 * Declares the favourite-product row views and the product variable.
 * ItemMyFavouriteProductBindingImpl supplies the setter and fills the cover, title and price from
 * the product. Callers inflate the layout and call setProduct; getProduct returns null until a
 * product is set.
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
import com.raldavik.townew.R;

/**
 * Views of item_my_favourite_product plus the product variable.
 */
public abstract class ItemMyFavouriteProductBinding extends ViewDataBinding {
  /**
   * In the implementation, contentLayout is the layout root, slot 0 of the bindings array.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected Product mProduct;

  protected ItemMyFavouriteProductBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout contentLayout
      , RoundedImageView coverImage
      , TextView priceText
      , TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemMyFavouriteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFavouriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached, since no parent is given.
    return ViewDataBinding.<ItemMyFavouriteProductBinding>inflateInternal(inflater, R.layout.item_my_favourite_product, null, false, component);
  }
}

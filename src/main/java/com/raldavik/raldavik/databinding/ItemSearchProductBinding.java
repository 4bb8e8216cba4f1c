/*
 * Holds the search product row's views that callers use directly, plus the SearchProduct the row
 * shows. getProduct returns the last value passed to setProduct and does not bind. The inflate
 * methods build a detached row from item_search_product.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.SearchProduct;
import com.raldavik.townew.R;

/**
 * Views of item_search_product plus the product variable. rootLayout is the root; cover and
 * priceDescribe are shown or hidden by SearchProductAdapter.
 */
public abstract class ItemSearchProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView priceDescribe;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The last product set. A null product binds an empty row with no image, title or price.
   */
  @Bindable
  protected SearchProduct mProduct;

  protected ItemSearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView cover
      , TextView priceDescribe
      , LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.priceDescribe = priceDescribe;
    this.rootLayout = rootLayout;
  }

  public abstract void setProduct(@Nullable SearchProduct product);

  @Nullable
  public SearchProduct getProduct() {
    return mProduct;
  }

  /**
   * No parent is passed and the root is not attached, so the caller must add the row to its
   * container.
   */
  @NonNull
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument overload sends the default binding component here, and that component
    // supplies the image adapter.
    return ViewDataBinding.<ItemSearchProductBinding>inflateInternal(inflater, R.layout.item_search_product, null, false, component);
  }
}

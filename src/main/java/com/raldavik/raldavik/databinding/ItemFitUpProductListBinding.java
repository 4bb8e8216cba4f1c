/*
 * Abstract binding type for the product-list item layout. It exposes the root container, the
 * product RecyclerView, the header row and the title text, and keeps the bound HomeFitUpBlock.
 * setBlock is left to the concrete class, which writes the block's title into the header.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.data.bean.response.HomeFitUpBlock;
import com.raldavik.townew.R;

/**
 * Views of item_fit_up_product_list plus the block variable; skipContainer is the title row that
 * opens the block's full product list.
 */
public abstract class ItemFitUpProductListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final LinearLayout skipContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Read by getBlock and by the concrete rebind; a null value leaves the title cleared.
   */
  @Bindable
  protected HomeFitUpBlock mBlock;

  protected ItemFitUpProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout container
      , RecyclerView productRv
      , LinearLayout skipContainer
      , TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.productRv = productRv;
    this.skipContainer = skipContainer;
    this.titleText = titleText;
  }

  /**
   * Implementations store the block, mark it dirty and schedule a rebind rather than updating the
   * view at once.
   */
  public abstract void setBlock(@Nullable HomeFitUpBlock block);

  @Nullable
  public HomeFitUpBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static ItemFitUpProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFitUpProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemFitUpProductListBinding>inflateInternal(inflater, R.layout.item_fit_up_product_list, null, false, component);
  }
}

/*
 * Abstract binding type for the shop-info item layout. It exposes the phone row and its text, the
 * address row and its text, and the icon view, and keeps the bound HomeFitUpBlock. setBlock is
 * left to a concrete subclass.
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

import com.raldavik.raldavik.data.bean.response.HomeFitUpBlock;
import com.raldavik.townew.R;

/**
 * Views of item_fit_up_shop_info plus the block variable: the phone row, the address row and the
 * icon that opens the business hours.
 */
public abstract class ItemFitUpShopInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressRow;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView icon;

  @NonNull
  public final LinearLayout phoneRow;

  @NonNull
  public final TextView phoneText;

  @Bindable
  protected HomeFitUpBlock mBlock;

  protected ItemFitUpShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout addressRow
      , TextView addressText
      , TextView icon
      , LinearLayout phoneRow
      , TextView phoneText) {
    // Each view is handed in by the concrete binding from its mapped view array; the root is not
    // kept as a field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRow = addressRow;
    this.addressText = addressText;
    this.icon = icon;
    this.phoneRow = phoneRow;
    this.phoneText = phoneText;
  }

  /**
   * Declared here so callers can set the block through the abstract type; null is accepted.
   */
  public abstract void setBlock(@Nullable HomeFitUpBlock block);

  @Nullable
  public HomeFitUpBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static ItemFitUpShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFitUpShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false, so the root comes back detached for the caller to place.
    return ViewDataBinding.<ItemFitUpShopInfoBinding>inflateInternal(inflater, R.layout.item_fit_up_shop_info, null, false, component);
  }
}

/*
 * Holds typed references to the ten views of the item_cart row and its two bound variables, a
 * CartProduct and the CartAdapter that owns the row. ItemCartBindingImpl implements the abstract
 * setters: it stores each value, marks it dirty and schedules a rebind. getItem and getAdapter
 * only return the stored fields. addSub, deleteView and productView are exposed here but receive
 * no bound values.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.raldavik.raldavik.data.bean.response.CartProduct;
import com.raldavik.raldavik.ui.adapter.cart.CartAdapter;
import com.raldavik.raldavik.widget.AddSubView;

import com.raldavik.townew.R;

/**
 * Views of item_cart, a row of CartAdapter, plus the item (CartProduct) and adapter variables.
 * productView holds the cover, title, specifications, price and error text.
 */
public abstract class ItemCartBinding extends ViewDataBinding {
  /**
   * When bound, its visibility follows item.showReselect.
   */
  @NonNull
  public final TextView actionView;

  @NonNull
  public final AddSubView addSub;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout productView;

  @NonNull
  public final CheckBox selectBox;

  @NonNull
  public final TextView specText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected CartProduct mItem;

  /**
   * Only stored. The implementation's executeBindings never reads it, so setting an adapter
   * changes no view.
   */
  @Bindable
  protected CartAdapter mAdapter;

  /**
   * The argument order must match the super call in ItemCartBindingImpl, which casts each slot of
   * its bindings array to these types.
   */
  protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView actionView
      , AddSubView addSub
      , RoundedImageView coverImage
      , TextView deleteView
      , TextView errorText
      , TextView priceText
      , LinearLayout productView
      , CheckBox selectBox
      , TextView specText
      , TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.addSub = addSub;
    this.coverImage = coverImage;
    this.deleteView = deleteView;
    this.errorText = errorText;
    this.priceText = priceText;
    this.productView = productView;
    this.selectBox = selectBox;
    this.specText = specText;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable CartProduct item);

  @Nullable
  public CartProduct getItem() {
    return mItem;
  }

  public abstract void setAdapter(@Nullable CartAdapter adapter);

  @Nullable
  public CartAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned root is detached, and the caller
    // attaches it.
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, null, false, component);
  }
}

/*
 * Declares the typed handle to the item_delivery_address views and the Pickup they show. A
 * subclass implements setItem and the binding, and inflate builds an instance from the layout.
 * Only the name, phone and address views are filled from the Pickup; defaultTag, ivEdit and
 * tvCheck are located for callers but left alone by the binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.Pickup;

import com.raldavik.townew.R;

/**
 * Views of item_delivery_address, a row of DeliveryAddressAdapter, plus the item (Pickup)
 * variable: check icon, name, phone, address, default tag and edit icon.
 */
public abstract class ItemDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView defaultTag;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCheck;

  /**
   * Set only through setItem in the subclass. getItem returns this same reference without
   * rebinding.
   */
  @Bindable
  protected Pickup mItem;

  /**
   * Parameters are in alphabetical order of view name, and the subclass maps its slot indices onto
   * this order.
   */
  protected ItemDeliveryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView defaultTag
      , ImageView ivEdit
      , TextView nameText
      , TextView phoneText
      , TextView tvAddress
      , TextView tvCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultTag = defaultTag;
    this.ivEdit = ivEdit;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.tvAddress = tvAddress;
    this.tvCheck = tvCheck;
  }

  public abstract void setItem(@Nullable Pickup item);

  @Nullable
  public Pickup getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the root to its container.
    return ViewDataBinding.<ItemDeliveryAddressBinding>inflateInternal(inflater, R.layout.item_delivery_address, null, false, component);
  }
}

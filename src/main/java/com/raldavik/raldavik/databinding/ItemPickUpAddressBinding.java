/*
 * Base type for the pick-up address row. It holds the container, a check icon and four text views
 * for name, phone, address and shipping address, plus the pickUpAddress value. The subclass
 * implements setPickUpAddress and fills the four texts; inflate loads
 * R.layout.item_pick_up_address with no parent.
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

import com.raldavik.raldavik.data.bean.response.PickUpAddress;
import com.raldavik.townew.R;

/**
 * Views of item_pick_up_address plus the pickUpAddress variable.
 */
public abstract class ItemPickUpAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  /**
   * No expression touches this view, so any change to it comes from code that holds this binding.
   */
  @NonNull
  public final TextView checkIcon;

  /**
   * The outer LinearLayout; the binding never writes to it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView shippingAddressText;

  @Bindable
  protected PickUpAddress mPickUpAddress;

  protected ItemPickUpAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView addressText
      , TextView checkIcon
      , LinearLayout container
      , TextView nameText
      , TextView phoneText
      , TextView shippingAddressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.checkIcon = checkIcon;
    this.container = container;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.shippingAddressText = shippingAddressText;
  }

  /**
   * Implementations only queue the update; the text views change on the next binding pass.
   */
  public abstract void setPickUpAddress(@Nullable PickUpAddress pickUpAddress);

  @Nullable
  public PickUpAddress getPickUpAddress() {
    // Null until setPickUpAddress is called.
    return mPickUpAddress;
  }

  @NonNull
  public static ItemPickUpAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickUpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller places the root view.
    return ViewDataBinding.<ItemPickUpAddressBinding>inflateInternal(inflater, R.layout.item_pick_up_address, null, false, component);
  }
}

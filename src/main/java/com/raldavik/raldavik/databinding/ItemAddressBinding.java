/*
 * Keeps the four views of item_address and the AddressResponse shown in them, and inflates that
 * layout into the concrete binding through inflateInternal. setAddress on the subclass fills
 * nameText, phoneText and addressText on the next pass. editImage is only exposed as a field and
 * never written by the binding. getAddress returns the last value set, or null before any.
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

import com.raldavik.raldavik.data.bean.response.AddressResponse;

import com.raldavik.townew.R;

/**
 * Views of item_address, a row of AddressAdapter, plus the address variable (name, phone and
 * address text come from it; only the edit icon is clickable).
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * Null until setAddress is called; a null address clears all three texts on the next pass.
   */
  @Bindable
  protected AddressResponse mAddress;

  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView addressText
      , ImageView editImage
      , TextView nameText
      , TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.editImage = editImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  public abstract void setAddress(@Nullable AddressResponse address);

  @Nullable
  public AddressResponse getAddress() {
    return mAddress;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and its layout_ attributes are not
    // applied here.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }
}

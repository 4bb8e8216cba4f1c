/*
 * Gives typed access to the pickup address list and close button, and carries one bindable
 * variable, the dialog. The subclass's setDialog stores the value and schedules a rebind;
 * getDialog then returns it. The static inflate methods build the layout unattached and return
 * that subclass.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.widget.dialog.BuildInPickupAddressDialog;

import com.raldavik.townew.R;

/**
 * Views of dialog_pick_up_address, the content of BuildInPickupAddressDialog, plus the dialog
 * variable: the address list shows the dialog's pickupAddressAdapter.
 */
public abstract class DialogPickUpAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final ImageView closeButton;

  /**
   * Null until setDialog is called. The subclass reads it during a pass to find the list's
   * adapter.
   */
  @Bindable
  protected BuildInPickupAddressDialog mDialog;

  protected DialogPickUpAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView addressList
      , ImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = addressList;
    this.closeButton = closeButton;
  }

  /**
   * The subclass stores the value, marks the binding dirty and requests a rebind.
   */
  public abstract void setDialog(@Nullable BuildInPickupAddressDialog dialog);

  @Nullable
  public BuildInPickupAddressDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogPickUpAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickUpAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the unattached root itself.
    return ViewDataBinding.<DialogPickUpAddressBinding>inflateInternal(inflater, R.layout.dialog_pick_up_address, null, false, component);
  }
}

/*
 * Base type for the delivery-method dialog's binding. It holds references to nine views from the
 * layout and the bindable DeliveryMethodDialogFrag. The static inflate methods inflate the dialog
 * layout through the data binding library and return the concrete binding. Callers supply the
 * fragment through setFragment.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.ui.fragment.order.DeliveryMethodDialogFrag;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.DeliveryTimeSelectorView;
import com.raldavik.raldavik.widget.ShippingMethodView;
import com.raldavik.townew.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class DialogFragDeliveryMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final BorderFillTextView confirmButton;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final GifImageView loadingView;

  @NonNull
  public final DeliveryTimeSelectorView localDeliveryView;

  @NonNull
  public final RecyclerView methodList;

  @NonNull
  public final ShippingMethodView shippingMethodView;

  @NonNull
  public final TextView titleText;

  /**
   * Read by the concrete binding when it picks the list adapter. It stays null until setFragment
   * is called.
   */
  @Bindable
  protected DeliveryMethodDialogFrag mFragment;

  protected DialogFragDeliveryMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, RelativeLayout contentLayout, BorderFillTextView confirmButton,
      RelativeLayout titleLayout, GifImageView loadingView,
      DeliveryTimeSelectorView localDeliveryView, RecyclerView methodList,
      ShippingMethodView shippingMethodView, TextView titleText) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.confirmButton = confirmButton;
    this.titleLayout = titleLayout;
    this.loadingView = loadingView;
    this.localDeliveryView = localDeliveryView;
    this.methodList = methodList;
    this.shippingMethodView = shippingMethodView;
    this.titleText = titleText;
  }

  public abstract void setFragment(@Nullable DeliveryMethodDialogFrag Fragment);

  @NonNull
  public static DialogFragDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToParent is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<DialogFragDeliveryMethodBinding>inflateInternal(inflater, R.layout.dialog_frag_delivery_method, null, false, component);
  }
}

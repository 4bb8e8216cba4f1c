/*
 * Declares the views and the rule variable for the item_shipping layout and inflates that layout.
 * titleText and priceText are filled from the rule by the implementation, while checkIcon and
 * checkedBadge are bound to nothing and are exposed for outside code to change. Both inflate
 * overloads use inflateInternal with no parent and attachToParent false.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.ShippingRule;
import com.raldavik.raldavik.widget.BorderFillLinearLayout;
import com.raldavik.townew.R;

/**
 * Views of item_shipping plus the rule variable. container is the root; ShippingAdapter styles the
 * border, check icon, badge and text colours by the rule state.
 */
public abstract class ItemShippingBinding extends ViewDataBinding {
  /**
   * No binding writes this view, so its state comes only from outside code.
   */
  @NonNull
  public final TextView checkIcon;

  /**
   * Like checkIcon, this view is set only by outside code and never by a rule rebind.
   */
  @NonNull
  public final TextView checkedBadge;

  /**
   * The row's root view, slot 0 in the mapped bindings.
   */
  @NonNull
  public final BorderFillLinearLayout container;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * The last value passed to setRule. executeBindings reads its name, delivery information and
   * formatted fee.
   */
  @Bindable
  protected ShippingRule mRule;

  protected ItemShippingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView checkIcon
      , TextView checkedBadge
      , BorderFillLinearLayout container
      , TextView priceText
      , TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.checkedBadge = checkedBadge;
    this.container = container;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  public abstract void setRule(@Nullable ShippingRule rule);

  @Nullable
  public ShippingRule getRule() {
    return mRule;
  }

  @NonNull
  public static ItemShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the caller must add the root to a
    // container.
    return ViewDataBinding.<ItemShippingBinding>inflateInternal(inflater, R.layout.item_shipping, null, false, component);
  }
}

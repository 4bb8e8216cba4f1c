/*
 * Declares the coupon card views of item_my_coupons and its three variables.
 * ItemMyCouponsBindingImpl implements the setters: it records a dirty bit for each variable and
 * chooses which of the two coupons to display. This class only keeps the fields and exposes them
 * through getters, and it inflates through inflateInternal with the default component.
 */
package com.raldavik.raldavik.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.Coupon;
import com.raldavik.townew.R;

/**
 * Views of item_my_coupons plus its variables: item (the shop's coupon list), coupon (the
 * customer's own coupons) and the context the texts are resolved with.
 */
public abstract class ItemMyCouponsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final LinearLayout cardLayout;

  /**
   * In the implementation, container is slot 0 of the bindings array, which is the layout's root
   * view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView grabButton;

  @NonNull
  public final TextView scopeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * mItem and mCoupon are both Coupon. The implementation prefers mCoupon when it is non-null and
   * falls back to mItem for the displayed texts.
   */
  @Bindable
  protected Coupon mItem;

  @Bindable
  protected Context mContext;

  @Bindable
  protected Coupon mCoupon;

  protected ItemMyCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView actionButton
      , TextView amountText
      , LinearLayout cardLayout
      , FrameLayout container
      , TextView grabButton
      , TextView scopeText
      , TextView timeText
      , TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.amountText = amountText;
    this.cardLayout = cardLayout;
    this.container = container;
    this.grabButton = grabButton;
    this.scopeText = scopeText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * The getters return the last value set, possibly null. Setting one coupon never clears the
   * other.
   */
  public abstract void setItem(@Nullable Coupon item);

  @Nullable
  public Coupon getItem() {
    return mItem;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setCoupon(@Nullable Coupon coupon);

  @Nullable
  public Coupon getCoupon() {
    return mCoupon;
  }

  @NonNull
  public static ItemMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, since no parent is passed.
    return ViewDataBinding.<ItemMyCouponsBinding>inflateInternal(inflater, R.layout.item_my_coupons, null, false, component);
  }
}

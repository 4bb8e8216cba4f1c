/*
 * Holds the seven views of the item_choose_coupon row with two bound variables, a Coupon and a
 * Context. ItemChooseCouponBindingImpl implements the setters and passes the stored Context to the
 * Coupon when it builds the amount and scope texts. The getters only return the stored fields.
 */
package com.raldavik.raldavik.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
 * Views of item_choose_coupon, a row of ChooseCouponAdapter, plus the item (Coupon) and context
 * variables. couponLayout is the root; container is the card the adapter paints.
 */
public abstract class ItemChooseCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  /**
   * checkIcon, container and timeText are only exposed here; the implementation binds no value to
   * them.
   */
  @NonNull
  public final TextView checkIcon;

  @NonNull
  public final LinearLayout container;

  /**
   * This is the row's root view: the implementation's constructor casts bindings[0] to it.
   */
  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView scopeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected Coupon mItem;

  /**
   * It is passed to the Coupon's text methods during binding, so changing only this value rebuilds
   * the amount and scope texts.
   */
  @Bindable
  protected Context mContext;

  protected ItemChooseCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView amountText
      , TextView checkIcon
      , LinearLayout container
      , LinearLayout couponLayout
      , TextView scopeText
      , TextView timeText
      , TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.checkIcon = checkIcon;
    this.container = container;
    this.couponLayout = couponLayout;
    this.scopeText = scopeText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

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

  @NonNull
  public static ItemChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the caller has to attach the returned root.
    return ViewDataBinding.<ItemChooseCouponBinding>inflateInternal(inflater, R.layout.item_choose_coupon, null, false, component);
  }
}

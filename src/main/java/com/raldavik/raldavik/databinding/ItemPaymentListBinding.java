/*
 * Abstract binding for a payment summary row with a title label, an amount label and the bindable
 * mPaymentList. The concrete class implements setPaymentList to copy PaymentList's title and
 * amount into these views. The static inflate helpers create the row unattached to any parent.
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

import com.raldavik.raldavik.data.bean.response.PaymentList;
import com.raldavik.townew.R;

/**
 * Views of item_payment_list plus the paymentList variable.
 */
public abstract class ItemPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the item last passed to setPaymentList, and is null until then; getPaymentList returns
   * it as is.
   */
  @Bindable
  protected PaymentList mPaymentList;

  protected ItemPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView amountText
      , TextView titleText) {
    // The two labels are stored as given; the concrete constructor supplies amountText from slot 2
    // and titleText from slot 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.titleText = titleText;
  }

  public abstract void setPaymentList(@Nullable PaymentList paymentList);

  @Nullable
  public PaymentList getPaymentList() {
    return mPaymentList;
  }

  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentListBinding>inflateInternal(inflater, R.layout.item_payment_list, null, false, component);
  }
}

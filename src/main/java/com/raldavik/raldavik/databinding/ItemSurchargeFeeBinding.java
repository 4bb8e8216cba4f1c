/*
 * Declares the three fee TextViews and the payment variable for the item_surcharge_fee layout and
 * inflates that layout. None of the views has a binding expression, so any text or visibility on
 * them comes from outside code, and setting payment only records it. Both inflate overloads end in
 * inflateInternal with no parent and attachToParent false.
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

import com.raldavik.raldavik.data.bean.response.Payment;
import com.raldavik.townew.R;

/**
 * Views of item_surcharge_fee plus the payment variable. PaySurchargeFeeAdapter fills and shows
 * the three fee lines itself.
 */
public abstract class ItemSurchargeFeeBinding extends ViewDataBinding {
  /**
   * Has no binding expression; rebinding never writes it.
   */
  @NonNull
  public final TextView tvDomestic;

  /**
   * Has no binding expression; rebinding never writes it.
   */
  @NonNull
  public final TextView tvRestOfWorld;

  /**
   * Has no binding expression; rebinding never writes it.
   */
  @NonNull
  public final TextView tvTotalSurcharge;

  /**
   * Stored by setPayment and returned by getPayment, but no view reads it during binding.
   */
  @Bindable
  protected Payment mPayment;

  /**
   * Takes the three fee views that the implementation pulls from slots 1 to 3.
   */
  protected ItemSurchargeFeeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvDomestic
      , TextView tvRestOfWorld
      , TextView tvTotalSurcharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDomestic = tvDomestic;
    this.tvRestOfWorld = tvRestOfWorld;
    this.tvTotalSurcharge = tvTotalSurcharge;
  }

  public abstract void setPayment(@Nullable Payment payment);

  @Nullable
  public Payment getPayment() {
    return mPayment;
  }

  @NonNull
  public static ItemSurchargeFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurchargeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached to a parent; the caller must add it.
    return ViewDataBinding.<ItemSurchargeFeeBinding>inflateInternal(inflater, R.layout.item_surcharge_fee, null, false, component);
  }
}

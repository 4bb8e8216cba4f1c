/*
 * Base type for the payment dialog's binding. It exposes ten views from the layout and the
 * bindable PayDialogFrag. The static inflate methods inflate the payment layout through the data
 * binding library and return the concrete binding. setFragment supplies the fragment that the
 * concrete binding reads its payment-method adapter from.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.ui.fragment.order.PayDialogFrag;
import com.raldavik.raldavik.widget.BorderFillLinearLayout;
import com.raldavik.raldavik.widget.countdown.PayCountdownView;
import com.raldavik.townew.R;

public abstract class DialogFragPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final BorderFillLinearLayout confirmLayout;

  @NonNull
  public final TextView confirmPaymentButton;

  @NonNull
  public final PayCountdownView countdownView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView paymentMethodList;

  @NonNull
  public final TextView surchargeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  /**
   * Stays null until setFragment is called. The concrete binding reads the adapter from it.
   */
  @Bindable
  protected PayDialogFrag mFragment;

  protected DialogFragPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, BorderFillLinearLayout confirmLayout, TextView confirmPaymentButton,
      PayCountdownView countdownView, ConstraintLayout headerLayout, LinearLayout rootLayout,
      RecyclerView paymentMethodList, TextView surchargeText, TextView titleText,
      TextView amountText) {
    // _localFieldCount is the number of observables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmLayout = confirmLayout;
    this.confirmPaymentButton = confirmPaymentButton;
    this.countdownView = countdownView;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.paymentMethodList = paymentMethodList;
    this.surchargeText = surchargeText;
    this.titleText = titleText;
    this.amountText = amountText;
  }

  public abstract void setFragment(@Nullable PayDialogFrag Fragment);

  @NonNull
  public static DialogFragPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false, so the caller attaches the root itself.
    return ViewDataBinding.<DialogFragPayBinding>inflateInternal(inflater, R.layout.dialog_frag_pay, null, false, component);
  }
}

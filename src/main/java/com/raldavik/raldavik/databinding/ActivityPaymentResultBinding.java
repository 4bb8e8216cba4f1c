/*
 * Declares typed view handles for the payment-result screen and one bindable variable, a
 * PaymentResultActivity, which a concrete subclass stores through setPaymentResult. The static
 * inflate methods build the activity_payment_result layout through the data-binding library and
 * cast the result to this type. Callers then reach each view through its final field instead of
 * looking it up by id.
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

import com.raldavik.raldavik.ui.activity.order.PaymentResultActivity;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.townew.R;

public abstract class ActivityPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final BorderFillTextView changeMethodText;

  @NonNull
  public final TextView failedText;

  @NonNull
  public final TextView failedTipsText;

  @NonNull
  public final BorderFillTextView goHomeText;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final TextView successTipsText;

  @NonNull
  public final BorderFillTextView viewOrderText;

  @Bindable
  protected PaymentResultActivity paymentResult;

  protected ActivityPaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, TextView doneText, BorderFillTextView changeMethodText, TextView failedText,
      TextView failedTipsText, BorderFillTextView goHomeText, TextView logoText, TextView successTipsText,
      BorderFillTextView viewOrderText) {
    // The parent constructor receives the binding component, the root view and the count of
    // observed local fields before any view field is set. Each field then takes the argument at
    // the same position.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.doneText = doneText;
    this.changeMethodText = changeMethodText;
    this.failedText = failedText;
    this.failedTipsText = failedTipsText;
    this.goHomeText = goHomeText;
    this.logoText = logoText;
    this.successTipsText = successTipsText;
    this.viewOrderText = viewOrderText;
  }

  public abstract void setPaymentResult(@Nullable PaymentResultActivity paymentResult);

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, so this one-argument form behaves like the
    // two-argument form called with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent view and false for attaching, so the returned binding's root is detached
    // and the caller must add it to a view hierarchy itself.
    return ((ActivityPaymentResultBinding)inflateInternal(inflater, R.layout.activity_payment_result, null, false, bindingComponent));
  }
}

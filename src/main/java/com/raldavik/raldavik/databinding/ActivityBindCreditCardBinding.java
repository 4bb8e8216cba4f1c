/*
 * Holds typed references to the views of the credit card layout and exposes a
 * BindCreditCardActivity as a bindable variable. The static inflate overloads inflate
 * R.layout.activity_bind_credit_card through ViewDataBinding.inflateInternal, which builds the
 * concrete subclass. That subclass resolves each view and passes it to the protected constructor,
 * which stores it in a final field. Callers inflate first and then call setActivity to hand over
 * the activity.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.activity.order.BindCreditCardActivity;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.CardEditText;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

public abstract class ActivityBindCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardholderNameNotice;

  @NonNull
  public final CardEditText edCardNumber;

  @NonNull
  public final EditText edCardholderName;

  @NonNull
  public final EditText edCvv;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final ImageView cvvIcon;

  @NonNull
  public final TextView month;

  @NonNull
  public final CheckBox saveCheckBox;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final TextView cardholderNameLabel;

  @NonNull
  public final BorderFillTextView confirmPaymentButton;

  @NonNull
  public final TextView cvvLabel;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final TextView scanCardLabel;

  @NonNull
  public final TextView yearLabel;

  @NonNull
  public final TextView year;

  /**
   * Bindable variable for the layout; only the subclass's setActivity writes it, so it stays null
   * until that call.
   */
  @Bindable
  protected BindCreditCardActivity activity;

  /**
   * Receives the views in a fixed parameter order that the subclass fills from its bindings array,
   * so any reordering here must be matched there; parameter names differ from field names, e.g.
   * cardNumberEdit is stored in edCardNumber and monthValue in month.
   */
  protected ActivityBindCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardholderNameNotice, CardEditText cardNumberEdit, EditText cardholderNameEdit,
      EditText cvvEdit, HeaderView header, ImageView tipsIcon, ImageView cvvIcon,
      TextView monthValue, CheckBox saveCheckBox, TextView cardNumberLabel,
      TextView cardholderNameLabel, BorderFillTextView confirmPaymentButton, TextView cvvLabel,
      TextView monthLabel, TextView scanCardLabel, TextView yearLabel, TextView yearValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardholderNameNotice = cardholderNameNotice;
    this.edCardNumber = cardNumberEdit;
    this.edCardholderName = cardholderNameEdit;
    this.edCvv = cvvEdit;
    this.header = header;
    this.tipsIcon = tipsIcon;
    this.cvvIcon = cvvIcon;
    this.month = monthValue;
    this.saveCheckBox = saveCheckBox;
    this.cardNumberLabel = cardNumberLabel;
    this.cardholderNameLabel = cardholderNameLabel;
    this.confirmPaymentButton = confirmPaymentButton;
    this.cvvLabel = cvvLabel;
    this.monthLabel = monthLabel;
    this.scanCardLabel = scanCardLabel;
    this.yearLabel = yearLabel;
    this.year = yearValue;
  }

  /**
   * The subclass accepts null, which simply clears the stored reference.
   */
  public abstract void setActivity(@Nullable BindCreditCardActivity activity);

  @NonNull
  public static ActivityBindCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, so the returned root has no parent and the
    // caller must attach it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityBindCreditCardBinding>inflateInternal(inflater, R.layout.activity_bind_credit_card, null, false, component);
  }
}

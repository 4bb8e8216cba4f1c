/*
 * Abstract binding for a payment method row. It exposes the radio button, pay icon, type and
 * surcharge labels, a details icon and the groupGoogle view, with no bindable variables. Whoever
 * inflates it must fill and toggle these views directly, since no binding expression touches them.
 * inflate creates the row without a parent.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Views of item_payment_method; no variables.
 */
public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers can use only View methods, such as setVisibility, on it
   * without a cast.
   */
  @NonNull
  public final View groupGoogle;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final ImageView ivPaymentDetails;

  @NonNull
  public final RadioButton rdoPaymentMethod;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvSurchargeCost;

  protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View groupGoogle
      , ImageView ivPayIcon
      , ImageView ivPaymentDetails
      , RadioButton rdoPaymentMethod
      , TextView tvPaymentType
      , TextView tvSurchargeCost) {
    // The fields are assigned once and are final; the concrete constructor passes them in from the
    // mapBindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupGoogle = groupGoogle;
    this.ivPayIcon = ivPayIcon;
    this.ivPaymentDetails = ivPaymentDetails;
    this.rdoPaymentMethod = rdoPaymentMethod;
    this.tvPaymentType = tvPaymentType;
    this.tvSurchargeCost = tvSurchargeCost;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, null, false, component);
  }
}

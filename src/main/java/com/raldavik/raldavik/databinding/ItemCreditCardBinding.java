/*
 * Declares the typed handle to the item_credit_card views and the CreditCard they show. A subclass
 * implements setItem and the binding, and inflate builds an instance from the layout.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.CreditCard;

import com.raldavik.townew.R;

/**
 * Views of item_credit_card, a row of CreditCardAdapter, plus the item (CreditCard) variable.
 */
public abstract class ItemCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final CheckBox checkButton;

  /**
   * Set only through the subclass's setItem. getItem returns this same reference and does not
   * trigger a rebind.
   */
  @Bindable
  protected CreditCard mItem;

  protected ItemCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView cardNumberText
      , CheckBox checkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberText = cardNumberText;
    this.checkButton = checkButton;
  }

  public abstract void setItem(@Nullable CreditCard item);

  @Nullable
  public CreditCard getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the root to its
    // container.
    return ViewDataBinding.<ItemCreditCardBinding>inflateInternal(inflater, R.layout.item_credit_card, null, false, component);
  }
}

/*
 * Abstract holder for the dialog_cart_discount view tree. It exposes the close button, the
 * discount list and two text views as public fields and keeps the BuildInCarDiscountDialogDialog
 * variable in mDialog. setDialog is left to the concrete binding, which also marks the binding
 * dirty so the list adapter is refreshed; getDialog only returns what was last stored. The static
 * inflate and bind methods create that concrete binding with the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.widget.dialog.BuildInCarDiscountDialogDialog;
import com.raldavik.townew.R;

/**
 * Views of dialog_cart_discount plus the dialog variable.
 */
public abstract class DialogCartDiscountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView discountList;

  @NonNull
  public final TextView priceValueText;

  @NonNull
  public final TextView subtotalText;

  @Bindable
  protected BuildInCarDiscountDialogDialog mDialog;

  protected DialogCartDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView closeButton
      , RecyclerView discountList
      , TextView priceValueText
      , TextView subtotalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.discountList = discountList;
    this.priceValueText = priceValueText;
    this.subtotalText = subtotalText;
  }

  /**
   * The concrete binding stores the value and requests a rebind; null is accepted.
   */
  public abstract void setDialog(@Nullable BuildInCarDiscountDialogDialog dialog);

  @Nullable
  public BuildInCarDiscountDialogDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogCartDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCartDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<DialogCartDiscountBinding>inflateInternal(inflater, R.layout.dialog_cart_discount, null, false, component);
  }

  public static DialogCartDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCartDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCartDiscountBinding)bind(component, view, R.layout.dialog_cart_discount);
  }
}

/*
 * Exposes the cancel, confirm and code-entry views of dialog_add_coupon as final fields set once
 * by the constructor. A binding comes either from inflating the layout fresh or, through bind,
 * from a view tree that already exists. Each path has an overload that supplies DataBindingUtil's
 * default component and a component-taking form.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Views of dialog_add_coupon.
 */
public abstract class DialogAddCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editAddCode;

  /**
   * Assigns the three views passed by the subclass; nothing else is kept.
   */
  protected DialogAddCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView cancel
      , TextView confirm
      , EditText editAddCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.editAddCode = editAddCode;
  }

  @NonNull
  public static DialogAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root, for example
    // as dialog content.
    return ViewDataBinding.<DialogAddCouponBinding>inflateInternal(inflater, R.layout.dialog_add_coupon, null, false, component);
  }

  /**
   * For a view that is already inflated, this wraps it instead of inflating again.
   */
  public static DialogAddCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind is keyed by the dialog_add_coupon layout id, and its result is
    // cast to this type.
    return (DialogAddCouponBinding)bind(component, view, R.layout.dialog_add_coupon);
  }
}

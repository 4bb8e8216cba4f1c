/*
 * Abstract holder for the item_voucher row. It exposes a CheckBox and a status TextView, and keeps
 * the bound Voucher. A subclass sets the voucher through setItem, and getItem returns whatever was
 * last set. inflate builds the binding from the layout with no parent.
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

import com.raldavik.raldavik.data.bean.response.Voucher;
import com.raldavik.townew.R;

/**
 * Views of item_voucher plus the item variable. VoucherAdapter sets the checkbox and the status
 * text; cover, name, option group and price are bound from item.
 */
public abstract class ItemVoucherBinding extends ViewDataBinding {
  /**
   * Exposed for direct use; nothing in this class binds its checked state.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * Exposed so callers can write the status text directly.
   */
  @NonNull
  public final TextView status;

  /**
   * Null until setItem is called.
   */
  @Bindable
  protected Voucher mItem;

  protected ItemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CheckBox checkbox
      , TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.status = status;
  }

  /**
   * Declared here and implemented by a subclass, which decides which views follow the voucher.
   */
  public abstract void setItem(@Nullable Voucher item);

  @Nullable
  public Voucher getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false, so the caller places the returned root itself.
    return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, R.layout.item_voucher, null, false, component);
  }
}

/*
 * Exposes the refund-detail dialog's close button, divider and title views, plus the
 * RefundDetailDialogFrag variable the layout binds. The subclass supplies the views and the
 * setter. inflate creates R.layout.dialog_frag_refund_detail without a parent and returns the
 * subclass as this type.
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

import com.raldavik.raldavik.ui.fragment.order.RefundDetailDialogFrag;
import com.raldavik.townew.R;

public abstract class DialogFragRefundDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View dividerLine;

  /**
   * Null until setRefundDetailDialogFrag runs. The subclass reads it to obtain the refund detail
   * adapter for the list.
   */
  @Bindable
  protected RefundDetailDialogFrag mRefundDetailDialogFrag;

  @NonNull
  public final TextView titleView;

  /**
   * dividerLine is typed as plain View, so any view class placed at its slot is accepted.
   */
  protected DialogFragRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, View dividerLine, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dividerLine = dividerLine;
    this.titleView = titleView;
  }

  public abstract void setRefundDetailDialogFrag(@Nullable RefundDetailDialogFrag refundDetailDialogFrag);

  @NonNull
  public static DialogFragRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's global default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached because the parent is null and attachToParent is false.
    return ViewDataBinding.<DialogFragRefundDetailBinding>inflateInternal(inflater, R.layout.dialog_frag_refund_detail, null, false, component);
  }
}

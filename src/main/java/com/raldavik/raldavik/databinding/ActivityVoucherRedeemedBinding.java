/*
 * Holds typed references to the redeemed vouchers screen's close button, header, voucher list and
 * shimmer view, with a bindable slot for the activity, and inflates that layout. inflate passes
 * the default binding component to inflateWithComponent. That method inflates the layout without a
 * parent and casts the result. The concrete subclass made during inflation fills the views and
 * implements setActivity.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.ui.activity.profiles.VoucherRedeemedActivity;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

public abstract class ActivityVoucherRedeemedBinding extends ViewDataBinding {
  @NonNull
  public final BorderFillTextView closeButton;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final RecyclerView voucherList;

  @NonNull
  public final View shimmerView;

  /**
   * Source of the adapter the subclass attaches to voucherList at bind time.
   */
  @Bindable
  protected VoucherRedeemedActivity mActivity;

  protected ActivityVoucherRedeemedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BorderFillTextView closeButton, HeaderView header,
      RecyclerView voucherList, View shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.header = header;
    this.voucherList = voucherList;
    this.shimmerView = shimmerView;
  }

  @NonNull
  public static ActivityVoucherRedeemedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoucherRedeemedBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, the returned root is unattached and the caller must add it.
    return (ActivityVoucherRedeemedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_voucher_redeemed, null, false, bindingComponent);
  }

  public abstract void setActivity(@Nullable VoucherRedeemedActivity activity);
}

/*
 * Holds the two bindable values of the refund detail row, an OrderRefundDetail and a Context, and
 * no view fields at all. The subclass keeps its own references to the bound views and implements
 * both setters so that each marks its own dirty bit. The getters return whatever was last set, or
 * null before that.
 */
package com.raldavik.raldavik.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.OrderRefundDetail;
import com.raldavik.townew.R;

/**
 * Views of item_refund_detail plus the refundDetail and context variables. The time, amount and
 * status texts are bound from refundDetail; no view is read by the adapter.
 */
public abstract class ItemRefundDetailBinding extends ViewDataBinding {
  @Bindable
  protected OrderRefundDetail mRefundDetail;

  /**
   * The subclass uses this only for the status text. The time and amount are formatted with the
   * view's own resources.
   */
  @Bindable
  protected Context mContext;

  /**
   * No views are passed up, so the base class has nothing for callers to reach except the two
   * variables.
   */
  protected ItemRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRefundDetail(@Nullable OrderRefundDetail refundDetail);

  @Nullable
  public OrderRefundDetail getRefundDetail() {
    return mRefundDetail;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static ItemRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root.
    return ViewDataBinding.<ItemRefundDetailBinding>inflateInternal(inflater, R.layout.item_refund_detail, null, false, component);
  }
}

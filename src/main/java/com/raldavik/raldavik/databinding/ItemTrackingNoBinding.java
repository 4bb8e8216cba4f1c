/*
 * Abstract holder for the item_tracking_no row. It exposes the copy-button TextView and the
 * tracking-number TextView, and keeps the bound Shipping. The subclass implements setShipping and
 * writes the number text into trackingNo. copyButton is not bound to any data, so callers set it
 * up themselves.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.Shipping;
import com.raldavik.townew.R;

/**
 * Views of item_tracking_no plus the shipping variable. TrackingNoAdapter colours and clicks both
 * views and copies the shown number.
 */
public abstract class ItemTrackingNoBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyButton;

  /**
   * This is also the target of the text binding, so text set on it directly is replaced on the
   * next bind pass.
   */
  @NonNull
  public final TextView trackingNo;

  /**
   * Null until setShipping is called; getShipping returns the same reference.
   */
  @Bindable
  protected Shipping mShipping;

  protected ItemTrackingNoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView copyButton
      , TextView trackingNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyButton = copyButton;
    this.trackingNo = trackingNo;
  }

  /**
   * Implementations store the value and queue a rebind, so trackingNo changes on the next pass.
   */
  public abstract void setShipping(@Nullable Shipping shipping);

  @Nullable
  public Shipping getShipping() {
    return mShipping;
  }

  @NonNull
  public static ItemTrackingNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackingNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built without a parent; the caller attaches the returned root.
    return ViewDataBinding.<ItemTrackingNoBinding>inflateInternal(inflater, R.layout.item_tracking_no, null, false, component);
  }
}

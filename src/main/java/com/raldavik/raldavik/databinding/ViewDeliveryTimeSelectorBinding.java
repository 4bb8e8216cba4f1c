/*
 * Exposes the delivery time selector's views as public fields: an error tip, a method detail block
 * with a time offset, date and time lists, a notice block with its text, delivery instructions,
 * and a fee block with its amount. Also inflates the layout into a new binding, with the default
 * or a given binding component. deliveryNoticeLayout is typed as the app's BorderFillTextView, so
 * the layout must hold that widget under that id.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.townew.R;

/**
 * Views of view_delivery_time_selector, inflated by DeliveryTimeSelectorView, which sets every
 * text, list adapter and visibility. This layout declares no variables.
 */
public abstract class ViewDeliveryTimeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final LinearLayout deliveryFeeLayout;

  @NonNull
  public final TextView deliveryInstructions;

  @NonNull
  public final BorderFillTextView deliveryNoticeLayout;

  @NonNull
  public final TextView errorTips;

  @NonNull
  public final TextView fee;

  @NonNull
  public final LinearLayout methodDetail;

  @NonNull
  public final RecyclerView timeList;

  @NonNull
  public final TextView timeOffset;

  @NonNull
  public final TextView tvNotice;

  /**
   * Arguments come in alphabetical field order, and the subclass maps each layout slot to its
   * position here. For example, dateList comes first even though its slot is 4.
   */
  protected ViewDeliveryTimeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView dateList
      , LinearLayout deliveryFeeLayout
      , TextView deliveryInstructions
      , BorderFillTextView deliveryNoticeLayout
      , TextView errorTips
      , TextView fee
      , LinearLayout methodDetail
      , RecyclerView timeList
      , TextView timeOffset
      , TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateList = dateList;
    this.deliveryFeeLayout = deliveryFeeLayout;
    this.deliveryInstructions = deliveryInstructions;
    this.deliveryNoticeLayout = deliveryNoticeLayout;
    this.errorTips = errorTips;
    this.fee = fee;
    this.methodDetail = methodDetail;
    this.timeList = timeList;
    this.timeOffset = timeOffset;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static ViewDeliveryTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeliveryTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the root detached; the caller adds it to a view tree.
    return ViewDataBinding.<ViewDeliveryTimeSelectorBinding>inflateInternal(inflater, R.layout.view_delivery_time_selector, null, false, component);
  }
}

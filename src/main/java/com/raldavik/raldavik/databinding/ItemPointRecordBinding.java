/*
 * Base type for a points-history row: it exposes four text views (member tag, points, time and
 * title) and holds one PointRecord as item. The subclass fills them, including the text colour and
 * the tag's visibility; inflate loads R.layout.item_point_record with no parent.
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

import com.raldavik.raldavik.data.bean.response.PointRecord;
import com.raldavik.townew.R;

/**
 * Views of item_point_record plus the item variable (one points record).
 */
public abstract class ItemPointRecordBinding extends ViewDataBinding {
  /**
   * The record drives this view's visibility as well as its text.
   */
  @NonNull
  public final TextView memberTagText;

  /**
   * Also gets a text colour from the record on each binding pass.
   */
  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected PointRecord mItem;

  protected ItemPointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView memberTagText
      , TextView pointsText
      , TextView timeText
      , TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberTagText = memberTagText;
    this.pointsText = pointsText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Implementations queue the update; the views change on the next binding pass.
   */
  public abstract void setItem(@Nullable PointRecord item);

  @Nullable
  public PointRecord getItem() {
    // Null until setItem is called.
    return mItem;
  }

  @NonNull
  public static ItemPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller adds the root view.
    return ViewDataBinding.<ItemPointRecordBinding>inflateInternal(inflater, R.layout.item_point_record, null, false, component);
  }
}

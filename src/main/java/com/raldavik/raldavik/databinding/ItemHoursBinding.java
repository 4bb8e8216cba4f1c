/*
 * Base type for one opening-hours row. It exposes the single hours TextView and holds the bindable
 * Range that the concrete binding formats into it. Callers set the range through setItem and read
 * it back with getItem; inflate builds the concrete binding for R.layout.item_hours.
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

import com.raldavik.raldavik.data.bean.response.Range;
import com.raldavik.townew.R;

/**
 * Views of item_hours plus the item variable (one opening-hours range).
 */
public abstract class ItemHoursBinding extends ViewDataBinding {
  @NonNull
  public final TextView hoursText;

  @Bindable
  protected Range mItem;

  protected ItemHoursBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView hoursText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hoursText = hoursText;
  }

  /**
   * The concrete binding implements this; it marks the row dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable Range item);

  @Nullable
  public Range getItem() {
    return mItem;
  }

  @NonNull
  public static ItemHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHoursBinding>inflateInternal(inflater, R.layout.item_hours, null, false, component);
  }
}

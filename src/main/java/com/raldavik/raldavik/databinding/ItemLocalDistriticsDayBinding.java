/*
 * Exposes the border layout, day row and day text of one delivery-day chip, and holds the
 * DeliveryDate whose display date the subclass shows. setItem is abstract so the subclass can mark
 * the value dirty and schedule a rebind; getItem returns the stored value even before the view
 * shows it. The border layout has no binding in the subclass, so its state is left to the holder.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.DeliveryDate;
import com.raldavik.raldavik.widget.BorderFillLinearLayout;
import com.raldavik.townew.R;

/**
 * Views of item_local_distritics_day plus the item variable (one delivery date).
 */
public abstract class ItemLocalDistriticsDayBinding extends ViewDataBinding {
  @NonNull
  public final BorderFillLinearLayout borderLayout;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final TextView tvDay;

  @Bindable
  protected DeliveryDate mItem;

  protected ItemLocalDistriticsDayBinding(Object _bindingComponent, View _root, int _localFieldCount
      , BorderFillLinearLayout borderLayout
      , LinearLayout dayLayout
      , TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderLayout = borderLayout;
    this.dayLayout = dayLayout;
    this.tvDay = tvDay;
  }

  /**
   * Implementations store the value and queue a rebind, so tvDay updates on the next frame.
   */
  public abstract void setItem(@Nullable DeliveryDate item);

  @Nullable
  public DeliveryDate getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLocalDistriticsDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalDistriticsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller must add the root to a container before
    // its layout_ attributes apply.
    return ViewDataBinding.<ItemLocalDistriticsDayBinding>inflateInternal(inflater, R.layout.item_local_distritics_day, null, false, component);
  }
}

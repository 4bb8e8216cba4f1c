/*
 * Abstract binding for the option row: it exposes the optionText view and the bindable mOption
 * field. Its setter is left to the concrete class so that setting an option also marks the row
 * dirty and schedules a rebind. The static inflate helpers create the layout without a parent.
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

import com.raldavik.raldavik.data.bean.Option;
import com.raldavik.townew.R;

/**
 * Views of item_option plus the option variable.
 */
public abstract class ItemOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionText;

  /**
   * Read by getOption and by the concrete executeBindings; assign it only through setOption, or
   * the view is not refreshed.
   */
  @Bindable
  protected Option mOption;

  protected ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionText = optionText;
  }

  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOptionBinding>inflateInternal(inflater, R.layout.item_option, null, false, component);
  }
}

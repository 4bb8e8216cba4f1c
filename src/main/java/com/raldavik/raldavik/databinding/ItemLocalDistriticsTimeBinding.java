/*
 * Holds typed references to a delivery-time chip's border layout and text view and builds them
 * through static inflate factories. The layout has no variables, so callers write the time text
 * into tvTime themselves.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.widget.BorderFillLinearLayout;
import com.raldavik.townew.R;

/**
 * Views of item_local_distritics_time; no variables.
 */
public abstract class ItemLocalDistriticsTimeBinding extends ViewDataBinding {
  @NonNull
  public final BorderFillLinearLayout borderLayout;

  @NonNull
  public final TextView tvTime;

  protected ItemLocalDistriticsTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , BorderFillLinearLayout borderLayout
      , TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderLayout = borderLayout;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemLocalDistriticsTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which stays null unless
    // DataBindingUtil.setDefaultComponent installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalDistriticsTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the chip detached, so its layout_ attributes
    // give no LayoutParams until it is added to a container.
    return ViewDataBinding.<ItemLocalDistriticsTimeBinding>inflateInternal(inflater, R.layout.item_local_distritics_time, null, false, component);
  }
}

/*
 * Base type for a place-suggestion row: it exposes the container and the name and address text
 * views and stores one Places value as item. The subclass implements setItem, and the inflate
 * methods load R.layout.item_places without a parent.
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

import com.raldavik.raldavik.data.bean.response.Places;
import com.raldavik.townew.R;

/**
 * Views of item_places plus the item variable (one place suggestion).
 */
public abstract class ItemPlacesBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  /**
   * The outer LinearLayout; no expression is bound to it, so it is only there for callers to
   * reach.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected Places mItem;

  protected ItemPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView addressText
      , LinearLayout container
      , TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.container = container;
    this.nameText = nameText;
  }

  /**
   * Implementations only record the value and request a rebind.
   */
  public abstract void setItem(@Nullable Places item);

  @Nullable
  public Places getItem() {
    // Null until setItem is called.
    return mItem;
  }

  @NonNull
  public static ItemPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller adds the root view.
    return ViewDataBinding.<ItemPlacesBinding>inflateInternal(inflater, R.layout.item_places, null, false, component);
  }
}

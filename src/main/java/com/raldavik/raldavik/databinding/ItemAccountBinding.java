/*
 * Exposes the row's root LinearLayout and its two TextViews as final fields so an adapter can fill
 * them directly. It inflates item_account into the concrete binding through
 * ViewDataBinding.inflateInternal with the default binding component. The constructor only stores
 * the views handed up by the subclass.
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

import com.raldavik.townew.R;

/**
 * Views of item_account, a row of AccountAdapter: container (the root) holds the account title
 * and its value. No variables.
 */
public abstract class ItemAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  protected ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout container
      , TextView titleText
      , TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached and its layout_ attributes are not
    // applied until it is attached elsewhere.
    return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, null, false, component);
  }
}

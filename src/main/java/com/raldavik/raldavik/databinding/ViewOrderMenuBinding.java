/*
 * Holds typed references to six TextViews of view_order_menu and creates the binding by inflating
 * that layout through inflateInternal with the default component. The concrete subclass finds the
 * views and passes them to the protected constructor, after which callers read the public final
 * fields.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Views of view_order_menu, inflated by OrderMenuView. The field names a, b, d, e, f and g are the
 * ones OrderMenuView reads: a cancels, b calls the shop, d orders again, e pays, f redeems and g
 * tracks. This layout declares no variables.
 */
public abstract class ViewOrderMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView a;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  /**
   * Parameters arrive in the fixed order a, b, d, e, f, g, with no c. A subclass must pass exactly
   * six views in this order.
   */
  protected ViewOrderMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView a
      , TextView b
      , TextView d
      , TextView e
      , TextView f
      , TextView g) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
  }

  @NonNull
  public static ViewOrderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root detached, because parent is null and attachToParent is false.
    return ViewDataBinding.<ViewOrderMenuBinding>inflateInternal(inflater, R.layout.view_order_menu, null, false, component);
  }
}

/*
 * Holds the shipping method layout's RecyclerView and one bindable variable, a ShippingMethodView.
 * The concrete subclass implements setView and fills the list from it.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.widget.ShippingMethodView;
import com.raldavik.townew.R;

/**
 * Views of view_shipping_method plus the view variable. The list takes its adapter from view.
 */
public abstract class ViewShippingMethodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through setView in the subclass, which also marks the binding dirty; assigning it
   * directly would skip the rebind.
   */
  @Bindable
  protected ShippingMethodView mView;

  protected ViewShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the view and schedules a rebind that sets the list's adapter.
   */
  public abstract void setView(@Nullable ShippingMethodView view);

  @Nullable
  public ShippingMethodView getView() {
    return mView;
  }

  @NonNull
  public static ViewShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a view group.
    return ViewDataBinding.<ViewShippingMethodBinding>inflateInternal(inflater, R.layout.view_shipping_method, null, false, component);
  }
}

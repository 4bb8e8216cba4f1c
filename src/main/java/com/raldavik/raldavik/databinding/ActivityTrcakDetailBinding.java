/*
 * Holds the views of the activity_trcak_detail layout as public final fields: a header, a
 * ConstraintLayout, two RecyclerViews and three TextViews. It also keeps the bindable
 * TrackDetailActivity and exposes static inflate helpers. A subclass assigns the fields once in
 * its constructor and decides what setActivity does. Both inflate overloads reach inflateInternal
 * with no parent and attachToParent false, so the returned root is unattached.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.ui.activity.order.TrackDetailActivity;
import com.raldavik.raldavik.widget.HeaderView;

public abstract class ActivityTrcakDetailBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final ConstraintLayout noShippingLayout;

  @NonNull
  public final RecyclerView noShippingProducts;

  @NonNull
  public final RecyclerView shippingProducts;

  @NonNull
  public final TextView noShippingItemsText;

  @NonNull
  public final TextView partialNoShippingText;

  @NonNull
  public final TextView trackingNoText;

  /**
   * Null until setActivity is called.
   */
  @Bindable
  protected TrackDetailActivity mActivity;

  /**
   * The two RecyclerView and three TextView parameters share types, so passing them in the wrong
   * order compiles and binds the wrong view to each name.
   */
  protected ActivityTrcakDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView header, ConstraintLayout noShippingLayout, RecyclerView noShippingProducts,
      RecyclerView shippingProducts, TextView noShippingItemsText, TextView partialNoShippingText,
      TextView trackingNoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.noShippingLayout = noShippingLayout;
    this.noShippingProducts = noShippingProducts;
    this.shippingProducts = shippingProducts;
    this.noShippingItemsText = noShippingItemsText;
    this.partialNoShippingText = partialNoShippingText;
    this.trackingNoText = trackingNoText;
  }

  public abstract void setActivity(@Nullable TrackDetailActivity activity);

  @NonNull
  public static ActivityTrcakDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which is null unless one was set there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityTrcakDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrcakDetailBinding>inflateInternal(inflater, com.raldavik.townew.R.layout.activity_trcak_detail, null, false, component);
  }
}

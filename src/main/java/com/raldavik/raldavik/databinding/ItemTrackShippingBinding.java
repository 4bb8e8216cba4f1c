/*
 * Abstract holder for the item_track_shipping row. It exposes the package label, the product
 * RecyclerView and the tracking-link TextView, and keeps the bound TrackShipping. The subclass
 * implements setShipping and writes the provider and order-number texts. The three exposed views
 * are left for callers to fill. inflate builds the binding from the layout with no parent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.data.bean.response.TrackShipping;
import com.raldavik.townew.R;

/**
 * Views of item_track_shipping plus the shipping variable. TrackShippingAdapter sets the package
 * label, the product list adapter and the tracking link click.
 */
public abstract class ItemTrackShippingBinding extends ViewDataBinding {
  @NonNull
  public final TextView packLabel;

  /**
   * Only the view is held here; its adapter and layout manager are set from outside this binding.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView trackLink;

  /**
   * Set through setShipping and null until then. getShipping returns it as it is.
   */
  @Bindable
  protected TrackShipping mShipping;

  protected ItemTrackShippingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView packLabel
      , RecyclerView productList
      , TextView trackLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packLabel = packLabel;
    this.productList = productList;
    this.trackLink = trackLink;
  }

  /**
   * Implementations store the value and queue a rebind, so the shown texts change on the next bind
   * pass.
   */
  public abstract void setShipping(@Nullable TrackShipping shipping);

  @Nullable
  public TrackShipping getShipping() {
    return mShipping;
  }

  @NonNull
  public static ItemTrackShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere until the caller adds it.
    return ViewDataBinding.<ItemTrackShippingBinding>inflateInternal(inflater, R.layout.item_track_shipping, null, false, component);
  }
}

/*
 * Abstract binding for the activity_address layout. It exposes the address input, the two
 * RecyclerViews, the header, the empty view and the shimmer view, together with a bindable
 * AddressActivity. Subclasses implement setActivity to store the activity and schedule the views
 * that depend on it.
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

import com.raldavik.raldavik.ui.activity.profiles.AddressActivity;
import com.raldavik.raldavik.widget.ClearEditText;
import com.raldavik.raldavik.widget.EmptyView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText addressInput;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final EmptyView noDataView;

  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final View shimmerView;

  @Bindable
  protected AddressActivity activity;

  /**
   * The parameter placesList is stored as rvPlaces. Subclasses must pass views in exactly this
   * parameter order.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText addressInput, RecyclerView listContent, HeaderView header,
      EmptyView noDataView, RecyclerView placesList, View shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInput = addressInput;
    this.listContent = listContent;
    this.header = header;
    this.noDataView = noDataView;
    this.rvPlaces = placesList;
    this.shimmerView = shimmerView;
  }

  /**
   * Implementations are expected to mark the binding dirty as well as store the value. The shown
   * implementation sets bit 0x2 and requests a rebind.
   */
  public abstract void setActivity(@Nullable AddressActivity activity);

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left unattached.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }
}

/*
 * Holds the tracking layout's RecyclerView as a public final field and gives static inflate
 * methods that build the binding from R.layout.view_tracking. Nothing is bound through this
 * binding, so the list's contents are set directly on the field.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.townew.R;

/**
 * Views of view_tracking, inflated by TrackingView, which sets the list adapter. This layout
 * declares no variables.
 */
public abstract class ViewTrackingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count is passed to the base class, which uses it to size its observable-field
   * tracking.
   */
  protected ViewTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a view
    // group.
    return ViewDataBinding.<ViewTrackingBinding>inflateInternal(inflater, R.layout.view_tracking, null, false, component);
  }
}

/*
 * Abstract binding type for the divider item layout. It holds the root FrameLayout and its
 * LineView, and its inflate methods turn the layout resource into the concrete binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.widget.LineView;

import com.raldavik.townew.R;

/**
 * Views of item_fit_up_divider, the divider block of HomeFitUpAdapter: container (the root,
 * padded by the block setting) around a LineView. No variables.
 */
public abstract class ItemFitUpDividerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LineView line;

  protected ItemFitUpDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout container
      , LineView line) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container is slot 0 of the mapped views, which is the layout root, so any padding given
    // to it shifts the whole item.
    this.container = container;
    this.line = line;
  }

  @NonNull
  public static ItemFitUpDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the component registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFitUpDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the returned root itself.
    return ViewDataBinding.<ItemFitUpDividerBinding>inflateInternal(inflater, R.layout.item_fit_up_divider, null, false, component);
  }
}

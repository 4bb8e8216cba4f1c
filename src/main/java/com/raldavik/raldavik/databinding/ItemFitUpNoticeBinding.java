/*
 * Abstract binding type for the notice item layout. It exposes the BorderFillLinearLayout root
 * container and the MarqueeView inside it, and its inflate methods produce the concrete binding
 * from the layout resource.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.widget.BorderFillLinearLayout;
import com.raldavik.raldavik.widget.MarqueeView;
import com.raldavik.townew.R;

/**
 * Views of item_fit_up_notice; the notice block declares no variables.
 */
public abstract class ItemFitUpNoticeBinding extends ViewDataBinding {
  @NonNull
  public final BorderFillLinearLayout container;

  @NonNull
  public final MarqueeView marquee;

  protected ItemFitUpNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , BorderFillLinearLayout container
      , MarqueeView marquee) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views come from the concrete binding's mapped array: the container from slot 0 and the
    // marquee from slot 1.
    this.container = container;
    this.marquee = marquee;
  }

  @NonNull
  public static ItemFitUpNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFitUpNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false, so the caller receives a detached root and adds it
    // itself.
    return ViewDataBinding.<ItemFitUpNoticeBinding>inflateInternal(inflater, R.layout.item_fit_up_notice, null, false, component);
  }
}

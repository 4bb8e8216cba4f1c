/*
 * Base type for the title row. It exposes the outer content container, the title layout and the
 * title TextView, and holds the bindable HomeFitUpBlock that the concrete binding turns into the
 * title text. Callers set the block through setBlock and read it back with getBlock; inflate
 * builds the concrete binding for R.layout.item_fit_up_title.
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

import com.raldavik.raldavik.data.bean.response.HomeFitUpBlock;
import com.raldavik.townew.R;

/**
 * Views of item_fit_up_title plus the block variable.
 */
public abstract class ItemFitUpTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected HomeFitUpBlock mBlock;

  protected ItemFitUpTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout contentContainer
      , LinearLayout titleLayout
      , TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  /**
   * The concrete binding implements this; it also marks the row dirty and requests a rebind.
   */
  public abstract void setBlock(@Nullable HomeFitUpBlock block);

  @Nullable
  public HomeFitUpBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static ItemFitUpTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFitUpTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and is not attached.
    return ViewDataBinding.<ItemFitUpTitleBinding>inflateInternal(inflater, R.layout.item_fit_up_title, null, false, component);
  }
}

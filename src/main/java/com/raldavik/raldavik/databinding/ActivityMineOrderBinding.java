/*
 * Declares the order screen's header, MagicIndicator and ViewPager plus the MineOrderActivity
 * variable, for ActivityMineOrderBindingImpl to fill. Callers get it from inflate, which inflates
 * R.layout.activity_mine_order detached. The caller attaches the root and connects indicator and
 * viewPager itself, since nothing here links them.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raldavik.raldavik.ui.activity.profiles.order.MineOrderActivity;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of activity_mine_order plus the activity variable.
 */
public abstract class ActivityMineOrderBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Kept for the layout. The subclass stores it, and no view expression reads it.
   */
  @Bindable
  protected MineOrderActivity mActivity;

  protected ActivityMineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , HeaderView header
      , MagicIndicator indicator
      , ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable MineOrderActivity activity);

  @Nullable
  public MineOrderActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent, which is null unless the app registered one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineOrderBinding>inflateInternal(inflater, R.layout.activity_mine_order, null, false, component);
  }
}

/*
 * Declares the header, indicator, shimmer and view pager of activity_my_favourite as final fields
 * filled once by the constructor. It keeps the activity variable for setActivity and getActivity.
 * Inflation goes through inflateInternal with the activity_my_favourite layout id and no parent.
 * The one-argument overload supplies DataBindingUtil's default component.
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

import com.raldavik.raldavik.ui.activity.profiles.MyFavouriteActivity;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of activity_my_favourite plus the activity variable.
 */
public abstract class ActivityMyFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final View shimmer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setActivity stores a value. getActivity returns it unchanged, so callers must
   * handle null.
   */
  @Bindable
  protected MyFavouriteActivity mActivity;

  /**
   * Views arrive already found and cast by the subclass. This constructor only assigns them, so
   * all four fields are set before any other code sees the object.
   */
  protected ActivityMyFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount
      , HeaderView header
      , MagicIndicator indicator
      , View shimmer
      , ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.indicator = indicator;
    this.shimmer = shimmer;
    this.viewPager = viewPager;
  }

  /**
   * Left abstract so the subclass controls whether storing the activity marks anything dirty.
   */
  public abstract void setActivity(@Nullable MyFavouriteActivity activity);

  @Nullable
  public MyFavouriteActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id passed here picks the XML tree. attachToParent false means the returned root
    // is not yet part of any hierarchy.
    return ViewDataBinding.<ActivityMyFavouriteBinding>inflateInternal(inflater, R.layout.activity_my_favourite, null, false, component);
  }
}

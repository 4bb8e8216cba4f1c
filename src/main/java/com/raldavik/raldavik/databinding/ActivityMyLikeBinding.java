/*
 * Declares the header, indicator, shimmer and view pager of activity_my_like as final fields, each
 * assigned once by the constructor a concrete subclass calls. It also keeps the activity variable
 * in a protected field that subclasses set through setActivity. Both inflate overloads resolve to
 * inflateInternal with the activity_my_like layout id, no parent and no attachment. The
 * one-argument form supplies the default component.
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

import com.raldavik.raldavik.ui.activity.profiles.MyLikeActivity;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of activity_my_like plus the activity variable.
 */
public abstract class ActivityMyLikeBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView header;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final View shimmer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected and not exposed through a getter in this type, so only this package and subclasses
   * read it.
   */
  @Bindable
  protected MyLikeActivity mActivity;

  protected ActivityMyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , HeaderView header
      , MagicIndicator indicator
      , View shimmer
      , ViewPager viewPager) {
    // The local field count goes straight to ViewDataBinding; the four views are assigned after
    // the base is initialised.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.indicator = indicator;
    this.shimmer = shimmer;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the stored value and any rebind behaviour are up to the subclass.
   */
  public abstract void setActivity(@Nullable MyLikeActivity activity);

  @NonNull
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached because attachToParent is false and no parent is given.
    return ViewDataBinding.<ActivityMyLikeBinding>inflateInternal(inflater, R.layout.activity_my_like, null, false, component);
  }
}

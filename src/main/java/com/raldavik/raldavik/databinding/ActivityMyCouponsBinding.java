/*
 * Exposes the views of activity_my_coupons as final public fields, set once through the
 * constructor that a concrete subclass calls. It also holds the activity variable, which
 * setActivity fills and getActivity reads back. Both inflate overloads end in inflateInternal with
 * no parent; the one-argument form only supplies DataBindingUtil's default component.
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

import com.raldavik.raldavik.ui.activity.profiles.MyCouponsActivity;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of activity_my_coupons plus the activity variable.
 */
public abstract class ActivityMyCouponsBinding extends ViewDataBinding {
  @NonNull
  public final BorderFillTextView addCoupon;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final View shimmer;

  @NonNull
  public final ViewPager viewPagerMycoupon;

  /**
   * Stays null until a subclass's setActivity stores a value. getActivity returns whatever was
   * last stored, including null.
   */
  @Bindable
  protected MyCouponsActivity mActivity;

  /**
   * The subclass decides _localFieldCount; the implementation in this package passes 0, because it
   * observes no fields.
   */
  protected ActivityMyCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , BorderFillTextView addCoupon
      , HeaderView header
      , MagicIndicator indicator
      , View shimmer
      , ViewPager viewPagerMycoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCoupon = addCoupon;
    this.header = header;
    this.indicator = indicator;
    this.shimmer = shimmer;
    this.viewPagerMycoupon = viewPagerMycoupon;
  }

  /**
   * Abstract so the subclass decides what storing the activity triggers.
   */
  public abstract void setActivity(@Nullable MyCouponsActivity activity);

  @Nullable
  public MyCouponsActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with attachToParent false returns the root detached. The caller is
    // responsible for adding it to a window or container.
    return ViewDataBinding.<ActivityMyCouponsBinding>inflateInternal(inflater, R.layout.activity_my_coupons, null, false, component);
  }
}

/*
 * Holds the BannerViewPager of the activity_fit_up_photo layout and creates the binding by
 * inflating that layout. The layout declares no variables, so the view reference is the whole
 * surface; a subclass passes it in through the protected constructor.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Views of activity_fit_up_photo.
 */
public abstract class ActivityFitUpPhotoBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerViewPager;

  protected ActivityFitUpPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , BannerViewPager bannerViewPager) {
    // The view is assigned once to a final field that callers read directly.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
  }

  @NonNull
  public static ActivityFitUpPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFitUpPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityFitUpPhotoBinding>inflateInternal(inflater, R.layout.activity_fit_up_photo, null, false, component);
  }
}

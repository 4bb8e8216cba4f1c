/*
 * Abstract binding type for the carousel item layout. It holds the BannerViewPager found in the
 * inflated view. Its inflate methods pass the layout resource to ViewDataBinding.inflateInternal
 * and return the concrete binding built for that layout.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

import com.raldavik.townew.R;

/**
 * Views of item_fit_up_carousel_image, the carousel block of HomeFitUpAdapter: one
 * BannerViewPager. No variables.
 */
public abstract class ItemFitUpCarouselImageBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  protected ItemFitUpCarouselImageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , BannerViewPager banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ItemFitUpCarouselImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFitUpCarouselImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToParent false, so the root comes back detached and the
    // caller must add it to its own container.
    return ViewDataBinding.<ItemFitUpCarouselImageBinding>inflateInternal(inflater, R.layout.item_fit_up_carousel_image, null, false, component);
  }
}

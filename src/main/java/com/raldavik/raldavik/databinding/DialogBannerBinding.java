/*
 * Abstract holder for the dialog_banner view tree that exposes its BannerViewPager as the public
 * banner field. The static inflate and bind methods create the layout with the default binding
 * component and return the concrete binding for it.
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
 * Views of dialog_banner.
 */
public abstract class DialogBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  protected DialogBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , BannerViewPager banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<DialogBannerBinding>inflateInternal(inflater, R.layout.dialog_banner, null, false, component);
  }

  public static DialogBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBannerBinding)bind(component, view, R.layout.dialog_banner);
  }
}

/*
 * Keeps typed references to the banner page's image, close button and root ConstraintLayout, and
 * builds them through static inflate factories. The concrete subclass maps the inflated tree and
 * passes the three views up through the protected constructor, so callers never look views up by
 * id.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Views of item_image_banner, one banner page; no variables.
 */
public abstract class ItemImageBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout container;

  protected ItemImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView bannerImage
      , ImageView closeButton
      , ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.closeButton = closeButton;
    this.container = container;
  }

  @NonNull
  public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without LayoutParams from
    // its layout_ attributes, so the caller must add it to a container itself.
    return ViewDataBinding.<ItemImageBannerBinding>inflateInternal(inflater, R.layout.item_image_banner, null, false, component);
  }
}

/*
 * Holds the search video row's image and root views for direct use, plus the SearchVideo the row
 * shows. getVideo returns the last value given to setVideo and does not bind. The inflate methods
 * build a detached row from item_search_video.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.SearchVideo;
import com.raldavik.townew.R;

/**
 * Views of item_search_video plus the video variable. rootLayout is the root; SearchVideoAdapter
 * sizes image from the cover.
 */
public abstract class ItemSearchVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The last video set. A null video binds an empty image and title.
   */
  @Bindable
  protected SearchVideo mVideo;

  protected ItemSearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView image
      , LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rootLayout = rootLayout;
  }

  public abstract void setVideo(@Nullable SearchVideo video);

  @Nullable
  public SearchVideo getVideo() {
    return mVideo;
  }

  /**
   * No parent is passed and the root is not attached, so the caller must add the row to its
   * container.
   */
  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The one-argument overload sends the default binding component here, and that component
    // supplies the image adapter.
    return ViewDataBinding.<ItemSearchVideoBinding>inflateInternal(inflater, R.layout.item_search_video, null, false, component);
  }
}

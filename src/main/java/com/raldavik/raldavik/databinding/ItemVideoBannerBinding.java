/*
 * Abstract holder for the item_video_banner layout, exposing only its VideoPlayerView. It binds no
 * variables, so callers set up playback on videoPlayer. inflate creates the binding from the
 * layout without a parent.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.widget.VideoPlayerView;
import com.raldavik.townew.R;

/**
 * Views of item_video_banner: the banner video player, set up by VideoImageBannerAdapter. This
 * layout declares no variables.
 */
public abstract class ItemVideoBannerBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it keeps pointing at the same player view for the
   * life of the binding.
   */
  @NonNull
  public final VideoPlayerView videoPlayer;

  protected ItemVideoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , VideoPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ItemVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not added to any container here.
    return ViewDataBinding.<ItemVideoBannerBinding>inflateInternal(inflater, R.layout.item_video_banner, null, false, component);
  }
}

/*
 * Base type for the video row. It exposes the root FrameLayout, the VideoPlayerView and the
 * RoundedImageView cover found in the inflated layout. No data variable is declared, so callers
 * drive the player and the cover directly through these fields; inflate builds the concrete
 * binding for R.layout.item_fit_up_video.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.raldavik.raldavik.widget.VideoPlayerView;
import com.raldavik.townew.R;

/**
 * Views of item_fit_up_video: the inline player with its cover on top; no variables.
 */
public abstract class ItemFitUpVideoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final VideoPlayerView player;

  @NonNull
  public final FrameLayout rootLayout;

  protected ItemFitUpVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RoundedImageView coverImage
      , VideoPlayerView player
      , FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.player = player;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemFitUpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFitUpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The binding is created without a parent and is not attached.
    return ViewDataBinding.<ItemFitUpVideoBinding>inflateInternal(inflater, R.layout.item_fit_up_video, null, false, component);
  }
}

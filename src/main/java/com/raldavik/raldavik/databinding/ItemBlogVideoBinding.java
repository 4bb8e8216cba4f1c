/*
 * Holds typed references to the five views of the item_blog_video layout and the BlogVideo shown
 * in it. inflate goes through ViewDataBinding.inflateInternal, which returns the concrete subclass
 * for this layout. The caller then hands a BlogVideo to setBlogVideo, whose body a subclass
 * supplies, and can read it back with getBlogVideo.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.raldavik.raldavik.data.bean.response.BlogVideo;
import com.raldavik.raldavik.widget.LikeView;
import com.raldavik.townew.R;

/**
 * Views of item_blog_video plus the blogVideo variable. likeView is R.id.like.
 */
public abstract class ItemBlogVideoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected BlogVideo mBlogVideo;

  /**
   * Subclasses pass in the views they have already located, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemBlogVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RoundedImageView coverImage
      , LikeView likeView
      , TextView likeCountText
      , ConstraintLayout rootLayout
      , TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.likeView = likeView;
    this.likeCountText = likeCountText;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  public abstract void setBlogVideo(@Nullable BlogVideo blogVideo);

  @Nullable
  public BlogVideo getBlogVideo() {
    return mBlogVideo;
  }

  @NonNull
  public static ItemBlogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with DataBindingUtil's default component, which is null
    // unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root comes back detached and
    // the caller must add it to a view group itself.
    return ViewDataBinding.<ItemBlogVideoBinding>inflateInternal(inflater, R.layout.item_blog_video, null, false, component);
  }
}

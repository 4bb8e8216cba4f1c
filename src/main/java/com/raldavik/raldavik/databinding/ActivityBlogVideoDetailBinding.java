/*
 * Holds typed references to the close button, the no-network panel, the refresh text, the shimmer
 * view and the ViewPager2 of the blog video detail layout, plus a bindable
 * BlogVideoDetailActivity. inflate builds the concrete subclass through inflateInternal; that
 * subclass resolves the views and passes them to the protected constructor, which stores them in
 * final fields.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.raldavik.raldavik.ui.activity.home.BlogVideoDetailActivity;
import com.raldavik.townew.R;

public abstract class ActivityBlogVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout noNetworkLayout;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final View shimmerView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stays null until the subclass's setActivity assigns it.
   */
  @Bindable
  protected BlogVideoDetailActivity activity;

  /**
   * The parameter order must match the slots that the subclass casts from its bindings array.
   */
  protected ActivityBlogVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, ConstraintLayout noNetworkLayout,
      TextView refreshText, View shimmerView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.noNetworkLayout = noNetworkLayout;
    this.refreshText = refreshText;
    this.shimmerView = shimmerView;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable BlogVideoDetailActivity activity);

  @NonNull
  public static ActivityBlogVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityBlogVideoDetailBinding>inflateInternal(inflater, R.layout.activity_blog_video_detail, null, false, component);
  }
}

/*
 * Declares the typed handle to the item_fit_up_blog_video views (a title and two RecyclerViews)
 * and the HomeFitUpBlock they show. The subclass binds only the title, so filling the two lists is
 * left to whoever holds this binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.data.bean.response.HomeFitUpBlock;

import com.raldavik.townew.R;

/**
 * Views of item_fit_up_blog_video, the blog-video block of HomeFitUpAdapter, plus the block
 * variable. blogVideoRv holds the topic tabs and topicRv the videos, as the provider fills them.
 */
public abstract class ItemFitUpBlogVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blogVideoRv;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView topicRv;

  /**
   * Written only by setBlock in the subclass. getBlock returns it as is and triggers no rebind.
   */
  @Bindable
  protected HomeFitUpBlock mBlock;

  /**
   * Parameters are in alphabetical order of view name, and the subclass maps its slot indices onto
   * this order.
   */
  protected ItemFitUpBlogVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView blogVideoRv
      , TextView titleText
      , RecyclerView topicRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blogVideoRv = blogVideoRv;
    this.titleText = titleText;
    this.topicRv = topicRv;
  }

  public abstract void setBlock(@Nullable HomeFitUpBlock block);

  @Nullable
  public HomeFitUpBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static ItemFitUpBlogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFitUpBlogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root.
    return ViewDataBinding.<ItemFitUpBlogVideoBinding>inflateInternal(inflater, R.layout.item_fit_up_blog_video, null, false, component);
  }
}

/*
 * Holds typed references to the three views of the item_blog_video_topic layout. The layout has no
 * variables, so nothing here binds data and any content must be set on topicName, bottomLine or
 * topicLayout directly.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Views of item_blog_video_topic: topicName is R.id.topic, bottomLine R.id.line and topicLayout
 * the root. This layout declares no variables.
 */
public abstract class ItemBlogVideoTopicBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout topicLayout;

  @NonNull
  public final TextView topicName;

  protected ItemBlogVideoTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomLine
      , ConstraintLayout topicLayout
      , TextView topicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.topicLayout = topicLayout;
    this.topicName = topicName;
  }

  @NonNull
  public static ItemBlogVideoTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using DataBindingUtil's default component, which is null
    // unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlogVideoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is returned detached, and whoever
    // receives the binding must attach it.
    return ViewDataBinding.<ItemBlogVideoTopicBinding>inflateInternal(inflater, R.layout.item_blog_video_topic, null, false, component);
  }
}

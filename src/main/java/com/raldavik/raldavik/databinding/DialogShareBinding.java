/*
 * Holds the seven views of the share dialog layout: one close image and six text actions. With no
 * variables, the class only keeps view references and offers inflate, which creates the concrete
 * binding for R.layout.dialog_share without attaching it to a parent.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Views of dialog_share, the share sheet of BuildInShareDialog: WeChat friends and moments,
 * Facebook, message, copy link, poster and a close button. No variables.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final TextView facebook;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView poster;

  @NonNull
  public final TextView weChatFriends;

  @NonNull
  public final TextView weChatMoments;

  /**
   * The subclass passes the arguments in this order, casting each slot of its bindings array to
   * the matching view type.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView close
      , TextView copyLink
      , TextView facebook
      , TextView message
      , TextView poster
      , TextView weChatFriends
      , TextView weChatMoments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.copyLink = copyLink;
    this.facebook = facebook;
    this.message = message;
    this.poster = poster;
    this.weChatFriends = weChatFriends;
    this.weChatMoments = weChatMoments;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached to a parent, so the caller must add it.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }
}

/*
 * Declares the typed handle to the item_comment views and the Comment they show. A subclass
 * supplies setComment and the binding logic, and inflate builds an instance from the layout.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.raldavik.raldavik.data.bean.response.Comment;

import com.raldavik.townew.R;

/**
 * Views of item_comment, a row of CommentAdapter, plus the comment variable. selfLabel is shown
 * on the user's own comments only.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView selfLabel;

  @NonNull
  public final TextView timeText;

  /**
   * Written only by the subclass's setComment. getComment returns this same reference and does not
   * trigger a rebind.
   */
  @Bindable
  protected Comment mComment;

  /**
   * The subclass locates the views and hands them in. _localFieldCount is the number of watched
   * observable fields and is passed straight to ViewDataBinding.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RoundedImageView avatar
      , TextView contentText
      , TextView nameText
      , TextView selfLabel
      , TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.contentText = contentText;
    this.nameText = nameText;
    this.selfLabel = selfLabel;
    this.timeText = timeText;
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default binding component, which may be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and the caller must attach it itself.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }
}

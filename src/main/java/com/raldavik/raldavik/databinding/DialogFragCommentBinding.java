/*
 * Holds the eight views of dialog_frag_comment and the CommentDialogFrag variable that the layout
 * can read. The views arrive through the protected constructor from the concrete binding. The
 * fragment goes in through the abstract setFragment, which that binding implements, and comes back
 * out through getFragment. inflate returns the binding with its root detached from any parent, so
 * the caller must attach it.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.ui.fragment.home.CommentDialogFrag;
import com.raldavik.townew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of dialog_frag_comment plus the fragment variable. sendText is R.id.title (the comment
 * count), titleText R.id.empty_comment_notice and closeButton R.id.close.
 */
public abstract class DialogFragCommentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final EditText input;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView sendText;

  /**
   * This class only reads it; assignment is left to subclasses through setFragment. It stays null
   * until then, so getFragment returns null before the first set.
   */
  @Bindable
  protected CommentDialogFrag mFragment;

  protected DialogFragCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout bottom
      , ImageView closeButton
      , TextView titleText
      , RelativeLayout header
      , EditText input
      , SmartRefreshLayout refreshLayout
      , RecyclerView commentList
      , TextView sendText) {
    // The constructor only stores the views. It never sets mFragment, so a new binding starts with
    // no fragment.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.header = header;
    this.input = input;
    this.refreshLayout = refreshLayout;
    this.commentList = commentList;
    this.sendText = sendText;
  }

  public abstract void setFragment(@Nullable CommentDialogFrag fragment);

  @Nullable
  public CommentDialogFrag getFragment() {
    return mFragment;
  }

  @NonNull
  public static DialogFragCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached. The caller must add
    // it to the dialog, and the root's layout_ attributes have no parent to resolve against.
    return ViewDataBinding.<DialogFragCommentBinding>inflateInternal(inflater, R.layout.dialog_frag_comment, null, false, component);
  }
}

/*
 * Exposes the two text views of dialog_choose_head as final fields, and gives static factories
 * that either inflate that layout or wrap a view already inflated from it. Each factory ends in
 * the library's inflateInternal or bind call with R.layout.dialog_choose_head. The concrete
 * binding finds the views and hands them in through the protected constructor.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Views of dialog_choose_head.
 */
public abstract class DialogChooseHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView fromAlbum;

  /**
   * The concrete binding calls this with views it has already found. The local field count goes to
   * ViewDataBinding unchanged.
   */
  protected DialogChooseHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView cancel
      , TextView fromAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.fromAlbum = fromAlbum;
  }

  @NonNull
  public static DialogChooseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component, so any adapters set as the
    // default apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached. The caller must add
    // it to a window or container, and the root's layout_ attributes have no parent to resolve
    // against.
    return ViewDataBinding.<DialogChooseHeadBinding>inflateInternal(inflater, R.layout.dialog_choose_head, null, false, component);
  }

  public static DialogChooseHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_choose_head inflation, since the result is cast to
    // this type.
    return (DialogChooseHeadBinding)bind(component, view, R.layout.dialog_choose_head);
  }
}

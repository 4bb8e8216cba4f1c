/*
 * Holds the single TextView of the item_notice layout and offers static inflate helpers that build
 * the concrete binding through the data-binding runtime. The layout declares no variables, so
 * callers write the notice text into textView directly.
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
 * Views of item_notice: one line of notice text; no variables.
 */
public abstract class ItemNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the returned root is detached and the
    // caller must add it to a parent, such as a list row holder.
    return ViewDataBinding.<ItemNoticeBinding>inflateInternal(inflater, R.layout.item_notice, null, false, component);
  }
}

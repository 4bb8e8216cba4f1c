/*
 * Holds the label TextView of item_attach_view_option and the AttachViewOption it shows, and
 * creates the concrete binding from that layout through inflateInternal. The option is set with
 * setOption on the subclass and read back with getOption. The label follows it on the next binding
 * pass.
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

import com.raldavik.raldavik.data.bean.AttachViewOption;

import com.raldavik.townew.R;

/**
 * Views of item_attach_view_option, a row of AttachViewOptionAdapter, plus the option variable.
 */
public abstract class ItemAttachViewOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Null until setOption is called; a null option clears the label text on the next pass.
   */
  @Bindable
  protected AttachViewOption mOption;

  protected ItemAttachViewOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setOption(@Nullable AttachViewOption option);

  @Nullable
  public AttachViewOption getOption() {
    return mOption;
  }

  @NonNull
  public static ItemAttachViewOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttachViewOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAttachViewOptionBinding>inflateInternal(inflater, R.layout.item_attach_view_option, null, false, component);
  }
}

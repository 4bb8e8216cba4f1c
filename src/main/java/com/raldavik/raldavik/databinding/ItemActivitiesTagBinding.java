/*
 * Holds the single TextView of item_activities_tag and the Tags value shown in it. The inflate
 * overloads create the concrete binding via inflateInternal. Callers set the value through setItem
 * and read it back with getItem; the chip text changes only on the next binding pass.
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

import com.raldavik.raldavik.data.bean.response.Tags;

import com.raldavik.townew.R;

/**
 * Views of item_activities_tag, a tag chip of ActivitiesTagAdapter, plus the item variable.
 */
public abstract class ItemActivitiesTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Written by setItem in the subclass and read by its executeBindings. A null value leaves the
   * chip with no text.
   */
  @Bindable
  protected Tags mItem;

  protected ItemActivitiesTagBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setItem(@Nullable Tags item);

  @Nullable
  public Tags getItem() {
    return mItem;
  }

  @NonNull
  public static ItemActivitiesTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivitiesTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActivitiesTagBinding>inflateInternal(inflater, R.layout.item_activities_tag, null, false, component);
  }
}

/*
 * Abstract holder for the item_view_all layout, exposing only its viewAll TextView. It has no
 * variables, so its text and click handling come from callers. inflate builds the binding from the
 * layout without a parent.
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
 * Views of item_view_all: the "view all" entry at the end of the photo list. This layout declares
 * no variables.
 */
public abstract class ItemViewAllBinding extends ViewDataBinding {
  /**
   * Final and set once from the view the subclass found by id.
   */
  @NonNull
  public final TextView viewAll;

  protected ItemViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAll = viewAll;
  }

  @NonNull
  public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToParent is false and there is no parent, so callers add the root where they need it.
    return ViewDataBinding.<ItemViewAllBinding>inflateInternal(inflater, R.layout.item_view_all, null, false, component);
  }
}

/*
 * Holds the back image and the edit and title text views of the cart count header layout. With no
 * variables, it only stores these references and inflates R.layout.include_cart_count_header
 * without attaching it to a parent.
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
 * Views of include_cart_count_header, the header frag_cart includes as countHeader. This layout
 * declares no variables.
 */
public abstract class IncludeCartCountHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes edit from slot 3 and title from slot 2, matching its id table.
   */
  protected IncludeCartCountHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView edit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edit = edit;
    this.title = title;
  }

  @NonNull
  public static IncludeCartCountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCartCountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, so the caller places it.
    return ViewDataBinding.<IncludeCartCountHeaderBinding>inflateInternal(inflater, R.layout.include_cart_count_header, null, false, component);
  }
}

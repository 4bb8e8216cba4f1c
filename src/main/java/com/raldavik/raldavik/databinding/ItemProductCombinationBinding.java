/*
 * Holds the three views of the product-combination row: the outer LinearLayout, the tab name text
 * and a FlexboxLayout for the row's child views. No variable is bound, so this type only gives
 * typed access to those views after inflating R.layout.item_product_combination.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.raldavik.townew.R;

/**
 * Views of item_product_combination (R.id.root, tab_name, flow_layout); no variables. The adapter
 * inflates this row without data binding and finds the views by id.
 */
public abstract class ItemProductCombinationBinding extends ViewDataBinding {
  /**
   * Holds the reference only; its layout rules come from the XML.
   */
  @NonNull
  public final FlexboxLayout flowLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tabName;

  protected ItemProductCombinationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FlexboxLayout flowLayout
      , LinearLayout rootLayout
      , TextView tabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.rootLayout = rootLayout;
    this.tabName = tabName;
  }

  @NonNull
  public static ItemProductCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the two-argument form is deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so any parent layout parameters are not applied at this point.
    return ViewDataBinding.<ItemProductCombinationBinding>inflateInternal(inflater, R.layout.item_product_combination, null, false, component);
  }
}

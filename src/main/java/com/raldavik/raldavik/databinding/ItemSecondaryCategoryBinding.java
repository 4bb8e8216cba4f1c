/*
 * Declares the typed view handles and the category variable for the item_secondary_category
 * layout, and inflates that layout into a binding. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with no parent and attachToParent false, so the caller must
 * attach the returned root itself. ItemSecondaryCategoryBindingImpl fills the four view fields and
 * implements setCategory, which stores mCategory and schedules the views to be rewritten.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.data.bean.response.SecondaryCategory;
import com.raldavik.townew.R;

/**
 * Views of item_secondary_category plus the category variable. rootLayout is the root;
 * SecondaryCategoryAdapter shows titleText on the first row and iconImage on the others, and
 * styles tvTitle by the checked state.
 */
public abstract class ItemSecondaryCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setCategory. executeBindings reads it later, so getCategory
   * returns the new value even before the views have been rebound.
   */
  @Bindable
  protected SecondaryCategory mCategory;

  protected ItemSecondaryCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView iconImage
      , LinearLayout rootLayout
      , TextView titleText
      , TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, marks the binding dirty and requests a rebind. Passing
   * null is allowed and clears the bound texts and image on the next pass.
   */
  public abstract void setCategory(@Nullable SecondaryCategory category);

  @Nullable
  public SecondaryCategory getCategory() {
    return mCategory;
  }

  @NonNull
  public static ItemSecondaryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so any registered adapter components apply to this row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondaryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the root gets no layout params from a
    // parent until it is added somewhere.
    return ViewDataBinding.<ItemSecondaryCategoryBinding>inflateInternal(inflater, R.layout.item_secondary_category, null, false, component);
  }
}

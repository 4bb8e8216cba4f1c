/*
 * Abstract binding type for the image-text navigation item layout. It exposes the RecyclerView,
 * and its inflate methods build the concrete binding from the layout resource.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.townew.R;

/**
 * Views of item_fit_up_image_text_navigation, the image-text navigation block of
 * HomeFitUpAdapter: one RecyclerView whose layout manager the provider chooses. No variables.
 */
public abstract class ItemFitUpImageTextNavigationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only by the concrete binding, which passes in the RecyclerView from slot 1 of its
   * mapped views.
   */
  protected ItemFitUpImageTextNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemFitUpImageTextNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the component registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFitUpImageTextNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false, so the root is returned detached and the caller attaches
    // it.
    return ViewDataBinding.<ItemFitUpImageTextNavigationBinding>inflateInternal(inflater, R.layout.item_fit_up_image_text_navigation, null, false, component);
  }
}

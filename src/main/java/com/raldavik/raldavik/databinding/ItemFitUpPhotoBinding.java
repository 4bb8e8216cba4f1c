/*
 * Abstract binding type for the photo item layout. It exposes the RecyclerView that shows the
 * photos, and its inflate methods build the concrete binding from the layout resource.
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
 * Views of item_fit_up_photo: the horizontal photo strip; no variables.
 */
public abstract class ItemFitUpPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView photoRv;

  protected ItemFitUpPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView photoRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoRv = photoRv;
  }

  @NonNull
  public static ItemFitUpPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFitUpPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller adds the returned root where it
    // belongs.
    return ViewDataBinding.<ItemFitUpPhotoBinding>inflateInternal(inflater, R.layout.item_fit_up_photo, null, false, component);
  }
}

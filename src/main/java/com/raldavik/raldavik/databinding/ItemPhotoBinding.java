/*
 * Base type for the photo row: it exposes the single ImageView and stores the imageUrl value,
 * while the subclass supplies setImageUrl and the rebinding. Both inflate overloads load
 * R.layout.item_photo with no parent, and the one-argument form uses the default binding
 * component.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.String;
import com.raldavik.townew.R;

/**
 * Views of item_photo plus the imageUrl variable.
 */
public abstract class ItemPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected String mImageUrl;

  protected ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind, so the image changes on
   * the next binding pass, not within this call.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    // Returns the last value given to setImageUrl, or null before any call.
    return mImageUrl;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves adding the root view to the caller.
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, null, false, component);
  }
}

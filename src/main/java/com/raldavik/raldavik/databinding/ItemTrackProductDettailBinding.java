/*
 * Abstract holder for the item_track_product_dettail layout, exposing only its product ImageView.
 * It binds no variables, so callers set the image directly on productImage. inflate creates the
 * binding from the layout without attaching it to a parent.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Views of item_track_product_dettail: the product thumbnail, loaded by the tracking adapters.
 * This layout declares no variables.
 */
public abstract class ItemTrackProductDettailBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it always refers to the view the subclass passed in.
   */
  @NonNull
  public final ImageView productImage;

  protected ItemTrackProductDettailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView productImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
  }

  @NonNull
  public static ItemTrackProductDettailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrackProductDettailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemTrackProductDettailBinding>inflateInternal(inflater, R.layout.item_track_product_dettail, null, false, component);
  }
}

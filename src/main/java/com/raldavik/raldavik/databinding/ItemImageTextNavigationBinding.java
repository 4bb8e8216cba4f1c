/*
 * Exposes the rounded image, navigation LinearLayout and title of one navigation entry, and holds
 * the HomeFitUpBlockAttribute whose image and title the subclass writes into them. Callers store
 * the value through the abstract setAttribute, which lets the subclass mark it dirty and schedule
 * a rebind; getAttribute only returns the last value stored, whether or not it has reached the
 * views yet.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.raldavik.raldavik.data.bean.response.HomeFitUpBlockAttribute;
import com.raldavik.townew.R;

/**
 * Views of item_image_text_navigation plus the attribute variable (one navigation entry).
 */
public abstract class ItemImageTextNavigationBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayout navigationLayout;

  @NonNull
  public final TextView title;

  @Bindable
  protected HomeFitUpBlockAttribute mAttribute;

  protected ItemImageTextNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RoundedImageView image
      , LinearLayout navigationLayout
      , TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.navigationLayout = navigationLayout;
    this.title = title;
  }

  /**
   * Implementations must store the value and request a rebind; the views change on the next frame,
   * not when this returns.
   */
  public abstract void setAttribute(@Nullable HomeFitUpBlockAttribute attribute);

  @Nullable
  public HomeFitUpBlockAttribute getAttribute() {
    return mAttribute;
  }

  @NonNull
  public static ItemImageTextNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageTextNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, so its layout_ attributes
    // produce no LayoutParams until the caller adds it to a container.
    return ViewDataBinding.<ItemImageTextNavigationBinding>inflateInternal(inflater, R.layout.item_image_text_navigation, null, false, component);
  }
}

/*
 * Declares the photo-list screen's binding: one public handle to the HeaderView, and a bindable
 * PhotoListActivity that a subclass stores through setPhotoList. Static inflate methods build the
 * activity_photo_list layout and cast the result to this type.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.activity.home.PhotoListActivity;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

public abstract class ActivityPhotoListBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headerView;

  @Bindable
  protected PhotoListActivity photoListActivity;

  protected ActivityPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
  }

  public abstract void setPhotoList(@Nullable PhotoListActivity photoListActivity);

  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false for attaching, the caller must place the returned root view
    // itself.
    return ((ActivityPhotoListBinding)inflateInternal(inflater, R.layout.activity_photo_list, null, false, bindingComponent));
  }
}

/*
 * Abstract binding type for the magic-square item layout. It exposes the root LinearLayout, the
 * RubikCubeView and the title TextView, and keeps the bound HomeFitUpBlock. setBlock is left to
 * the concrete class, which turns the block into the title's text and visibility.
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

import com.raldavik.raldavik.data.bean.response.HomeFitUpBlock;
import com.raldavik.raldavik.widget.RubikCubeView;
import com.raldavik.townew.R;

/**
 * Views of item_fit_up_magic_square plus the block variable; the block title sits above the cube.
 */
public abstract class ItemFitUpMagicSquareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RubikCubeView cube;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected HomeFitUpBlock mBlock;

  protected ItemFitUpMagicSquareBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout container
      , RubikCubeView cube
      , TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cube = cube;
    this.titleText = titleText;
  }

  /**
   * Implementations store the block, mark it dirty and schedule a rebind. Null is accepted and
   * clears the title.
   */
  public abstract void setBlock(@Nullable HomeFitUpBlock block);

  @Nullable
  public HomeFitUpBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static ItemFitUpMagicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFitUpMagicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFitUpMagicSquareBinding>inflateInternal(inflater, R.layout.item_fit_up_magic_square, null, false, component);
  }
}

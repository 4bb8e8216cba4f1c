/*
 * Exposes the container row and title text of one legal entry, and holds the Legal value the
 * subclass draws its title from. setLegal is abstract so the subclass can mark the value dirty and
 * queue a rebind; getLegal returns the stored value even before it reaches the view.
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

import com.raldavik.raldavik.data.bean.response.Legal;
import com.raldavik.townew.R;

/**
 * Views of item_legal plus the legal variable.
 */
public abstract class ItemLegalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected Legal mLegal;

  protected ItemLegalBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout container
      , TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }

  /**
   * Implementations store the value and schedule a rebind; titleText changes on the next frame.
   */
  public abstract void setLegal(@Nullable Legal legal);

  @Nullable
  public Legal getLegal() {
    return mLegal;
  }

  @NonNull
  public static ItemLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and not attached, so the caller must add it to a
    // container before its layout_ attributes take effect.
    return ViewDataBinding.<ItemLegalBinding>inflateInternal(inflater, R.layout.item_legal, null, false, component);
  }
}

/*
 * Holds typed references to the five views of view_header and creates the binding by inflating
 * that layout. Both inflate overloads end in inflateInternal, which builds the concrete subclass.
 * That subclass passes the views in through the protected constructor, and callers then read the
 * public final fields.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Views of view_header, inflated by HeaderView: back icon, title, right text and right icon.
 * layoutRoot is the root. This layout declares no variables.
 */
public abstract class ViewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass calls this, with the views already found. Each field is set once here and,
   * being final, points at the same view for the binding's whole life.
   */
  protected ViewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView back
      , ImageView imgRight
      , RelativeLayout layoutRoot
      , TextView rightText
      , TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imgRight = imgRight;
    this.layoutRoot = layoutRoot;
    this.rightText = rightText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the DataBindingComponent registered on DataBindingUtil as the default, so the result
    // is the same as calling the two-argument overload with it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToParent is false, so the root comes back detached and the caller
    // must add it to a view group itself.
    return ViewDataBinding.<ViewHeaderBinding>inflateInternal(inflater, R.layout.view_header, null, false, component);
  }
}

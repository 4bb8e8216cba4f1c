/*
 * Holds typed references to the twelve views of view_product_detail_tab and inflates that layout
 * through inflateInternal with the default component. The views form four groups of three that
 * share a prefix: a LinearLayout, a TextView and a plain View. In the layout the groups run
 * product, coupon, detail, recommend, while the fields are listed alphabetically. A concrete
 * subclass finds the views and passes them to the protected constructor.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Views of view_product_detail_tab, inflated by ProductDetailTabView: four tabs, each a layout
 * with a label and an underline. This layout declares no variables.
 */
public abstract class ViewProductDetailTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView coupon;

  @NonNull
  public final LinearLayout couponLayout;

  /**
   * Typed as plain View, so without a cast only View methods such as setVisibility apply.
   */
  @NonNull
  public final View couponLine;

  @NonNull
  public final TextView detail;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final View detailLine;

  @NonNull
  public final TextView product;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final View productLine;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final View recommendLine;

  /**
   * Parameters run coupon, detail, product, recommend, each as TextView, LinearLayout, then View.
   * A subclass must keep that order or its casts and fields will not line up.
   */
  protected ViewProductDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView coupon
      , LinearLayout couponLayout
      , View couponLine
      , TextView detail
      , LinearLayout detailLayout
      , View detailLine
      , TextView product
      , LinearLayout productLayout
      , View productLine
      , TextView recommend
      , LinearLayout recommendLayout
      , View recommendLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coupon = coupon;
    this.couponLayout = couponLayout;
    this.couponLine = couponLine;
    this.detail = detail;
    this.detailLayout = detailLayout;
    this.detailLine = detailLine;
    this.product = product;
    this.productLayout = productLayout;
    this.productLine = productLine;
    this.recommend = recommend;
    this.recommendLayout = recommendLayout;
    this.recommendLine = recommendLine;
  }

  @NonNull
  public static ViewProductDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, because parent is null and attachToParent is false.
    return ViewDataBinding.<ViewProductDetailTabBinding>inflateInternal(inflater, R.layout.view_product_detail_tab, null, false, component);
  }
}

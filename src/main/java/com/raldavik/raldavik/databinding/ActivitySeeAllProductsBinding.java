/*
 * Declares the views and the bindable activity of the see-all-products layout, and leaves the
 * rebinding logic to a subclass. The static inflate methods create an instance from
 * R.layout.activity_see_all_products without a parent. The protected constructor receives each
 * view already located, so the fields can be final.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.ui.activity.product.SeeAllProductsActivity;
import com.raldavik.raldavik.widget.CartView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySeeAllProductsBinding extends ViewDataBinding {
  @NonNull
  public final CartView cartButton;

  @NonNull
  public final ImageView goTop;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shimmer;

  @Bindable
  protected SeeAllProductsActivity mActivity;

  protected ActivitySeeAllProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CartView cartButton, ImageView goTop, HeaderView header, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, View shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartButton = cartButton;
    this.goTop = goTop;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
  }

  public abstract void setActivity(@Nullable SeeAllProductsActivity activity);

  @NonNull
  public static ActivitySeeAllProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeeAllProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the caller to attach the returned root view.
    return ViewDataBinding.<ActivitySeeAllProductsBinding>inflateInternal(inflater, R.layout.activity_see_all_products, null, false, component);
  }
}

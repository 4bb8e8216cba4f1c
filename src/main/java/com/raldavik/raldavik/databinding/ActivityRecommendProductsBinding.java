/*
 * Declares the view fields and the activity variable for the recommended-products layout, and
 * leaves the binding logic to a subclass that implements setActivity. Both inflate methods build
 * R.layout.activity_recommend_products with no parent and without attaching it, using the default
 * binding component. The one-argument form only forwards to the two-argument form.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.ui.activity.product.RecommendProductsActivity;
import com.raldavik.raldavik.widget.CartView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRecommendProductsBinding extends ViewDataBinding {
    @NonNull
    public final CartView cartView;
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
    protected RecommendProductsActivity mActivity;
    /**
     * Receives views that have already been found. A subclass must pass them in this parameter
     * order, and each one is stored unchanged in the field of the same name.
     */
    protected ActivityRecommendProductsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CartView cartView, ImageView goTop, HeaderView header, SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView, View shimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartView = cartView;
        this.goTop = goTop;
        this.header = header;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.shimmer = shimmer;
    }
    @NonNull
    public static ActivityRecommendProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecommendProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as the parent and false for attaching means the returned root is not yet in
        // any view hierarchy.
        return ViewDataBinding.<ActivityRecommendProductsBinding>inflateInternal(inflater, R.layout.activity_recommend_products, null, false, component);
    }
    public abstract void setActivity(@Nullable RecommendProductsActivity activity);
}

/*
 * Abstract binding for the my-coupons layout. It holds the empty view, refresh layout, recycler
 * view and shimmer view as final fields assigned once in the constructor, plus the bindable coupon
 * fragment that the subclass reads. Both static inflate methods reach inflateInternal on
 * frag_my_coupons, and the one-argument form fills in the default binding component.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.ui.fragment.profiles.MyCouponFrag;
import com.raldavik.raldavik.widget.EmptyView;
import com.raldavik.townew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragMyCouponsBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View shimmerView;
    @Bindable
    protected MyCouponFrag mFragment;
    protected FragMyCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   EmptyView emptyView, SmartRefreshLayout refreshLayout,
                                   RecyclerView recyclerView, View shimmerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.shimmerView = shimmerView;
    }

    public abstract void setFragment(@Nullable MyCouponFrag fragment);

    @NonNull
    public static FragMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view, which the caller attaches.
        return ViewDataBinding.<FragMyCouponsBinding>inflateInternal(inflater,
                R.layout.frag_my_coupons, null, false, component);
    }
}

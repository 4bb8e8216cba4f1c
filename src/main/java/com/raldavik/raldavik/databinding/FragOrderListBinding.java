/*
 * Abstract binding for the order list layout. It exposes the empty view, refresh layout, recycler
 * view and shimmer view, keeps the bound OrderListFrag for subclasses, and inflates the layout
 * through the data binding inflater.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

public abstract class FragOrderListBinding extends ViewDataBinding {
    @NonNull
    public final com.raldavik.raldavik.widget.EmptyView emptyView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.view.View shimmerView;

    @Bindable
    protected com.raldavik.raldavik.ui.fragment.profiles.OrderListFrag mFragment;

    protected FragOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.raldavik.raldavik.widget.EmptyView emptyView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View shimmerView
    ) {
        super(_bindingComponent, _root,  _localFieldCount);
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.shimmerView = shimmerView;
    }

    public abstract void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.profiles.OrderListFrag Fragment);

@NonNull
    public static FragOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default binding component from DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
@NonNull
    @Deprecated
    public static FragOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return (FragOrderListBinding) inflateInternal(inflater, R.layout.frag_order_list, null, false, bindingComponent);
    }

}

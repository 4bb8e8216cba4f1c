/*
 * Abstract binding for the likes layout. It exposes the empty view, refresh layout and recycler
 * view as final fields set once in the constructor, plus a bindable like fragment for the subclass
 * to read. Both static inflate methods end in inflateInternal on frag_my_like, and the
 * one-argument overload supplies the default binding component.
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

import com.raldavik.raldavik.ui.fragment.profiles.MyLikeFrag;
import com.raldavik.raldavik.widget.EmptyView;
import com.raldavik.townew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragMyLikeBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Set through the abstract setFragment below, which a subclass implements.
     */
    @Bindable
    protected MyLikeFrag mFragment;
    protected FragMyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                EmptyView emptyView, SmartRefreshLayout refreshLayout,
                                RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(@Nullable MyLikeFrag fragment);

    @NonNull
    public static FragMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragMyLikeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view tree, which the caller
        // must attach.
        return ViewDataBinding.<FragMyLikeBinding>inflateInternal(inflater,
                R.layout.frag_my_like, null, false, component);
    }
}

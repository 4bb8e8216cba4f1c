/*
 * Abstract binding for the favourites layout. It exposes the empty view, refresh layout and
 * recycler view as final fields set once by the constructor, plus a bindable favourite fragment
 * that the subclass reads when binding. Both static inflate methods end in inflateInternal on
 * frag_my_favourite, and the one-argument overload supplies the default binding component.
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

import com.raldavik.raldavik.ui.fragment.profiles.MyFavouriteFrag;
import com.raldavik.raldavik.widget.EmptyView;
import com.raldavik.townew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragMyFavouriteBinding extends ViewDataBinding {
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written by the subclass's setFragment, which also marks it dirty and schedules a rebind.
     */
    @Bindable
    protected MyFavouriteFrag mFragment;
    protected FragMyFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     EmptyView emptyView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(@Nullable MyFavouriteFrag fragment);

    @NonNull
    public static FragMyFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragMyFavouriteBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned view is not yet in any
        // hierarchy.
        return ViewDataBinding.<FragMyFavouriteBinding>inflateInternal(inflater,
                R.layout.frag_my_favourite, null, false, component);
    }
}

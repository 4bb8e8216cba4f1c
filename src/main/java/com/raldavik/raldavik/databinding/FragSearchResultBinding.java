/*
 * Declares the binding type for the search-result layout. It holds the container, refresh layout,
 * list and shimmer views that the generated subclass passes in, plus the search fragment set
 * through setFragment. Its inflate methods build an instance from R.layout.frag_search_result.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.ui.fragment.home.SearchResultFrag;
import com.raldavik.townew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragSearchResultBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    /**
     * Written by the subclass's setFragment and read at bind time to reach the fragment's view
     * model.
     */
    @Bindable
    protected SearchResultFrag mSearchResultFrag;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View shimmer;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. The four views are
     * stored as given, in this parameter order.
     */
    protected FragSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, View shimmerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.shimmer = shimmerView;
    }


    public abstract void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.home.SearchResultFrag Fragment);
    @NonNull
    public static FragSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(
            inflater,
            DataBindingUtil.getDefaultComponent()
        );
    }
    @Deprecated
    @NonNull
    public static FragSearchResultBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // Inflates with no parent and attachToParent false, so the caller must add getRoot() to a
        // container itself.
        return ((FragSearchResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(
            inflater,
            R.layout.frag_search_result,
            null,
            false,
            bindingComponent
        ));
    }
}

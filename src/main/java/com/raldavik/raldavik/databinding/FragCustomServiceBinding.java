/*
 * Declares the header and list view handles and the bindable CustomServiceFrag for the
 * frag_custom_service layout. It also provides inflate entry points that inflate the layout with
 * no parent and without attaching; a subclass supplies setFragment and the binding logic.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.townew.R;

public abstract class FragCustomServiceBinding extends ViewDataBinding {
    @NonNull
    public final HeaderView headerView;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected com.raldavik.raldavik.ui.fragment.customservice.CustomServiceFrag mFragment;
    /**
     * The constructor takes recyclerView before headerView, the reverse of the field order, and a
     * subclass must pass the views in this parameter order.
     */
    protected FragCustomServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, HeaderView headerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
    }
    public abstract void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.customservice.CustomServiceFrag Fragment);
    @NonNull
    public static FragCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragCustomServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragCustomServiceBinding>inflateInternal(inflater, R.layout.frag_custom_service, null, false, component);
    }
}

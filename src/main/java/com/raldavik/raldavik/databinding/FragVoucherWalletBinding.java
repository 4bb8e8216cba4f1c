/*
 * Declares the binding type for the voucher wallet layout. It holds the empty view, refresh
 * layout, skin-aware list and divider that the generated subclass passes in, plus the wallet
 * fragment set through setFragment. Its inflate methods build an instance from
 * R.layout.frag_voucher_wallet.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.fragment.profiles.VoucherWalletFrag;
import com.raldavik.raldavik.widget.EmptyView;
import com.raldavik.raldavik.widget.SkinCompatRecyclerView;
import com.raldavik.townew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragVoucherWalletBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setFragment and read when bindings are executed.
     */
    @Bindable
    protected VoucherWalletFrag mVoucherWalletFrag;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SkinCompatRecyclerView recyclerView;

    @NonNull
    public final View divider;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. The four views are
     * stored in this parameter order, which the subclass must follow when casting its bindings
     * array.
     */
    protected FragVoucherWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, SmartRefreshLayout refreshLayout,  SkinCompatRecyclerView recyclerView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }


    public abstract void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.profiles.VoucherWalletFrag Fragment);
    @NonNull
    public static FragVoucherWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(
            inflater,
            DataBindingUtil.getDefaultComponent()
        );
    }
    @Deprecated
    @NonNull
    public static FragVoucherWalletBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent
    ) {
        // Inflates detached, with no parent and attachToParent false, so the caller must attach
        // getRoot() to a container itself.
        return ((FragVoucherWalletBinding)androidx.databinding.ViewDataBinding.inflateInternal(
            inflater,
            R.layout.frag_voucher_wallet,
            null,
            false,
            bindingComponent
        ));
    }
}

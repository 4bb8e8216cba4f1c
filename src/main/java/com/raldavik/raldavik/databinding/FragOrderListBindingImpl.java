/*
 * Binds the order list screen to the fragment's MineOrderVM. Three Boolean LiveData (hasMore,
 * loading and empty) control load-more enabling, the refresh finish and animation, and the empty
 * view's visibility. The fragment supplies the recycler adapter, and the view model's
 * loadMoreOrders becomes the load-more callback. Each LiveData has its own observed slot and dirty
 * bit, so executeBindings re-reads and re-applies only what changed, while the fragment and "all"
 * bits redo everything. Setters and LiveData callbacks only set bits and request a rebind; all
 * view work happens in executeBindings.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.SmartRefreshBindingAdapters;
import app.binding.ViewBindingAdapters;

public class FragOrderListBindingImpl extends FragOrderListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the shimmer view is mapped by id. Slots 0 to 3 come from layout tags, which the
        // constructor clears with setTag(null).
        sViewsWithIds.put(com.raldavik.townew.R.id.shimmer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OrderVmClearer mLoadMoreOrdersListener;

    public FragOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 is hasMore, 1 is loading and 2 is empty. This matches onFieldChange
        // and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (com.raldavik.raldavik.widget.EmptyView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "all" bit and appears in every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setFragment((com.raldavik.raldavik.ui.fragment.profiles.OrderListFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.profiles.OrderListFrag Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x8 is also in every mask, so a new fragment re-reads all three LiveData, the
            // adapter and the load-more listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot's handler sets its own bit: slot 0 sets 0x1, slot 1 sets 0x2 and slot 2 sets
        // 0x4. Only fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSecondLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeThirdLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> FirstLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> SecondLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThirdLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ThirdLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a bit set during the pass survives for
            // the next one.
            mDirtyFlags = 0;
        }
        OrderVmClearer vmLoadMoreOrdersListener = null;
        com.raldavik.raldavik.viewmodel.profiles.MineOrderVM vm = null;
        com.raldavik.raldavik.ui.fragment.profiles.OrderListFrag fragment = this.mFragment;
        com.raldavik.raldavik.ui.adapter.profiles.order.OrderAdapter fragmentGetOrderAdapter = null;
        boolean datavmIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading14 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasMore = null;
        boolean datavmLoading14 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEmpty = null;
        boolean datavmHasMore = false;

        // Worked example: if only loading changed, dirtyFlags is 0x2. 0x1f passes, so the fragment
        // and vm are read, and 0x1a passes, so loading is re-read and re-registered. 0x19, 0x1c
        // and 0x18 fail, so only bindFinishLoading and bindStartRefreshAnimation run.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (fragment != null) {
                    // read fragment.orderVM
                    vm = fragment.getOrderVM();
                }

            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read fragment.orderVM.hasMore
                        vmHasMore = vm.getHasMore();
                    }
                // Registration sits inside the hasMore mask, so slot 0 is re-pointed only when the
                // hasMore, fragment or all bit is set.
                updateLiveDataRegistration(0, vmHasMore);


                    if (vmHasMore != null) {
                        // read fragment.orderVM.hasMore.getValue()
                        datavmHasMore = androidx.databinding.ViewDataBinding.safeUnbox(vmHasMore.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read fragment.orderVM.loading14
                        vmLoading14 = vm.getLoading();
                    }
                updateLiveDataRegistration(1, vmLoading14);


                    if (vmLoading14 != null) {
                        // read fragment.orderVM.loading14.getValue()
                        datavmLoading14 = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading14.getValue());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read fragment.orderVM.empty
                        vmIsEmpty = vm.getEmpty();
                    }
                // If vm is null, vmIsEmpty stays null here and datavmIsEmpty stays false.
                updateLiveDataRegistration(2, vmIsEmpty);


                    if (vmIsEmpty != null) {
                        // read fragment.orderVM.empty.getValue()
                        datavmIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmpty.getValue());
                    }
            }
        }
        // The listener and the adapter depend only on the fragment and its view model, so LiveData
        // bits alone never rebuild them.
        if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read fragment.orderVM::loadMoreOrders
                    if (mLoadMoreOrdersListener == null) {
                        // One listener object is kept across passes; setValue swaps its view model
                        // instead of allocating a new listener.
                        mLoadMoreOrdersListener = new OrderVmClearer();
                    }
                    // setValue returns this for a non-null view model, and this branch requires
                    // one. Without a vm, vmLoadMoreOrdersListener stays null and null is handed to
                    // bindOnLoadMoreListener.
                    vmLoadMoreOrdersListener = mLoadMoreOrdersListener.setValue(vm);
                }


                if (fragment != null) {
                    // read fragment.orderAdapter
                    fragmentGetOrderAdapter = fragment.getOrderAdapter();
                }
        }


        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapters.bindViewVisibility(this.emptyView, datavmIsEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            SmartRefreshBindingAdapters.bindEnableLoadMore(this.refreshLayout, datavmHasMore);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            SmartRefreshBindingAdapters.bindFinishLoading(this.refreshLayout, datavmLoading14);
            // Both calls take the same unboxed loading value, finish loading first, and run on
            // every pass where the loading, fragment or all bit is dirty.
            SmartRefreshBindingAdapters.bindStartRefreshAnimation(this.refreshLayout, datavmLoading14);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            SmartRefreshBindingAdapters.bindOnLoadMoreListener(this.refreshLayout, vmLoadMoreOrdersListener
                );
            // Passes null when there is no fragment.
            RecyclerViewBindingAdapters.bindRvAdapter(this.recyclerView, fragmentGetOrderAdapter);
        }
    }
    // Listener Stub Implementations
    public  static class OrderVmClearer implements kotlin.jvm.functions.Function0<Unit> {
        /**
         * Set through setValue; invoke calls loadMoreOrders on it, so it must be non-null by the
         * time the refresh layout fires the callback.
         */
        private com.raldavik.raldavik.viewmodel.profiles.MineOrderVM value;
        @Override
        public Unit invoke() {
            this.value.loadMoreOrders();
            return null;
        }
        /**
         * A null view model gives back null, so the binding registers no load-more listener.
         */
        public OrderVmClearer setValue(com.raldavik.raldavik.viewmodel.profiles.MineOrderVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasMore
        flag 1 (0x2L): vm.loading14
        flag 2 (0x4L): vm.empty
        flag 3 (0x8L): fragment
        flag 4 (0x10L): all
    flag mapping end*/
}

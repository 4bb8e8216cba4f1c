/*
 * Keeps a SmartRefreshLayout's loading state in step with a LiveData<Boolean> read from the bound
 * fragment's view model. Setting the fragment, calling invalidateAll, or a change in the observed
 * LiveData each sets a bit in mDirtyFlags under the instance lock and asks for a rebind.
 * executeBindings then takes and clears those bits and walks from the fragment to the view model
 * to the LiveData. It registers that LiveData as observed field 0 and hands its unboxed value to
 * bindFinishLoading.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.SmartRefreshBindingAdapters;

public class FragMyLikeBindingImpl extends FragMyLikeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are mapped by id here. Slot 0 (root) and slot 1
        // (refresh layout) are found through their layout tags, which the constructor then clears
        // with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldavik.townew.R.id.rv, 2);
        sViewsWithIds.put(com.raldavik.townew.R.id.empty_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragMyLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array for slots 0 to 3, which the private constructor casts by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragMyLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange only handles slot 0, the
        // loading LiveData.
        super(bindingComponent, root, 1
            , (com.raldavik.raldavik.widget.EmptyView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single "all" bit, so the
        // first pass reads every source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone passes every 0x7 check in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // 8 is the only variable id accepted, and setFragment reports that same id through
        // notifyPropertyChanged. Any other id returns false, so the caller can tell that nothing
        // was set.
        if (8 == variableId) {
            setFragment((com.raldavik.raldavik.ui.fragment.profiles.MyLikeFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.profiles.MyLikeFrag Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered in executeBindings through updateLiveDataRegistration(0,
        // ...). A true result makes the base class request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmLiveData, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks bit 0x1; other ids leave the flags
        // alone and report no change.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a bit set by another thread during the
            // pass is kept for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.fragment.profiles.MyLikeFrag fragment = this.mFragment;
        com.raldavik.raldavik.viewmodel.profiles.MyLikeVM vm = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading16 = null;
        java.lang.Boolean vmLoading16Value = null;

        // 0x7 covers all three bits, so any change re-reads the whole chain. A null fragment or
        // view model leaves vmLoading16 null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (fragment != null) {
                    // read com.raldavik.raldavik.viewmodel.profiles.MyLikeVM
                    vm = fragment.getMyLikeVM();
                }


                if (vm != null) {
                    // read com.raldavik.raldavik.viewmodel.profiles.MyLikeVM.loading16
                    vmLoading16 = vm.getLoading();
                }
            // Runs whatever vm returned, so slot 0 follows the LiveData of the current view model
            // after a fragment change.
            updateLiveDataRegistration(0, vmLoading16);


                if (vmLoading16 != null) {
                    // read com.raldavik.raldavik.viewmodel.profiles.MyLikeVM.loading16.getValue()
                    vmLoading16Value = vmLoading16.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null value into false, for example when there is no fragment or
            // the LiveData is unset.
            SmartRefreshBindingAdapters.bindFinishLoading(this.refreshLayout, androidx.databinding.ViewDataBinding.safeUnbox(vmLoading16Value));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loading16
        flag 1 (0x2L): fragment
        flag 2 (0x4L): all
    flag mapping end*/
}

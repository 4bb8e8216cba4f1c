/*
 * Binds a custom-service screen by locating its three views once and passing the fragment's
 * CustomServiceAdapter to the RecyclerView. setFragment and invalidateAll mark bits in mDirtyFlags
 * and schedule executeBindings, which snapshots and clears the bits under the lock and rebinds
 * when either bit is set. No LiveData is registered, so only those two calls trigger a rebind.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;

public class FragCustomServiceBindingImpl extends FragCustomServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header is found by its id and placed at index 2 of the three-slot bindings array;
        // the root and RecyclerView fill indices 0 and 1 from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0: fragment changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    public FragCustomServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragCustomServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observer slots are reserved for LiveData or observables.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.raldavik.raldavik.widget.HeaderView) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with the full-rebind bit, so the RecyclerView receives a null
        // adapter until a fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, since bit 1 alone already satisfies the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only id 8 is accepted; any other id returns false so the caller knows this binding has
        // no such variable.
        if (8 == variableId) {
            setFragment((com.raldavik.raldavik.ui.fragment.customservice.CustomServiceFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.customservice.CustomServiceFrag Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is nothing to dispatch, and false tells the base class not
        // to rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setFragment arriving mid-bind sets a
            // fresh bit and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.fragment.customservice.CustomServiceFrag Fragment = this.mFragment;
        com.raldavik.raldavik.ui.adapter.customservice.CustomServiceAdapter fragmentAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (Fragment != null) {
                    // read fragment.getAdapter()
                    fragmentAdapter = Fragment.getCustomServiceAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindingAdapters.bindRvAdapter(this.recyclerView, fragmentAdapter);
        }
    }
}

/*
 * Fills the surcharge-fee dialog's binding and binds its list's adapter from the fragment. The
 * root LinearLayout (slot 0) and the RecyclerView (slot 1) are found by tag and kept in private
 * fields because they have no public counterparts. With nothing observable, only setFragment (bit
 * 0x1) or invalidateAll (bit 0x2) lead executeBindings to reread the fragment's surcharge adapter.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;

public class DialogFragPaySurchargeFeeBindingImpl extends DialogFragPaySurchargeFeeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four ID-mapped slots, 2 through 5. Slots 0 and 1 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.raldavik.townew.R.id.stripe_surcharge, 3);
        sViewsWithIds.put(com.raldavik.townew.R.id.line, 4);
        sViewsWithIds.put(com.raldavik.townew.R.id.ok, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept here because the base type exposes no field for the list.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public DialogFragPaySurchargeFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragPaySurchargeFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Only the four ID-mapped views go to the base constructor.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The slot 1 RecyclerView is cast and its binding tag cleared like the root.
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the invalidate bit, which the 0x3 mask catches.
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
        // Id 8 is the fragment. Any other id returns false.
        if (8 == variableId) {
            setFragment((com.raldavik.raldavik.ui.fragment.order.PaySurchargeFeeDialogFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.order.PaySurchargeFeeDialogFrag Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // ORed so that a pending invalidate is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.adapter.order.PaySurchargeFeeAdapter fragmentGetPaySurchargeFeeAdapter = null;
        com.raldavik.raldavik.ui.fragment.order.PaySurchargeFeeDialogFrag fragment = mFragment;

        // 0x3 means a new fragment or a full invalidate both refresh the adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null fragment leaves the adapter null.
                if (fragment != null) {
                    // read fragment.getPaySurchargeFeeAdapter()
                    fragmentGetPaySurchargeFeeAdapter = fragment.getPaySurchargeFeeAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Binds the adapter onto the private slot 1 list, which is reachable only from this
            // class.
            RecyclerViewBindingAdapters.bindRvAdapter(this.mboundView1, fragmentGetPaySurchargeFeeAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects the pickup address list to the adapter held by the dialog variable. setDialog stores
 * the dialog, raises bit 0x1, notifies observers and requests a rebind, and invalidateAll raises
 * 0x2. In executeBindings either bit makes the pass read the adapter from the dialog and hand it,
 * with the list, to RecyclerViewBindingAdapters.bindRvAdapter. The bits live in mDirtyFlags and
 * are guarded by the object lock.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.RecyclerViewBindingAdapters;

import com.raldavik.townew.R;

/**
 * Binds dialog.pickupAddressAdapter to the address list. Flag 0x1 is dialog, 0x2 a full
 * refresh.
 */
public class DialogPickUpAddressBindingImpl extends DialogPickUpAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the close button is found by id. The list sits in slot 1 although no id is mapped
        // for it, because it carries a binding expression and is found by its tag.
        sViewsWithIds.put(R.id.close_button, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPickUpAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogPickUpAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings used the list's tag to place it in slot 1; clearing it leaves the tag null
        // for other uses.
        this.addressList.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass binds the list even before any dialog is set, and passes a
        // null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. The list is still bound
                // because 0x2 alone also passes the 0x3 test.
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
        // Id 8 is the only variable this binding accepts. Any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            setDialog((com.raldavik.raldavik.widget.dialog.BuildInPickupAddressDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.raldavik.raldavik.widget.dialog.BuildInPickupAddressDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // OR-ed in, so a pending full refresh from 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setDialog that arrives after this
            // sets them again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works with one dialog even if setDialog runs in
        // the meantime.
        com.raldavik.raldavik.widget.dialog.BuildInPickupAddressDialog dialog = mDialog;
        com.raldavik.raldavik.ui.adapter.order.PickupAddressAdapter dialogPickupAddressAdapter = null;

        // Mask 0x3 covers both bits. For example, 0x2 after construction, 0x1 after setDialog, or
        // 0x3 when both are pending all pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no dialog the adapter stays null, and null is what reaches bindRvAdapter.
                if (dialog != null) {
                    // read dialog.pickupAddressAdapter
                    dialogPickupAddressAdapter = dialog.getPickupAddressAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindingAdapters.bindRvAdapter(this.addressList, dialogPickupAddressAdapter);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
        flag mapping end*/
}

/*
 * Connects a BuildInAttachViewOptionDialog to the dialog's RecyclerView. setDialog stores the
 * dialog and sets flag 0x1, and invalidateAll sets flag 0x2; each then asks for a rebind. When the
 * rebind runs, executeBindings takes the dirty flags and clears them under the object's lock,
 * reads the adapter from the dialog and hands it to RecyclerViewBindingAdapters.bindRvAdapter. The
 * flags are the only state shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings, and every read or write of them happens under synchronized (this).
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.RecyclerViewBindingAdapters;

/**
 * recyclerView gets dialog.attachViewOptionAdapter as its adapter. Kotlin sets every other view
 * itself.
 */
public class DialogAttachViewOptionBindingImpl extends DialogAttachViewOptionBinding {

    /**
     * Both tables stay null because the layout has no include and no view that is held only by its
     * id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAttachViewOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills 2 slots: slot 0 is the root LinearLayout and slot 1 is the
        // RecyclerView, which match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogAttachViewOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first rebind pushes an adapter even if setDialog is never called;
        // in that case dialog is null and bindRvAdapter gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is replaced, but the 0x3 mask in
            // executeBindings treats 0x2 alone as enough to rebind everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is the only variable this binding takes; any other id is left alone and reported
        // with false.
        if (8 == variableId) {
            setDialog((com.raldavik.raldavik.widget.dialog.BuildInAttachViewOptionDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.raldavik.raldavik.widget.dialog.BuildInAttachViewOptionDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setDialog that arrives
            // while the views update sets 0x1 again and causes a later rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.adapter.reusable.AttachViewOptionAdapter dialogAttachViewOptionAdapter = null;
        com.raldavik.raldavik.widget.dialog.BuildInAttachViewOptionDialog dialog = mDialog;

        // The 0x3 mask covers both flags, so the adapter is re-read after setDialog (0x1) or
        // invalidateAll (0x2); when the flags are 0 nothing happens.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dialog != null) {
                // read dialog.attachViewOptionAdapter
                dialogAttachViewOptionAdapter = dialog.getAttachViewOptionAdapter();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindingAdapters.bindRvAdapter(this.recyclerView, dialogAttachViewOptionAdapter);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}

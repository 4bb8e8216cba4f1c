/*
 * Writes a Legal entry's title into its row. The constructor maps two slots, clears their tags,
 * tags the root and schedules a first pass. setLegal and invalidateAll set bits in a two-bit mask
 * under this object's lock; executeBindings reads and clears the mask and, when any bit is set,
 * writes the title or null into titleText.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a Legal entry's title to its row. Flag 0x1 is legal and 0x2 is a full refresh.
 */
public class ItemLegalBindingImpl extends ItemLegalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; both the container and titleText carry binding tags, so the
        // id table is null.
        sViewsWithIds = null;
    }

    public ItemLegalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the container root in slot 0 and titleText in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLegalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The refresh bit set here makes the first pass run and clear titleText even when no Legal
        // has been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1 bit, which is harmless because 0x2
                // alone rewrites the title.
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
        // Id 5 is the id setLegal notifies; any other id returns false, meaning this layout has no
        // such variable.
        if (5 == variableId) {
            setLegal((com.raldavik.raldavik.data.bean.response.Legal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLegal(@Nullable com.raldavik.raldavik.data.bean.response.Legal Legal) {
        this.mLegal = Legal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks fire before the rebind is queued, so a listener calling getLegal sees the new
        // entry while the row still shows the old title.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured after the lock is released; a setLegal during this pass sets its bit again and
        // causes another pass.
        com.raldavik.raldavik.data.bean.response.Legal legal = mLegal;
        java.lang.String legalTitle = null;

        // Example: construction plus one setLegal gives mask 0x3, a later setLegal alone gives
        // 0x1; 0x1 & 0x3 is nonzero, so the title is rewritten in both cases.
        if ((dirtyFlags & 0x3L) != 0) {
            if (legal != null) {
                // read legal.title
                legalTitle = legal.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null legal yields null, which clears the text; an unchanged title is skipped by
            // the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, legalTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): legal
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Binds the page-not-found layout. A static table gives each of four view ids a slot, and the
 * constructor collects the layout's views into those slots and hands them to the parent binding.
 * The remaining methods keep a dirty-flag word that only records whether a rebind is pending,
 * because executeBindings just clears it and writes nothing to any view.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldavik.townew.R;

public class ActivityPageNotFoundBindingImpl extends ActivityPageNotFoundBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root layout, so the array size of 5
        // passed to mapBindings is these four ids plus the root.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ic, 2);
        sViewsWithIds.put(R.id.oops, 3);
        sViewsWithIds.put(R.id.oop, 4);
    }

    public ActivityPageNotFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPageNotFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 3 are passed in that order, so the view with id oop comes before the one
        // with id oops in the parent's argument list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with bit 0, so hasPendingBindings
        // reports true until the first executeBindings sets the word to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

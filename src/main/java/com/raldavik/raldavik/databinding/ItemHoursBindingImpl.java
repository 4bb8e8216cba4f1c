/*
 * Formats one Range into the hours text. setItem and invalidateAll raise bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears them under the lock, reads from and to, joins
 * them and sets the text. The row keeps no other state, and the root LinearLayout is held only so
 * that its tag can be cleared.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a Range as "from - to". Flag 0x1 is item and 0x2 is a full refresh.
 */
public class ItemHoursBindingImpl extends ItemHoursBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the two slots are the root and the hours text.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHoursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHoursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hoursText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first pass write the text even before an item is set.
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
        // Only id 3 is accepted; other ids return false.
        if (3 == variableId) {
            setItem((com.raldavik.raldavik.data.bean.response.Range) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Range Item) {
        // The item is stored before the flag is raised, so the scheduled pass reads it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one step keeps a setItem made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.Range item = mItem;
        java.lang.String itemFrom = null;
        java.lang.String itemTo = null;
        java.lang.String itemFromJavaLangStringItemTo = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both ends null.
            if (item != null) {
                // read item.from
                itemFrom = item.getFrom();
                // read item.to
                itemTo = item.getTo();
            }

            // read ((item.from) + (" - ")) + (item.to)
            itemFromJavaLangStringItemTo = ((itemFrom) + (" - ")) + (itemTo);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Java string concatenation writes null as the text "null". From "09:00" and to
            // "18:00" give "09:00 - 18:00", a null item gives "null - null", and a missing to
            // gives "09:00 - null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursText, itemFromJavaLangStringItemTo);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Range fields are not observed, so only setItem or invalidateAll bring new text.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

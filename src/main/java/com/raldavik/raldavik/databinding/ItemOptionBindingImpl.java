/*
 * Concrete option-row binding. setOption stores the Option, raises flag 0x1 and requests a rebind,
 * and executeBindings later copies and clears the flags and writes option.getText() into
 * optionText. invalidateAll raises 0x2, so the same write happens without a new Option. A null
 * Option sends null text to the view.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an Option's text to its row. Flag 0x1 is option and 0x2 is a full refresh.
 */
public class ItemOptionBindingImpl extends ItemOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.optionText.setTag(null);
        setRootTag(root);
        // Raises the first rebind, so a pass runs even before setOption is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 3 is recognised; any other id returns false, so the caller knows the
        // value was not applied.
        if (3 == variableId) {
            setOption((com.raldavik.raldavik.data.bean.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable com.raldavik.raldavik.data.bean.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, and either bit leads to the same
            // single text write.
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is notified before the rebind is requested, so observers of this binding
        // learn of the change even though the view update waits for the next pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.Option option = mOption;
        java.lang.String optionText = null;

        // Mask 0x3 covers both flags. For example, dirtyFlags 0x2 alone after invalidateAll still
        // rereads the text, while 0 skips all the work.
        if ((dirtyFlags & 0x3L) != 0) {
            if (option != null) {
                // read option.text
                optionText = option.getText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionText, optionText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

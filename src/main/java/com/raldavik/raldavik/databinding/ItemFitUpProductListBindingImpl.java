/*
 * Concrete product-list binding. setBlock stores the block, sets dirty bit 0x1, notifies property
 * callbacks and schedules a rebind; executeBindings then copies the block's title into the title
 * view. Only the title is bound: the header row and the product list are found by id and passed up
 * for other code to fill. The dirty word is touched only under the object's lock.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Binds a HomeFitUpBlock's title to the header row of a product-list block. Flag 0x1 is block and
 * 0x2 is a full refresh.
 */
public class ItemFitUpProductListBindingImpl extends ItemFitUpProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header row and the list take slots 2 and 3 by id. The title, slot 1, is found
        // through its binding tag, and the root is slot 0, giving the size 4 below.
        sViewsWithIds.put(R.id.skip_container, 2);
        sViewsWithIds.put(R.id.product_rv, 3);
    }

    public ItemFitUpProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFitUpProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        // Only the root and the bound title carry marker tags to clear.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh is 0x2. A later setBlock ORs in 0x1, leaving 0x3, and the mask
                // 0x3 in executeBindings catches either one.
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
        // Id 3 is the one setBlock reports; other ids return false.
        if (3 == variableId) {
            setBlock((com.raldavik.raldavik.data.bean.response.HomeFitUpBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable com.raldavik.raldavik.data.bean.response.HomeFitUpBlock Block) {
        // Assigned before the flag is set, so the rebind that follows sees the new block.
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property callbacks for id 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setBlock that races this rebind
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.HomeFitUpBlock block = mBlock;
        java.lang.String blockTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (block != null) {
                // read block.title
                blockTitle = block.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged; a null
            // block passes null and empties the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, blockTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field count of 0 means no observable is ever registered here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

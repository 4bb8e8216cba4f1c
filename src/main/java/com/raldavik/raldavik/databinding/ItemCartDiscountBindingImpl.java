/*
 * Shows a CartDiscount's title, and its amount formatted through a string resource, in the row's
 * two private text views. setItem stores the item, sets bit 0x1 and requests a rebind.
 * executeBindings then reads and clears the flags and writes both texts together. discountIcon is
 * only located here, never bound.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * The row shows item.title and item.amount (as "-$amount"). Flag 0x1 is item, 0x2 a full refresh.
 */
public class ItemCartDiscountBindingImpl extends ItemCartDiscountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // discount_icon has an id but no bound expression, so it is listed here to take slot 1 of
        // the four-slot bindings array. The root and the two text views fill slots 0, 2 and 3.
        sViewsWithIds.put(R.id.discount_icon, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCartDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCartDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags mapBindings used to find the bound views are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a pass, so both texts are written on the first bind
        // even when no item has been set.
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
        // Only id 3, the item, is known; any other id returns false.
        if (3 == variableId) {
            setItem((com.raldavik.raldavik.data.bean.response.CartDiscount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.CartDiscount Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can call in here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.CartDiscount item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemAmount = null;
        // 0x3 means item changed or a full refresh, and both texts are always written together.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both reads sit inside the null check. With a null item the two texts are set to
            // null, which clears them.
            if (item != null) {
                itemTitle = item.getTitle();
                // The amount is passed as the format argument of the placeholder string, using the
                // resources of the view it is shown in.
                itemAmount = this.mboundView3.getResources().getString(R.string.placeholder_common_negative_dollar, item.getAmount());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAmount);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}

/*
 * Fills one voucher row from a Voucher: the cover image and whether it shows, the product name,
 * the option group text and whether it shows, and the price text. Setting an item or calling
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, reads each item getter once, and writes the values into the
 * views. The checkbox and status views are only handed to the parent class and are never written
 * here.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

import app.binding.ImageBindingAdapters;
import app.binding.ViewBindingAdapters;

/**
 * Binds a Voucher row. Flag 0x1 is item and 0x2 is a full refresh.
 */
public class ItemVoucherBindingImpl extends ItemVoucherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are found by id rather than by binding tag. Their slots, 5 and 6, go to the
        // parent constructor as the checkbox and status fields.
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(R.id.status, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots. Slot 0 is the root layout, slots 1 to 4 are views tagged for
        // binding, and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Clears the binding tags that mapBindings used to locate these views, so the views no
        // longer carry them.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which leaves only the full-refresh bit. executeBindings
                // still binds everything, because its mask 0x3 covers this bit as well as the item
                // bit.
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
        // 3 is the same id that setItem reports through notifyPropertyChanged. Any other id stores
        // nothing and returns false.
        if (3 == variableId) {
            setItem((com.raldavik.raldavik.data.bean.response.Voucher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Voucher Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed, so a full-refresh bit that is already pending is kept for the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setItem that arrives during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.Voucher item = mItem;
        java.lang.String itemCover = null;
        boolean itemIsShowCover = false;
        java.lang.String itemProductName = null;
        java.lang.String itemOptionGroup = null;
        boolean itemHasOptionGroup = false;
        java.lang.String itemPriceText = null;

        // Example: construction leaves 0x2 and one setItem adds 0x1, giving 0x3. A single pass
        // then binds every view once, and either bit on its own also passes this test.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every string stays null and both flags stay false. The views
                // are therefore still written, with null texts and false visibility, rather than
                // skipped.
                if (item != null) {
                    // read item.cover
                    itemCover = item.getCover();
                    // read item.isShowCover
                    itemIsShowCover = item.isShowCover();
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.optionGroup
                    itemOptionGroup = item.getOptionGroup();
                    // read item.hasOptionGroup
                    itemHasOptionGroup = item.getHasOptionGroup();
                    // read item.priceText
                    itemPriceText = item.getPriceText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            ImageBindingAdapters.bindImageUrl(this.mboundView1, itemCover);
            // The cover URL is bound even when isShowCover is false; visibility is applied to the
            // same view afterwards.
            ViewBindingAdapters.bindViewVisibility(this.mboundView1, itemIsShowCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemOptionGroup);
            // The option group text is set before its visibility, so a hidden option view still
            // holds the latest item's text.
            ViewBindingAdapters.bindViewVisibility(this.mboundView3, itemHasOptionGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemPriceText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Fills two TextViews of the shipping row from the ProductTrackShipping nested inside the bound
 * TrackShipping: its provider and its shipping order number. The three id-mapped views are handed
 * to the base class untouched. Changes are recorded as bits in mDirtyFlags under the object's
 * lock. executeBindings takes and clears those bits at once, walks the chain from shipping to
 * shipping.getShipping() to its fields with null checks, and writes both texts whenever bit 0x1 or
 * 0x2 is set.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Binds a TrackShipping row: carrier and tracking number. Flag 0x1 is shipping and 0x2 is a full
 * refresh.
 */
public class ItemTrackShippingBindingImpl extends ItemTrackShippingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding tags are found by id and placed at the fixed indexes 3 to 5. These
        // come after the tagged root and the two tagged text views at 0 to 2.
        sViewsWithIds.put(R.id.pack_label, 3);
        sViewsWithIds.put(R.id.track_link, 4);
        sViewsWithIds.put(R.id.product_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTrackShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the three tagged views and the three id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTrackShippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, not the index order: packLabel from
        // index 3, productList from 5 and trackLink from 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Only the tagged views have their tags cleared; the id-mapped views are left as found.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the next pass rewrites both texts even if no
                // shipping has been set yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones and then hold 0x2 after construction, so a new binding
            // always reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 matches the id that setShipping sends to notifyPropertyChanged. Other ids return false
        // and change nothing.
        if (3 == variableId) {
            setShipping((com.raldavik.raldavik.data.bean.response.TrackShipping) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShipping(@Nullable com.raldavik.raldavik.data.bean.response.TrackShipping Shipping) {
        this.mShipping = Shipping;
        synchronized(this) {
            // Bit 0x1 is added to whatever is pending, so a queued full refresh is kept. Both are
            // served by the same single pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding that shipping changed; the views update later, in
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setShipping during this pass sets new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.TrackShipping shipping = mShipping;
        com.raldavik.raldavik.data.bean.response.ProductTrackShipping shippingShipping = null;
        java.lang.String shippingShippingProvider = null;
        java.lang.String shippingShippingShippingOrderNumber = null;

        // Either bit 0x1 or 0x2 triggers the reads. With flags at 0, both strings stay null and no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (shipping != null) {
                    // read shipping.shipping
                    shippingShipping = shipping.getShipping();
                }
                // A null shipping, or a null nested shipping, leaves both strings null. For
                // example, a TrackShipping whose getShipping() returns null still binds, and both
                // texts receive null.
                if (shippingShipping != null) {
                    // read shipping.shipping.provider
                    shippingShippingProvider = shippingShipping.getProvider();
                    // read shipping.shipping.shippingOrderNumber
                    shippingShippingShippingOrderNumber = shippingShipping.getShippingOrderNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, shippingShippingProvider);
            // Both views are written in the same pass, so the provider and the number always come
            // from the same ProductTrackShipping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, shippingShippingShippingOrderNumber);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shipping
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Maps the track detail layout into an 8-slot array, with the root ConstraintLayout in slot 0 and
 * slots 1 to 7 found by id. It hands the typed views to the base constructor. setActivity stores
 * the activity but sets no dirty bit. executeBindings only clears the flag that invalidateAll
 * sets, so this binding never writes to any view.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTrcakDetailBindingImpl extends ActivityTrcakDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are found by id; the count 8 in the constructor is slot 7 plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldavik.townew.R.id.header, 1);
        sViewsWithIds.put(com.raldavik.townew.R.id.shipping, 2);
        sViewsWithIds.put(com.raldavik.townew.R.id.no_shipping_layout, 3);
        sViewsWithIds.put(com.raldavik.townew.R.id.tv_no_shipping_partial, 4);
        sViewsWithIds.put(com.raldavik.townew.R.id.tv_tracking_no, 5);
        sViewsWithIds.put(com.raldavik.townew.R.id.rv_no_shipping_product, 6);
        sViewsWithIds.put(com.raldavik.townew.R.id.tv_no_shipping_items, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTrcakDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTrcakDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field mapping, by id: shipping (2) is shippingProducts,
        // rv_no_shipping_product (6) is noShippingProducts, tv_no_shipping_partial (4) is
        // partialNoShippingText, tv_tracking_no (5) is trackingNoText, tv_no_shipping_items (7) is
        // noShippingItemsText.
        super(bindingComponent, root, 0
            , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit in use, so this marks everything dirty.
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
        // Variable id 8 is the only one accepted; other ids return false.
        if (8 == variableId) {
            setActivity((com.raldavik.raldavik.ui.activity.order.TrackDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.order.TrackDetailActivity Activity) {
        // No dirty bit is set and no rebind is requested after storing.
        this.mActivity = Activity;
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
    /**
     * Replaced by 0x2 through invalidateAll in the constructor, since field initializers run
     * before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows the tracking number of the bound Shipping in the trackingNo TextView, taken from its
 * trackingNoShippingNumber() method. The copy button is found by id and passed to the base class
 * with no binding. setShipping and invalidateAll set bits in mDirtyFlags under the object's lock.
 * executeBindings takes and clears those bits together and sets the text when bit 0x1 or 0x2 is
 * set.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Binds a Shipping row to its tracking number text. Flag 0x1 is shipping and 0x2 is a full
 * refresh.
 */
public class ItemTrackingNoBindingImpl extends ItemTrackingNoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the copy button is id-mapped, at index 2. The root (index 0) and trackingNo (index
        // 1) are found by their binding tags.
        sViewsWithIds.put(R.id.copy_button, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTrackingNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, trackingNo and the copy button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTrackingNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // copyButton comes from index 2 and trackingNo from index 1, following the order of the
        // base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // trackingNo is both a base-class field and the bound text view, so its tag is cleared
        // through the inherited field.
        this.trackingNo.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with the full-refresh bit. 0x2 alone still passes the 0x3
                // mask.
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
        // 3 is the id that setShipping reports to notifyPropertyChanged. Any other id is not
        // handled and yields false.
        if (3 == variableId) {
            setShipping((com.raldavik.raldavik.data.bean.response.Shipping) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShipping(@Nullable com.raldavik.raldavik.data.bean.response.Shipping Shipping) {
        this.mShipping = Shipping;
        synchronized(this) {
            // For example, after construction the flags are 0x2; this makes them 0x3, which still
            // needs one bind pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setShipping that arrives after this point sets new bits and triggers another pass,
            // not this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.Shipping shipping = mShipping;
        java.lang.String shippingTrackingNoShippingNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The number comes from a method call, so it is recomputed on every pass that sees
                // bit 0x1 or 0x2. A null shipping yields null text.
                if (shipping != null) {
                    // read shipping.trackingNoShippingNumber()
                    shippingTrackingNoShippingNumber = shipping.trackingNoShippingNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingNo, shippingTrackingNoShippingNumber);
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

/*
 * Builds the concrete binding for a four-view surcharge row whose fee views are all found by id.
 * It keeps the same dirty-flag protocol as the other rows: setPayment and invalidateAll set bits
 * and request a rebind, and executeBindings clears them. Because no expression uses payment, a
 * rebind changes no view, so text that outside code writes into the fee views survives every
 * setPayment call.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Binds a Payment row. The adapter writes every text, so payment is only stored; flag 0x1 is
 * payment and 0x2 is a full refresh.
 */
public class ItemSurchargeFeeBindingImpl extends ItemSurchargeFeeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three fee views are located by id and take slots 1 to 3. Only the root in slot 0 is
        // found by binding tag.
        sViewsWithIds.put(R.id.tv_domestic, 1);
        sViewsWithIds.put(R.id.tv_rest_of_world, 2);
        sViewsWithIds.put(R.id.tv_total_surcharge, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSurchargeFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root LinearLayout and the three fee TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSurchargeFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 become tvDomestic, tvRestOfWorld and tvTotalSurcharge, in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is held privately; only its tag needs clearing.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag; the fee views were found by id, so their tags are
        // left alone.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit, which executeBindings simply clears.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any setter or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id setPayment reports. Other ids return false.
        if (3 == variableId) {
            setPayment((com.raldavik.raldavik.data.bean.response.Payment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayment(@Nullable com.raldavik.raldavik.data.bean.response.Payment Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            // The bit is raised even though no view depends on payment, so hasPendingBindings
            // turns true until the next pass.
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
            dirtyFlags = mDirtyFlags;
            // The flags are only cleared and no view is written, because nothing in the layout is
            // bound to payment.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

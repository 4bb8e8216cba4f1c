/*
 * Fills the payment dialog's binding and binds the payment-method list's adapter from the
 * fragment. The root LinearLayout is slot 0 and is exposed as rootLayout instead of a private
 * field. With no observables, only setFragment (bit 0x1) or invalidateAll (bit 0x2) lead
 * executeBindings to reread the fragment's adapter.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.RecyclerViewBindingAdapters;

import com.raldavik.townew.R;

public class DialogFragPayBindingImpl extends DialogFragPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 (root) and 1 (payment method list) are omitted because they are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(com.raldavik.townew.R.id.title, 3);
        sViewsWithIds.put(R.id.countdown_view, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.confirm_layout, 7);
        sViewsWithIds.put(R.id.confirm_payment, 8);
        sViewsWithIds.put(R.id.surcharge, 9);
    }

    public DialogFragPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indexes 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The root slot 0 is passed as rootLayout, and the cast order follows
        // the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.raldavik.raldavik.widget.BorderFillLinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.raldavik.raldavik.widget.countdown.PayCountdownView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags used to find the root and the list.
        this.rootLayout.setTag(null);
        this.paymentMethodList.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which falls inside the 0x3 mask.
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
        // Only id 8, the fragment, is accepted. Any other id returns false.
        if (8 == variableId) {
            setFragment((com.raldavik.raldavik.ui.fragment.order.PayDialogFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.order.PayDialogFrag Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // ORed so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because nothing is observed, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a concurrent setFragment set a new
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.adapter.order.PaymentMethodAdapter fragmentGetPaymentMethodAdapter = null;
        com.raldavik.raldavik.ui.fragment.order.PayDialogFrag fragment = mFragment;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null fragment leaves the adapter null, and null is passed to bindRvAdapter.
                if (fragment != null) {
                    // read fragment.getPaymentMethodAdapter()
                    fragmentGetPaymentMethodAdapter = fragment.getPaymentMethodAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever either bit is set, for example dirtyFlags 0x1 & 0x3 = 0x1.
            RecyclerViewBindingAdapters.bindRvAdapter(this.paymentMethodList, fragmentGetPaymentMethodAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}

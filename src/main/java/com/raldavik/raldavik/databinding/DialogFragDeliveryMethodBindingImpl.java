/*
 * Fills the delivery-method dialog's binding from the inflated layout and binds the method list's
 * adapter from the fragment. There is nothing observable, so only setFragment or invalidateAll
 * schedule work. executeBindings reads the fragment's delivery-method adapter and sets it on the
 * RecyclerView. Bit 0x1 marks a fragment change and 0x2 a full invalidate.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.RecyclerViewBindingAdapters;

import com.raldavik.townew.R;

public class DialogFragDeliveryMethodBindingImpl extends DialogFragDeliveryMethodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 (root) and 1 (method list) have no entry because they are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(com.raldavik.townew.R.id.title, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.con, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.shipping_method_view, 7);
        sViewsWithIds.put(R.id.local_distribution_view, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogFragDeliveryMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indexes 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragDeliveryMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable triggers a rebind here. Cast order follows the base
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[6]
            , (com.raldavik.raldavik.widget.DeliveryTimeSelectorView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.raldavik.raldavik.widget.ShippingMethodView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags used to find the root and the method list.
        this.mboundView0.setTag(null);
        this.methodList.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to set the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 sets the invalidate bit, which the 0x3 mask in executeBindings
                // catches.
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
        // Accepts only variable id 8, the fragment. Any other id returns false.
        if (8 == variableId) {
            setFragment((com.raldavik.raldavik.ui.fragment.order.DeliveryMethodDialogFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.raldavik.raldavik.ui.fragment.order.DeliveryMethodDialogFrag Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Fragment bit. It is ORed so that a pending invalidate bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because this binding observes nothing. Every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock lets a later setFragment schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.adapter.order.DeliveryMethodAdapter fragmentGetAdapter = null;
        com.raldavik.raldavik.ui.fragment.order.DeliveryMethodDialogFrag fragment = mFragment;

        // 0x3 covers both bits, so either a new fragment or an invalidate refreshes the adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment the adapter stays null, and null is handed to
                // bindRvAdapter.
                if (fragment != null) {
                    // read fragment.getAdapter()
                    fragmentGetAdapter = fragment.getDeliveryMethodAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerViewBindingAdapters.bindRvAdapter(this.methodList, fragmentGetAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}

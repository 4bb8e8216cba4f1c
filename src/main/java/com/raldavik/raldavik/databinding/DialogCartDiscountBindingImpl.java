/*
 * Pushes the cart discount adapter from a BuildInCarDiscountDialogDialog into discountList.
 * Setting the dialog sets flag 0x1 and invalidateAll sets flag 0x2; either one requests a rebind.
 * executeBindings then swaps the flags to zero under the lock, reads getCartDiscountAdapter from
 * the dialog and calls bindRvAdapter. The three text views and the close button are only found by
 * id and are never touched here.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;

/**
 * discountList gets dialog.cartDiscountAdapter as its adapter. Kotlin sets every other view itself.
 */
public class DialogCartDiscountBindingImpl extends DialogCartDiscountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are in this table. discountList is absent because
        // it carries the adapter expression; it fills slot 1.
        sViewsWithIds.put(R.id.subtotal_text, 2);
        sViewsWithIds.put(R.id.price_value_text, 3);
        sViewsWithIds.put(R.id.close_button, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCartDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCartDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The base constructor takes the close button, list, price text and subtotal text in that
        // order, so slots 4, 1, 3 and 2 are passed in that order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.discountList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with 0x2 forces the next executeBindings past the 0x3 mask even
            // when no dialog has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is routed to setDialog; a non-null value of another type throws ClassCastException
        // at the cast.
        if (8 == variableId) {
            setDialog((com.raldavik.raldavik.widget.dialog.BuildInCarDiscountDialogDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.raldavik.raldavik.widget.dialog.BuildInCarDiscountDialogDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new dialog before the rebind request, which may run
        // executeBindings later rather than at once.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together means a setDialog that arrives during the
            // update sets 0x1 again and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.adapter.cart.CartDiscountAdapter dialogCartDiscountAdapter = null;
        com.raldavik.raldavik.widget.dialog.BuildInCarDiscountDialogDialog dialog = mDialog;

        if ((dirtyFlags & 0x3L) != 0) {
            if (dialog != null) {
                // read dialog.cartDiscountAdapter
                dialogCartDiscountAdapter = dialog.getCartDiscountAdapter();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setDialog the flags are 0x1; 0x1 & 0x3 = 0x1 is nonzero, so the
            // adapter is rebound. With a null dialog the argument passed is null.
            RecyclerViewBindingAdapters.bindRvAdapter(this.discountList, dialogCartDiscountAdapter);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}

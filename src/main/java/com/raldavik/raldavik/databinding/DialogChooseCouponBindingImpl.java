/*
 * Gives rvCoupon the adapter held by a BuildInChooseCouponDialog. setDialog stores the dialog and
 * sets flag 0x1, invalidateAll sets flag 0x2, and both request a rebind. executeBindings then
 * takes and clears the flags under synchronized (this), reads getChooseCouponAdapter when the
 * dialog is not null and passes the result to bindRvAdapter. The text field, add button, EmptyView
 * and close image are only found by id.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;

/**
 * rvCoupon gets dialog.chooseCouponAdapter as its adapter. Kotlin sets every other view itself.
 */
public class DialogChooseCouponBindingImpl extends DialogChooseCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no binding expression, so they map by id into slots 2 to 5;
        // rvCoupon fills slot 1 and the root fills slot 0.
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.edit_text_add_coupon, 3);
        sViewsWithIds.put(R.id.btn_add_coupon, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogChooseCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 slots: the root, rvCoupon and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogChooseCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots are passed in base constructor order: 4 button, 3 text field, 5 EmptyView, 2 close
        // image, 1 list.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (com.raldavik.raldavik.widget.EmptyView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCoupon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 during construction overwrites the all-ones start value, so the first
            // rebind sees exactly 0x2 and still binds the adapter.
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
        if (8 == variableId) {
            setDialog((com.raldavik.raldavik.widget.dialog.BuildInChooseCouponDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.raldavik.raldavik.widget.dialog.BuildInChooseCouponDialog Dialog) {
        this.mDialog = Dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change for id 8 to property listeners, then asks for the views to be
        // rebound.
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
            // The flags are cleared before the views change, so a setDialog that arrives
            // mid-update sets 0x1 again and triggers another pass.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.adapter.product.ChooseCouponAdapter dialogChooseCouponAdapter = null;
        com.raldavik.raldavik.widget.dialog.BuildInChooseCouponDialog dialog = mDialog;

        if ((dirtyFlags & 0x3L) != 0) {
            if (dialog != null) {
                // read dialog.chooseCouponAdapter
                dialogChooseCouponAdapter = dialog.getChooseCouponAdapter();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: if only invalidateAll ran, the flags are 0x2; 0x2 & 0x3 = 0x2 is nonzero,
            // so the adapter is bound, or null if there is no dialog.
            RecyclerViewBindingAdapters.bindRvAdapter(this.rvCoupon, dialogChooseCouponAdapter);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}

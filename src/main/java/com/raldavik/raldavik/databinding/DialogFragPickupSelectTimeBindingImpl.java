/*
 * Concrete pickup-time dialog binding that finds the layout's views once, hands them to the parent
 * constructor and keeps a dirty-flag word for refresh scheduling. The layout binds no expressions.
 * As a result, executeBindings only clears the flags, and the fragment setter just stores its
 * argument.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldavik.townew.R;

public class DialogFragPickupSelectTimeBindingImpl extends DialogFragPickupSelectTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 7, and the constructor casts read the same indices.
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(com.raldavik.townew.R.id.title, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.con, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.pick_up_time_view, 6);
        sViewsWithIds.put(R.id.confirm, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogFragPickupSelectTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root plus the seven id-mapped views. mapBindings walks the view
        // tree once and fills every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragPickupSelectTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable field is tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (com.raldavik.raldavik.widget.DeliveryTimeSelectorView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first executeBindings.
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
        // Only variable id 8 is accepted. Any other id returns false, so a caller setting
        // variables generically can tell this layout does not have it.
        if (8 == variableId) {
            setPickUpSelectTimeDialogFrag((com.raldavik.raldavik.ui.fragment.order.PickUpSelectTimeDialogFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPickUpSelectTimeDialogFrag(@Nullable com.raldavik.raldavik.ui.fragment.order.PickUpSelectTimeDialogFrag PickUpSelectTimeDialogFrag) {
        // Stores the reference without touching mDirtyFlags or requesting a rebind, because
        // executeBindings reads no variable.
        this.mPickUpSelectTimeDialogFrag = PickUpSelectTimeDialogFrag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to views. Zeroing the flags makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

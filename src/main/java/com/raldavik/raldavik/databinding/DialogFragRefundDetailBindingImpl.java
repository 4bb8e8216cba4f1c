/*
 * Concrete refund-detail binding that connects the fragment's refund detail adapter to the
 * layout's RecyclerView. setRefundDetailDialogFrag stores the fragment, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll, which the constructor also runs, sets bit 0x2. executeBindings
 * swaps the flags to zero under the lock. When either bit is set, it calls
 * RecyclerViewBindingAdapters.bindRvAdapter with getRefundDetailAdapter(), or with null when no
 * fragment is set.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;

public class DialogFragRefundDetailBindingImpl extends DialogFragRefundDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // All three ids are the app's R. Slots 2 to 4 must match the constructor casts.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.raldavik.townew.R.id.close, 3);
        sViewsWithIds.put(R.id.line1, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public DialogFragRefundDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 is the RecyclerView located by its layout
        // tag, and 2 to 4 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragRefundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is bound. For the same
        // reason, onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Clears the tag that mapBindings used to find this RecyclerView.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value. Bit 0x2 alone is enough to pass the 0x3
                // check in executeBindings.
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
        // Only id 8 is accepted, and the same id is sent to notifyPropertyChanged in the setter.
        if (8 == variableId) {
            setRefundDetailDialogFrag((com.raldavik.raldavik.ui.fragment.order.RefundDetailDialogFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundDetailDialogFrag(@Nullable com.raldavik.raldavik.ui.fragment.order.RefundDetailDialogFrag RefundDetailDialogFrag) {
        this.mRefundDetailDialogFrag = RefundDetailDialogFrag;
        synchronized(this) {
            // Setting the bit under the lock that executeBindings uses keeps a concurrent pass
            // from dropping this change.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together means a bit set after this line triggers a new pass
            // rather than being cleared unseen.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.adapter.order.RefundDetailAdapter refundDetailAdapter = null;
        com.raldavik.raldavik.ui.fragment.order.RefundDetailDialogFrag refundDetailDialogFrag = mRefundDetailDialogFrag;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: invalidateAll with no fragment set gives dirtyFlags 0x2. The null check
                // skips the getter, and bindRvAdapter receives null.
                if (refundDetailDialogFrag != null) {
                    // read refundDetailDialogFrag.refundDetailAdapter
                    refundDetailAdapter = refundDetailDialogFrag.getRefundDetailAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Rebinds on every qualifying pass, so replacing the fragment always pushes its
            // current adapter to the list.
            RecyclerViewBindingAdapters.bindRvAdapter(this.mboundView1, refundDetailAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

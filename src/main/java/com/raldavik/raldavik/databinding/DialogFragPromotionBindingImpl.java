/*
 * Concrete promotion-dialog binding that connects the fragment's coupon adapter to the one
 * RecyclerView in the layout. Setting the fragment marks dirty bit 0x1 and schedules a rebind,
 * while invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock.
 * Then, if either bit is set, it reads getProductCouponAdapter from the fragment and passes the
 * adapter (or null when no fragment is set) to RecyclerViewBindingAdapters.bindRvAdapter.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;

public class DialogFragPromotionBindingImpl extends DialogFragPromotionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill slots 2 to 9. Slot 0 is the root LinearLayout and slot 1 is the RecyclerView,
        // which has no id here and is found by its layout tag instead.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(com.raldavik.townew.R.id.title, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.nested_scroll_view, 5);
        sViewsWithIds.put(com.raldavik.townew.R.id.icon, 6);
        sViewsWithIds.put(R.id.auto_discount_title, 7);
        sViewsWithIds.put(R.id.auto_discount_introduce, 8);
        sViewsWithIds.put(R.id.coupons_label, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public DialogFragPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the RecyclerView and the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
                // Bit 0x2 stands for a full refresh. Like bit 0x1, it passes the 0x3 mask in
                // executeBindings.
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
        if (8 == variableId) {
            setPromotionDialogFrag((com.raldavik.raldavik.ui.fragment.product.PromotionDialogFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotionDialogFrag(@Nullable com.raldavik.raldavik.ui.fragment.product.PromotionDialogFrag PromotionDialogFrag) {
        this.mPromotionDialogFrag = PromotionDialogFrag;
        synchronized(this) {
            // Bit 0x1 records the variable change. Using the same lock as the read-and-clear in
            // executeBindings keeps a set made during binding from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable accepts.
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
            // Flags are copied and zeroed together, so a bit set after this point schedules
            // another pass instead of being wiped unseen.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.adapter.stores.ProductCouponAdapter promotionDialogFragProductCouponAdapter = null;
        com.raldavik.raldavik.ui.fragment.product.PromotionDialogFrag promotionDialogFrag = mPromotionDialogFrag;

        // Example: after setPromotionDialogFrag, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the
        // adapter is re-read. With no fragment set, the adapter stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (promotionDialogFrag != null) {
                    // read promotionDialogFrag.productCouponAdapter
                    promotionDialogFragProductCouponAdapter = promotionDialogFrag.getProductCouponAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass that has either bit set, even when the adapter is null. Clearing
            // the fragment therefore also hands null to the RecyclerView.
            RecyclerViewBindingAdapters.bindRvAdapter(this.mboundView1, promotionDialogFragProductCouponAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

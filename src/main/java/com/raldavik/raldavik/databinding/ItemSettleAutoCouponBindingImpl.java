/*
 * Builds the concrete binding for a three-view coupon row and writes the discount's title and
 * amount into two private TextViews. setDiscount and invalidateAll mark mDirtyFlags and request a
 * rebind. executeBindings then reads and clears the flags under the lock and rewrites both texts
 * for either bit. Because the views are private, data reaches them only through setDiscount
 * followed by a rebind.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an automatic Discounts row: title and amount. Flag 0x1 is discount and 0x2 is a full
 * refresh.
 */
public class ItemSettleAutoCouponBindingImpl extends ItemSettleAutoCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the bound views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives discount.getTitle on every binding pass.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives discount.getAmount on every binding pass.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSettleAutoCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout and the two TextViews, all found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettleAutoCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 and no views are passed up, since the parent declares none.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Removes the binding tags after lookup so the views end with no tag set.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit. Any pending 0x1 is covered,
                // because executeBindings reacts to either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 matches the id setDiscount reports. Other ids return false and leave the
        // binding unchanged.
        if (3 == variableId) {
            setDiscount((com.raldavik.raldavik.data.bean.response.Discounts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscount(@Nullable com.raldavik.raldavik.data.bean.response.Discounts Discount) {
        this.mDiscount = Discount;
        synchronized(this) {
            // OR keeps a full refresh that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 3 before the rebind is scheduled.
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
            // Reading and clearing in one locked step lets a concurrent setter set a new bit that
            // survives this pass.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.Discounts discount = mDiscount;
        java.lang.String discountTitle = null;
        java.lang.String discountAmount = null;

        // Either bit passes the 0x3 mask. If discount is null, both texts are set to null and the
        // row shows empty text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (discount != null) {
                    // read discount.title
                    discountTitle = discount.getTitle();
                    // read discount.amount
                    discountAmount = discount.getAmount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, discountTitle);
            // The amount is shown exactly as getAmount returns it; no formatting or currency is
            // added here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, discountAmount);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discount
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

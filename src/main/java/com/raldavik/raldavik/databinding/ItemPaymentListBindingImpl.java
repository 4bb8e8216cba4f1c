/*
 * Concrete payment-summary binding. The constructor maps the root LinearLayout and the two labels,
 * clears their tags and triggers a first rebind. setPaymentList stores the item, sets flag 0x1 and
 * requests a rebind, and executeBindings reads getTitle and getAmount into titleText and
 * amountText. A null PaymentList sends null to both labels, and invalidateAll (flag 0x2) repeats
 * the writes for the current item.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a PaymentList's title and amount to a summary row. Flag 0x1 is paymentList and 0x2 is
 * a full refresh.
 */
public class ItemPaymentListBindingImpl extends ItemPaymentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPaymentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 the root layout, 1 the title label and 2 the amount label, taken from the
        // layout's binding tags since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPaymentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the abstract constructor, which takes amountText first, so slot 2
        // comes before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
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
        // Id 3 is routed to setPaymentList, and a value of another type fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setPaymentList((com.raldavik.raldavik.data.bean.response.PaymentList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentList(@Nullable com.raldavik.raldavik.data.bean.response.PaymentList PaymentList) {
        this.mPaymentList = PaymentList;
        synchronized(this) {
            // OR leaves a pending 0x2 intact, and both bits lead to the same writes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mPaymentList keeps the title and amount from the same item within this
        // pass.
        com.raldavik.raldavik.data.bean.response.PaymentList paymentList = mPaymentList;
        java.lang.String paymentListTitle = null;
        java.lang.String paymentListAmount = null;

        // After invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the labels refresh
        // even without a new item.
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentList != null) {
                // read paymentList.title
                paymentListTitle = paymentList.getTitle();
                // read paymentList.amount
                paymentListAmount = paymentList.getAmount();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, paymentListAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, paymentListTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentList
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Formats one refund entry into three TextViews under a LinearLayout root, all found by their
 * binding tags. setRefundDetail and setContext each OR their own bit and request a rebind.
 * executeBindings splits the work by mask: a context change redoes only the status text, while the
 * time and amount need a refund change or a full refresh. The views are private, so all display
 * goes through these two variables.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Binds an OrderRefundDetail row. Flag 0x1 is refundDetail, 0x2 is context and 0x4 is a full
 * refresh; the status text needs both variables.
 */
public class ItemRefundDetailBindingImpl extends ItemRefundDetailBinding  {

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
     * Shows refundDetail.getTime().
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the amount after it is formatted through placeholder_common_dollar.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows statusText(context), the only text that depends on the context.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRefundDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and the three texts at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRefundDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no view to the base class; this class keeps all four views itself.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and the 0x7 masks, so the first pass writes all three
                // texts.
                mDirtyFlags = 0x4L;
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
        // Id 3 goes to setRefundDetail and id 2 to setContext; any other id returns false.
        if (3 == variableId) {
            setRefundDetail((com.raldavik.raldavik.data.bean.response.OrderRefundDetail) variable);
        }
        else if (2 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefundDetail(@Nullable com.raldavik.raldavik.data.bean.response.OrderRefundDetail RefundDetail) {
        this.mRefundDetail = RefundDetail;
        synchronized(this) {
            // 0x1 lies inside both masks, so a new refund rewrites the time, the amount and the
            // status.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // The context bit 0x2 lies outside the 0x5 mask, so a context change alone leaves the
            // time and amount untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable is registered, so edits inside the refund object appear only after
     * setRefundDetail or invalidateAll.
     */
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
            // Zeroing under the lock lets a setter that runs mid-pass schedule another pass.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.OrderRefundDetail refundDetail = mRefundDetail;
        android.content.Context context = mContext;
        java.lang.String refundDetailTime = null;
        java.lang.String refundDetailAmount = null;
        java.lang.String refundDetailStatusTextContext = null;

        // The outer mask 0x7 gates all reads, and the inner mask 0x5 limits the time and amount to
        // a refund change or a full refresh. For example, flags of 0x2 from setContext give 0x2 &
        // 0x5 == 0, so only statusText is read.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    // With a null refund all three strings stay null, and the texts written in
                    // this pass are cleared.
                    if (refundDetail != null) {
                        // read refundDetail.time
                        refundDetailTime = refundDetail.getTime();
                        // read @string/placeholder_common_dollar(refundDetail.amount)
                        refundDetailAmount = this.mboundView2.getResources().getString(R.string.placeholder_common_dollar, refundDetail.getAmount());
                    }
            }
                // The status is read whenever any bit is set, and the context is passed on even
                // when it is null.
                if (refundDetail != null) {
                    // read refundDetail.statusText(context)
                    refundDetailStatusTextContext = refundDetail.statusText(context);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, refundDetailTime);
            // The amount string comes from placeholder_common_dollar with refundDetail.getAmount()
            // as its format argument, resolved through this TextView's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, refundDetailAmount);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written on any bit. For example, flags of 0x1 from a new refund rewrite all three
            // texts, while 0x2 rewrites only this one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, refundDetailStatusTextContext);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refundDetail
        flag 1 (0x2L): context
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

/*
 * Concrete tab binding that finds twelve views by id, passes them to ViewProductDetailTabBinding
 * and keeps one dirty bit under the binding's own lock. The constructor maps the views, clears the
 * root's layout tag, ties the binding to the root and calls invalidateAll, which schedules
 * executeBindings. That pass only clears the bit, since there are no variables and onFieldChange
 * observes nothing.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Binds the product detail tabs, which have no variables, so a rebind only clears the dirty flag.
 */
public class ViewProductDetailTabBindingImpl extends ViewProductDetailTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 12 in layout order, three per group. Slot 0 is the root, so
        // mapBindings needs 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_layout, 1);
        sViewsWithIds.put(R.id.product, 2);
        sViewsWithIds.put(R.id.product_line, 3);
        sViewsWithIds.put(R.id.coupon_layout, 4);
        sViewsWithIds.put(R.id.coupon, 5);
        sViewsWithIds.put(R.id.coupon_line, 6);
        sViewsWithIds.put(R.id.detail_layout, 7);
        sViewsWithIds.put(R.id.detail, 8);
        sViewsWithIds.put(R.id.detail_line, 9);
        sViewsWithIds.put(R.id.recommend_layout, 10);
        sViewsWithIds.put(R.id.recommend, 11);
        sViewsWithIds.put(R.id.recommend_line, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewProductDetailTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewProductDetailTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are regrouped into field order: coupon 5, couponLayout 4, couponLine 6, detail 8,
        // detailLayout 7, detailLine 9, product 2, productLayout 1, productLine 3, recommend 11,
        // recommendLayout 10, recommendLine 12. In each group the layout sits one slot before its
        // label and the line one slot after.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[12]
            );
        // The root LinearLayout is kept privately and is not exposed by the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only while the flag set by invalidateAll has not yet been cleared by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored, and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The switch is empty, so every change report is ignored, and returning false means no rebind
     * is requested.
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
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

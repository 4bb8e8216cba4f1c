/*
 * Builds the three-ds binding by mapping a 12-slot array: the root FrameLayout in slot 0, kept
 * private, and slots 1 to 11 from the ids in sViewsWithIds. The constructor casts each slot into
 * the base constructor's order. No variable or observable exists, so executeBindings only clears
 * the single dirty bit that invalidateAll sets.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityThreeDsBindingImpl extends ActivityThreeDsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 11; the count 12 in the constructor is slot 11 plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldavik.townew.R.id.cl_not_found, 1);
        sViewsWithIds.put(com.raldavik.townew.R.id.oops_header, 2);
        sViewsWithIds.put(com.raldavik.townew.R.id.ic, 3);
        sViewsWithIds.put(com.raldavik.townew.R.id.oops, 4);
        sViewsWithIds.put(com.raldavik.townew.R.id.oop, 5);
        sViewsWithIds.put(com.raldavik.townew.R.id.ll_web, 6);
        sViewsWithIds.put(com.raldavik.townew.R.id.header, 7);
        sViewsWithIds.put(com.raldavik.townew.R.id.progress_bar, 8);
        sViewsWithIds.put(com.raldavik.townew.R.id.web_view, 9);
        sViewsWithIds.put(com.raldavik.townew.R.id.redirect_bank_notice_layout, 10);
        sViewsWithIds.put(com.raldavik.townew.R.id.redirect_bank_notice, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityThreeDsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityThreeDsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Names differ from ids, so go by slot. rootLayout takes slot 1 (cl_not_found), not the
        // root. oopsTitle takes slot 5 (oop) and oopsSubtitle slot 4 (oops). redirectBankNotice
        // takes slot 11 and its layout slot 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.raldavik.raldavik.widget.HeaderView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.raldavik.raldavik.widget.HeaderView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.webkit.WebView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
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
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1 through invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

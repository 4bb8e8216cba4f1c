/*
 * Fills ActivityChooseIdentityVerificationBinding from an inflated layout. mapBindings walks the
 * root once and returns eight slots: slot 0 is the root LinearLayout and slots 1 to 7 are the
 * views listed in sViewsWithIds. The private constructor casts those slots into the base-class
 * fields, clears the root's tag, registers the binding on the root and schedules a pass. That pass
 * only resets the dirty flags.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldavik.townew.R;

/**
 * Binds the activity_choose_identity_verification views by id. The layout has no variables, so data
 * never updates a view here.
 */
public class ActivityChooseIdentityVerificationBindingImpl extends ActivityChooseIdentityVerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.password, 2);
        sViewsWithIds.put(R.id.line_password, 3);
        sViewsWithIds.put(R.id.email_code, 4);
        sViewsWithIds.put(R.id.line_email_code, 5);
        sViewsWithIds.put(R.id.sms_code, 6);
        sViewsWithIds.put(R.id.line_sms_code, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseIdentityVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityChooseIdentityVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical order, not slot order:
        // emailCode comes from slot 4, header from slot 1, lineEmailCode from slot 5, and so on.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can mark the root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Nothing is stored for any id, and the result is true whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only marks the binding clean, and
        // hasPendingBindings returns false afterward.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Completes the set-password binding for a layout that has no binding expressions. Every child
 * view is located by id. The dirty-flag cycle only clears the single bit that invalidateAll sets,
 * so the binding's job is to hand its views to the caller through the base-class fields.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All six child views are located by id at slots 1 to 6. With the root at slot 0,
        // mapBindings uses seven slots.
        sViewsWithIds.put(com.raldavik.townew.R.id.header, 1);
        sViewsWithIds.put(com.raldavik.townew.R.id.tips, 2);
        sViewsWithIds.put(com.raldavik.townew.R.id.password_layout, 3);
        sViewsWithIds.put(com.raldavik.townew.R.id.icon_password, 4);
        sViewsWithIds.put(com.raldavik.townew.R.id.password, 5);
        sViewsWithIds.put(com.raldavik.townew.R.id.tv_submit, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed.
        super(bindingComponent, root, 0
            , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.raldavik.raldavik.widget.PasswordView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. It keeps hasPendingBindings true until the first
                // executeBindings runs.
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
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, since there are no view values to update.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the notification settings layout that only locates views. mapBindings fills
 * a ten-slot array, the private constructor casts slots 1 to 9 into the superclass fields, and
 * slot 0 is the ConstraintLayout root. No expressions or LiveData are bound, so the dirty flag
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldavik.townew.R;

public class ActivityNotificationSettingsBindingImpl extends ActivityNotificationSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every non-root view is found by id and takes one of slots 1 to 9. The line1 id is read
        // through the fully qualified R, which is the same class as the imported one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.app_not_open, 2);
        sViewsWithIds.put(R.id.app_not_open_layout, 3);
        sViewsWithIds.put(R.id.label1, 4);
        sViewsWithIds.put(R.id.open, 5);
        sViewsWithIds.put(R.id.app_opened, 6);
        sViewsWithIds.put(R.id.label2, 7);
        sViewsWithIds.put(R.id.banner_switch, 8);
        sViewsWithIds.put(com.raldavik.townew.R.id.line1, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds
        ));
    }

    private ActivityNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                    View root, Object[] bindings) {
        // Zero local fields, because nothing is observed. The slot casts follow the superclass
        // parameter order, not the slot order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.SwitchCompat) bindings[8]
                , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit set here. hasPendingBindings reports true from this point
            // until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist on this binding. Every id, known or not, returns true without
        // anything being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Turns an inflated activity_modify_user_information tree into a binding object. The public
 * constructor gathers the header, edit field and add button into a four-slot array with
 * mapBindings. The private constructor passes those slots to the base class and tags the root.
 * After that, only the mDirtyFlags word changes: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. setVariable and
 * setActivity only store the activity and never touch a flag.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldavik.townew.R;

/**
 * Binds the activity_modify_user_information views by id. No expression reads the activity, so data
 * never updates a view here.
 */
public class ActivityModifyUserInformationBindingImpl extends ActivityModifyUserInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id is keyed to its slot in the bindings array. Slot 0 is kept for the root, so
        // three ids here give the size 4 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.add_button, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityModifyUserInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityModifyUserInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot order is not argument order: the add button sits in slot 3 but is passed first.
        // Adding a view means choosing its slot here and also its position in the base constructor
        // call.
        super(bindingComponent, root, 0
                , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is already held in slot 0, so its plain tag is cleared once mapBindings has
        // finished with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the mDirtyFlags field initializer, so the all-ones start value is always
        // replaced by 0x2 before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, and executeBindings clears the whole word, so any nonzero value
            // has the same effect.
            mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so the flag is already visible when the rebind is scheduled.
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
        boolean variableSet = true;
        // Only id 8 is stored. Any other id returns false, telling the caller the variable was not
        // taken. A wrong-typed value for id 8 throws ClassCastException at the cast.
        if (8 == variableId) {
            setActivity((com.raldavik.raldavik.ui.activity.profiles.ModifyUserInformationActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.ModifyUserInformationActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass only resets the flags to 0. hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

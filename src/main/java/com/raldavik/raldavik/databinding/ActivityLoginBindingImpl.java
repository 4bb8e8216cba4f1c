/*
 * Builds the login binding by mapping nineteen slots, the root plus eighteen children found by id,
 * and hands the children to ActivityLoginBinding in its field order. With no variables, the dirty
 * state has one bit: invalidateAll sets 0x1 and schedules a pass, and executeBindings only resets
 * it to zero. After that pass, hasPendingBindings stays false until invalidateAll is called again.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldavik.townew.R;

/**
 * Binds the activity_login views by id. The layout has no variables, so data never updates a view
 * here.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every child has an id, numbered 1 to 18 here. These numbers are the array indexes the
        // private constructor reads, so the two must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.phone_layout, 2);
        sViewsWithIds.put(R.id.tv_country_code, 3);
        sViewsWithIds.put(R.id.et_input_phone, 4);
        sViewsWithIds.put(R.id.email_layout, 5);
        sViewsWithIds.put(R.id.et_input_email, 6);
        sViewsWithIds.put(R.id.code_layout, 7);
        sViewsWithIds.put(R.id.et_input_code, 8);
        sViewsWithIds.put(R.id.get_code_button, 9);
        sViewsWithIds.put(R.id.password_layout, 10);
        sViewsWithIds.put(R.id.password, 11);
        sViewsWithIds.put(R.id.tips_text, 12);
        sViewsWithIds.put(R.id.login_button, 13);
        sViewsWithIds.put(R.id.change_login_method, 14);
        sViewsWithIds.put(R.id.forget_password, 15);
        sViewsWithIds.put(R.id.sign_up_layout, 16);
        sViewsWithIds.put(R.id.sign_up, 17);
        sViewsWithIds.put(R.id.tv_agreement, 18);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 19 covers slot 0 for the root and slots 1 to 18 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments follow the field order, not the slot order. For example, changeLoginMethod is
        // slot 14, codeLayout slot 7 and tvCountryCode slot 3, each cast to the type its field
        // expects.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
                , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[13]
                , (com.raldavik.raldavik.widget.PasswordView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the children were found by id, not by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and means everything is stale; there is no variable bit.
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
        // Nothing is stored because the layout has no variable, and the result is true whatever id
        // is passed.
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
            // No view reads data, so a pass is just the reset of the flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

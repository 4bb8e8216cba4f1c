/*
 * Locates the fifteen id-tagged views of activity_forget_password and feeds them to the base
 * constructor, then tracks dirty flags for the binding framework. The order of steps matters:
 * mapBindings runs first, then the root tag is cleared, the binding is recorded on the root and
 * invalidateAll schedules a pass. The activity variable is accepted and stored, but nothing reads
 * it. The only work executeBindings does is reset the flags.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldavik.townew.R;

/**
 * Binds the activity_forget_password views by id. No expression reads the activity, so data never
 * updates a view here.
 */
public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 15 of the mapped array, with slot 0 kept for the root.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.verification_tips, 2);
        sViewsWithIds.put(R.id.phone_layout, 3);
        sViewsWithIds.put(R.id.tv_country_code, 4);
        sViewsWithIds.put(R.id.et_input_phone, 5);
        sViewsWithIds.put(R.id.email_layout, 6);
        sViewsWithIds.put(R.id.et_input_email, 7);
        sViewsWithIds.put(R.id.code_layout, 8);
        sViewsWithIds.put(R.id.et_input_code, 9);
        sViewsWithIds.put(R.id.get_code_text, 10);
        sViewsWithIds.put(R.id.password_layout, 11);
        sViewsWithIds.put(R.id.password, 12);
        sViewsWithIds.put(R.id.submit_text, 13);
        sViewsWithIds.put(R.id.tv_agreement, 14);
        sViewsWithIds.put(R.id.back_text, 15);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 16 slots: the root plus fifteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. backText comes
        // first but reads slot 15 because back_text maps to 15, and header reads slot 1.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
                , (com.raldavik.raldavik.widget.PasswordView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // The LinearLayout root sits in slot 0, and its tag is cleared once mapping has read it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit 0x2, leaving the activity bit 0x1 clear.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 8 stands for the activity; other ids return false.
        if (8 == variableId) {
            setActivity((com.raldavik.raldavik.ui.activity.profiles.auth.ForgetPasswordActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.auth.ForgetPasswordActivity Activity) {
        // Stores the activity without marking it dirty or requesting a rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no view depends on data.
        synchronized (this) {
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

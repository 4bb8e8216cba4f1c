/*
 * Casts the edit address layout's views into ActivityEditAddressBinding. mapBindings fills eleven
 * slots, with the root LinearLayout at 0 and ten views mapped by id at 1 to 10. The private
 * constructor hands these to the base class in its parameter order. The activity variable is only
 * kept as a field, so a pass triggered by invalidateAll just clears mDirtyFlags.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldavik.townew.R;

/**
 * Binds the activity_edit_address views by id. No expression reads the activity, so data never
 * updates a view here.
 */
public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots follow layout order, from header at 1 to save_button at 10, and the
        // constructor's casts rely on these numbers.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.name_edit, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.tv_area_code, 8);
        sViewsWithIds.put(R.id.et_photo, 9);
        sViewsWithIds.put(R.id.save_button, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 11 is the root plus the ten views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The arguments follow the base class's alphabetical order: etName is slot 7, etPhoto slot
        // 9, header slot 1, and so on down to tvAreaCode at slot 8.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[9]
                , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
                , (androidx.fragment.app.FragmentContainerView) bindings[3]
                , (android.widget.EditText) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (0x2) is the full-invalidate flag. Bit 0 is set aside for the activity but
            // never raised, because setActivity leaves the flags alone.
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
        // Id 8 is routed to setActivity, and every other id returns false.
        if (8 == variableId) {
            setActivity((com.raldavik.raldavik.ui.activity.profiles.EditAddressActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.EditAddressActivity Activity) {
        // Only stores the reference. No dirty bit, notifyPropertyChanged call or rebind request
        // follows, since executeBindings never reads it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass only resets the flags.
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

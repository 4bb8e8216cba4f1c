/*
 * Binds the settings layout without driving any view from data. mapBindings walks the inflated
 * tree into a 12-slot array, with the root LinearLayout in slot 0 and slots 1 to 11 found through
 * sViewsWithIds. The constructor casts those slots into the base class's typed fields.
 * executeBindings only clears the dirty flags, and setActivity only keeps the reference.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it
        // holds the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raldavik.townew.R.id.header, 1);
        sViewsWithIds.put(com.raldavik.townew.R.id.account_security_layout, 2);
        sViewsWithIds.put(com.raldavik.townew.R.id.notification_layout, 3);
        sViewsWithIds.put(com.raldavik.townew.R.id.legal_layout, 4);
        sViewsWithIds.put(com.raldavik.townew.R.id.clear_cache_layout, 5);
        sViewsWithIds.put(com.raldavik.townew.R.id.cache_size, 6);
        sViewsWithIds.put(com.raldavik.townew.R.id.version_layout, 7);
        sViewsWithIds.put(com.raldavik.townew.R.id.new_version, 8);
        sViewsWithIds.put(com.raldavik.townew.R.id.version, 9);
        sViewsWithIds.put(com.raldavik.townew.R.id.logout, 10);
        sViewsWithIds.put(com.raldavik.townew.R.id.token, 11);
    }
    private long mDirtyFlags = -1L;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the highest slot, 11 for the token view, plus one; a smaller count
        // leaves no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // bindings[2] (account_security_layout) comes first and the root LinearLayout,
        // bindings[0], is ninth. Local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[10]
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the tag that mapBindings read, before setRootTag stores this binding on the root
        // view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag bit this layout uses, so setting it marks everything dirty
                // before the rebind is scheduled.
                mDirtyFlags = 0x2L;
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
        // Only variable id 8 is handled; any other id changes nothing and returns false.
        if (8 == variableId) {
            setActivity((com.raldavik.raldavik.ui.activity.profiles.SettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.SettingsActivity Activity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read from data, so a pass just clears the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}

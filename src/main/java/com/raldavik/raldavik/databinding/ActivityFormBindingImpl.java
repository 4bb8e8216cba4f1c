/*
 * Maps the activity_form views and keeps the recycler's adapter in step with activity.adapter
 * through dirty flags. setActivity sets flag 0x1 and requests a rebind. invalidateAll sets 0x2.
 * executeBindings takes a snapshot of the flags under the lock, then reads the activity's adapter
 * when either flag is set. The adapter then goes through
 * RecyclerViewBindingAdapters.bindRvAdapter.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;

/**
 * recyclerView gets activity.adapter as its adapter. Kotlin sets every other view itself.
 */
public class ActivityFormBindingImpl extends ActivityFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has no entry here, yet the constructor reads it from slot 1. Only
        // header and submit_button are found by id, in slots 2 and 3.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 4 slots: root, recycler view, header and submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot order differs from argument order: header is slot 2, recyclerView slot 1 and
        // submitButton slot 3.
        super(bindingComponent, root, 0
                , (com.raldavik.raldavik.widget.HeaderView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the recycler's tag once mapping has found it by that tag.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces the adapter bind even when the activity has not changed.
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
        // 8 is the id shared by the activity variable and the property change sent in setActivity.
        if (8 == variableId) {
            setActivity((com.raldavik.raldavik.ui.activity.profiles.auth.FormActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.raldavik.raldavik.ui.activity.profiles.auth.FormActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x1 records that the activity changed, so the next pass re-reads its adapter.
            mDirtyFlags |= 0x1L;
        }
        // Informs property listeners first, then schedules the rebind that applies the change.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a setActivity call that arrives during the
            // pass set a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.ui.adapter.profiles.FormAdapter activityAdapter = null;
        com.raldavik.raldavik.ui.activity.profiles.auth.FormActivity activity = mActivity;

        // Mask 0x3 covers both causes. For example, right after construction the flags are 0x2,
        // 0x2 & 0x3 = 2, so the adapter is bound even though no activity is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no activity, activityAdapter stays null and the recycler receives a null
            // adapter.
            if (activity != null) {
                // read activity.adapter
                activityAdapter = activity.getAdapter();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on the same condition as the read, so the recycler always gets the value just
            // read, including null.
            RecyclerViewBindingAdapters.bindRvAdapter(this.recyclerView, activityAdapter);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}

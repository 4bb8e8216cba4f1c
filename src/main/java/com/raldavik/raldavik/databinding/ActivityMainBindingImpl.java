/*
 * Binds the activity_main layout to a MainActivity by passing the activity's menu adapter to the
 * menu RecyclerView. Construction locates the three views and then marks everything dirty, so the
 * first pass binds. setActivity and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then reads the adapter.
 * The flag word is only touched while synchronized on this, because setters and the binding pass
 * may run on different threads.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.activity.MainActivity;
import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id to its slot in the bindings array. The viewPager is found by id, while
        // slots 0 and 1 are found by their layout tag, and the 3 passed to mapBindings must exceed
        // the highest slot.
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.raldavik.raldavik.widget.SkinCompatRecyclerView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.raldavik.raldavik.widget.SlidingSwitchViewPager) bindings[2]
        );
        // The tags served only to locate these two views during mapping, and clearing them leaves
        // the tags free again.
        this.menuRecycler.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 8 is the variable id this layout uses for its activity; any other id is ignored and
        // reported as not set.
        if (8 == variableId) {
            setActivity((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable MainActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can mark
        // this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed inside the lock, so a change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        MainActivity activity = mActivity;
        // activity.menuAdapter
        com.raldavik.raldavik.ui.adapter.home.MenuAdapter activityMenuAdapter = null;

        // Either bit triggers the read: 0x1 after setActivity, 0x2 after invalidateAll. With a
        // null activity the adapter stays null, and null is what gets passed to the adapter
        // binding.
        if ((dirtyFlags & 0x3L) != 0) {
            if(activity != null) {
                // read activity.menuAdapter
                activityMenuAdapter = activity.getMenuAdapter();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindingAdapters.bindRvAdapter(this.menuRecycler, activityMenuAdapter);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

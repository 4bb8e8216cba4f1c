/*
 * Connects the views of the activity_map layout to their fields but binds no data: every child
 * view is located by id, and executeBindings only clears the dirty flags. The flag word still
 * drives hasPendingBindings. Because construction calls invalidateAll, a pass stays pending until
 * executeBindings runs.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.raldavik.ui.activity.profiles.MapActivity;
import com.raldavik.townew.R;

public class ActivityMapBindingImpl extends ActivityMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every bound child has an id here and takes a slot from 1 to 9. Slot 0 is the root, and
        // the 10 passed to mapBindings covers slots 0 to 9.
        sViewsWithIds.put(R.id.thumbtack, 1);
        sViewsWithIds.put(R.id.center_point, 2);
        sViewsWithIds.put(R.id.my_location_bg, 3);
        sViewsWithIds.put(R.id.back_my_location, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.cl_address, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (android.view.View) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root was located by tag, so its tag is the only one cleared after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 serves as the invalidate-all bit. executeBindings tests no bits, so any
                // nonzero value only marks a pass as pending.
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
            // 8 is the id this layout uses for its activity; any other id returns false.
            if (8 == variableId) {
                setActivity((MapActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable MapActivity Activity) {
        // Only stores the reference. No flag is set and no rebind is requested, because
        // executeBindings reads nothing from the activity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were allocated (count 0), so field changes never mark this binding
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

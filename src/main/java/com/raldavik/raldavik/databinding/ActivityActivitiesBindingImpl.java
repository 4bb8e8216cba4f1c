/*
 * Concrete binding for the activities layout. It binds nothing: there are no variables and no
 * observed fields, so the constructor only maps the views, and executeBindings just clears the
 * dirty mask.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

public class ActivityActivitiesBindingImpl extends ActivityActivitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header takes index 1 and the container index 2. Index 0 is the root, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.activities_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots, because the layout watches no LiveData or observable fields.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.raldavik.raldavik.widget.HeaderView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so invalidation has nothing finer to record.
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
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole binding pass. Afterwards hasPendingBindings returns false
        // until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the activities detail layout: a not-found panel with its own header, icon
 * and texts, and a web area with a header, a progress bar and a WebView. It binds no variables and
 * observes nothing, so it only maps views, and executeBindings simply clears the dirty mask.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

public class ActivityActivitiesDetailBindingImpl extends ActivityActivitiesDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child view is found by id, at indices 1 to 9. Two of them are HeaderView:
        // oops_header at index 2 and header at index 7.
        sViewsWithIds.put(R.id.cl_not_found, 1);
        sViewsWithIds.put(R.id.oops_header, 2);
        sViewsWithIds.put(R.id.ic, 3);
        sViewsWithIds.put(R.id.oops, 4);
        sViewsWithIds.put(R.id.oop, 5);
        sViewsWithIds.put(R.id.ll_web, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.web_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityActivitiesDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root at index 0 plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityActivitiesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not index order. For
        // example, bindings[7] comes before bindings[3]. Reordering the ids in the static block
        // means updating these indices too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.raldavik.raldavik.widget.HeaderView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.raldavik.raldavik.widget.HeaderView) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.webkit.WebView) bindings[9]
            );
        // The root is the only view given a field here, and its tag is cleared because it served
        // only for mapping.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag marks the one full rebind this binding can need.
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
        // No observer slots exist (local field count 0), so every change report is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so resetting the mask is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

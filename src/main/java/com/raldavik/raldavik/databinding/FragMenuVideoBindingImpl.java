/*
 * Concrete binding for the menu video layout: a LinearLayout root holding a shimmer view, a search
 * bar, a magic indicator and a view pager. The constructor maps the inflated views into a
 * five-slot array, passes four of them to the parent binding and then marks itself dirty. The
 * layout observes no fields and binds no expressions, so executeBindings only clears the dirty
 * bits. The fragment variable can be supplied by id through setVariable or directly through its
 * setter.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

public class FragMenuVideoBindingImpl extends FragMenuVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so the
     * four ids fill slots 1 to 4, which is why the size passed below is 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer, 1);
        sViewsWithIds.put(R.id.search_bar_view, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // pending-change bits; 0x2 requests a full rebind
    private long mDirtyFlags = -1L;

    public FragMenuVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragMenuVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which is why onFieldChange here
        // always returns false.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.raldavik.raldavik.widget.SearchBarView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking everything dirty as the last step means the first pending pass runs only after
        // every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding variable id of the fragment
        if (8 == variableId) {
            setMenuVideoFrag((com.raldavik.raldavik.ui.fragment.home.MenuVideoFrag) variable);
        }
        else {
            // Unknown ids report false, so a generic setVariable caller can tell that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuVideoFrag(@Nullable com.raldavik.raldavik.ui.fragment.home.MenuVideoFrag MenuVideoFrag) {
        this.mMenuVideoFrag = MenuVideoFrag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to views, so a pass only resets the flags, and hasPendingBindings
            // returns false afterward.
            mDirtyFlags = 0;
        }
    }
}

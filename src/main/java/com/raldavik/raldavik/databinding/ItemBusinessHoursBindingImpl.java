/*
 * Shows a week's opening hours in a row. setOpeningHours and setContext store their values, set
 * bits 0x1 and 0x2 respectively, and request a rebind. executeBindings sets the visibility of the
 * hours list and week text only when the item changes or on a full invalidate. It rewrites the
 * week text, which needs the context, whenever any bit is set.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

public class ItemBusinessHoursBindingImpl extends ItemBusinessHoursBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; all three slots come from the layout's binding tags.
        sViewsWithIds = null;
    }
    /**
     * This is slot 0, the layout root. The abstract parent has no field for it, so it is held here
     * to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public ItemBusinessHoursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 covers the root (slot 0), the week text (slot 1) and the hours list
        // (slot 2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBusinessHoursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.hoursList.setTag(null);
        this.weekText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both masks, 0x7 and 0x5, so the first pass sets visibility
                // and text even before any setter is called.
                mDirtyFlags = 0x4L;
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
        // Variable id 3 is openingHours and id 2 is context; any other id returns false.
        if (3 == variableId) {
            setOpeningHours((com.raldavik.raldavik.data.bean.response.OpeningHours) variable);
        }
        else if (2 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpeningHours(@Nullable com.raldavik.raldavik.data.bean.response.OpeningHours OpeningHours) {
        this.mOpeningHours = OpeningHours;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.OpeningHours openingHours = mOpeningHours;
        boolean openingHoursIsOpen = false;
        android.content.Context context = mContext;
        java.lang.String openingHoursWeekStringContextContext = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // read "1".equals(openingHours.isOpen())
                openingHoursIsOpen = "1".equals(openingHours != null ? openingHours.isOpen() : null);
            }
                // This runs on context-only passes too, since the week string depends on both
                // variables. A null context is passed through unchanged.
                if (openingHours != null) {
                    // read openingHours.weekString(context)
                    openingHoursWeekStringContextContext = openingHours.weekString(context);
                }
        }
        // Visibility is skipped on a context-only pass, so it keeps whatever the last item-driven
        // pass set.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.bindViewVisibility(this.hoursList, openingHoursIsOpen);
            ViewBindingAdapters.bindViewVisibility(this.weekText, openingHoursIsOpen);
        }
        // The week text is written after its visibility on any dirty bit. A null item gives it
        // null text.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekText, openingHoursWeekStringContextContext);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openingHours
        flag 1 (0x2L): context
        flag 2 (0x4L): null
        flag mapping end*/
}

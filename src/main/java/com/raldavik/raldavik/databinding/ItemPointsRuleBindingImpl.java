/*
 * Concrete points-rule binding. The constructor keeps the root LinearLayout from slot 0, passes
 * the name and rule views to the base class, clears the three mapping tags and schedules a full
 * refresh. setItem, or setVariable with id 3, stores the rule, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the mask and, if bit 0x1 or 0x2 is set, copies the name and
 * rule text into their views.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a PointsRule's name and rule text. Flag 0x1 is item and 0x2 is a full refresh.
 */
public class ItemPointsRuleBindingImpl extends ItemPointsRuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The constructor only uses it to clear its mapping tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPointsRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name at 1 and the rule at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPointsRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.ruleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; executeBindings treats both bits alike.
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
        // Only id 3 is handled; any other id returns false.
        if (3 == variableId) {
            setItem((com.raldavik.raldavik.data.bean.response.PointsRule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.PointsRule Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under one lock lets hasPendingBindings report false once a pass
            // has begun.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.PointsRule item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemRule = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with item null both locals stay null, so both text views are set to null on
            // this pass.
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.rule
                itemRule = item.getRule();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are rewritten on every pass in which either bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText, itemRule);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

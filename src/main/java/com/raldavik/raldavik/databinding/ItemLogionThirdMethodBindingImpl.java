/*
 * Binds a list row with a third-party login method text and a last login text inside a button
 * layout, and has no bound variables. The constructor maps three views, passes them to the base
 * binding, clears the root's tag and requests a rebind. That rebind only clears the dirty flags,
 * so the views keep whatever the layout or caller set.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

public class ItemLogionThirdMethodBindingImpl extends ItemLogionThirdMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the method text, slot 2 the last login text and slot 0 the button layout. The
        // base constructor takes them in the order last login, button layout, method text, not in
        // slot order.
        sViewsWithIds.put(R.id.third_login_method, 1);
        sViewsWithIds.put(R.id.last_login, 2);
    }

    public ItemLogionThirdMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLogionThirdMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0, which has no variable behind it, so hasPendingBindings reports true until
     * executeBindings resets the flags to zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

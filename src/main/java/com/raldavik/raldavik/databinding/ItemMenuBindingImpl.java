/*
 * Binds one menu entry whose variables are a bottom menu item and a context. Each rebind writes
 * the item's icon font text into the title view and its menu name into the subtitle view. The
 * setters record the value, set a dirty bit and request a rebind. executeBindings then takes and
 * clears the bits under the lock and recomputes both texts whenever any bit is set.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

public class ItemMenuBindingImpl extends ItemMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the location view and the badge are found by id, in slots 3 and 4. Slots 1 and 2
        // are the two text views the bindings write to, and slot 0 is the container.
        sViewsWithIds.put(R.id.view_location, 3);
        sViewsWithIds.put(R.id.badge_number, 4);
    }

    public ItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.raldavik.raldavik.widget.badge.BadgeView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            );
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 2 is not tied to any variable, yet it alone passes the 0x7 mask, so a full invalidate
     * rewrites both texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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

    /**
     * Id 3 is bottomMenu and id 2 is context, matching the ids the setters give to
     * notifyPropertyChanged; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setBottomMenu((com.raldavik.raldavik.data.bean.response.BottomMenu) variable);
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
    public void setBottomMenu(@Nullable com.raldavik.raldavik.data.bean.response.BottomMenu BottomMenu) {
        this.mBottomMenu = BottomMenu;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.BottomMenu bottomMenu = mBottomMenu;
        android.content.Context context = mContext;
        java.lang.String bottomMenuMenuName = null;
        java.lang.String bottomMenuIconFontText = null;

        // Both texts depend on both variables, so any bit triggers a recompute. With a null bottom
        // menu both texts stay null and the views get null text; a null context is passed through
        // to the menu's methods as it is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (bottomMenu != null) {
                    // read bottomMenu.menuName(context)
                    bottomMenuMenuName = bottomMenu.menuName(context);
                    // read bottomMenu.iconFontText(context)
                    bottomMenuIconFontText = bottomMenu.iconFontText(context);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title view gets the icon font text and the subtitle view gets the menu name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, bottomMenuIconFontText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, bottomMenuMenuName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomMenu
        flag 1 (0x2L): context
        flag 2 (0x4L): null
    flag mapping end*/
}

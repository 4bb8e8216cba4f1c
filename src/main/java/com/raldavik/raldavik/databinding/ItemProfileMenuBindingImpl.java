/*
 * Fills the menu row's two texts from a ProfileMenu and a Context that are set as separate
 * variables. Because sViewsWithIds is null, mapBindings finds all three views by their binding
 * tags: slot 0 is the LinearLayout root, slot 1 the icon text and slot 2 the name text. Each
 * setter ORs its own bit and requests a rebind. executeBindings recomputes both texts when any bit
 * is set, so changing either value refreshes the whole row.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a ProfileMenu's icon-font glyph and name, both resolved with menuContext. Flag 0x1 is
 * item, 0x2 menuContext and 0x4 a full refresh.
 */
public class ItemProfileMenuBindingImpl extends ItemProfileMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemProfileMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProfileMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (iconText, itemLayout, menuNameText),
        // which is why slot 1 is passed before slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.itemLayout.setTag(null);
        this.iconText.setTag(null);
        this.menuNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit; it replaces the all-ones starting value and passes the
                // 0x7 mask.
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
        // Id 3 goes to setItem and id 2 to setMenuContext; an unknown id returns false.
        if (3 == variableId) {
            setItem((com.raldavik.raldavik.data.bean.response.ProfileMenu) variable);
        }
        else if (2 == variableId) {
            setMenuContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.ProfileMenu Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending context or refresh bit, so setting both values before the pass
            // still yields a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMenuContext(@Nullable android.content.Context MenuContext) {
        this.mMenuContext = MenuContext;
        synchronized(this) {
            // 0x2 is enough on its own to recompute both texts with the new context.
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
            // Zeroing under the lock lets a setter that runs during the pass schedule a new one.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.ProfileMenu item = mItem;
        android.content.Context menuContext = mMenuContext;
        java.lang.String itemIconFontTextMenuContext = null;
        java.lang.String itemMenuNameMenuContext = null;

        // Mask 0x7 accepts the item, menuContext or refresh bit. For example, setMenuContext alone
        // leaves 0x2, which passes, so both texts are read again with the new context.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item leaves both strings null and clears both texts. menuContext is passed on
            // even when it is null.
            if (item != null) {
                // read item.iconFontText(menuContext)
                itemIconFontTextMenuContext = item.iconFontText(menuContext);
                // read item.menuName(menuContext)
                itemMenuNameMenuContext = item.menuName(menuContext);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconText, itemIconFontTextMenuContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuNameText, itemMenuNameMenuContext);
        }
    }

    /**
     * No observable field is registered, so changes inside the ProfileMenu appear only after a
     * setter or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): menuContext
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

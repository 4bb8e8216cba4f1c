/*
 * Fills an item_customer_service row from a CustomerServiceItem and a Context. Each setter ORs in
 * its own dirty bit and schedules a rebind, and executeBindings checks a separate mask per view.
 * The icon drawable depends on both variables, while the text depends only on the item. copyButton
 * and iconFont are located for callers but never bound here.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindingAdapters;

import com.raldavik.townew.R;

/**
 * Binds a CustomerServiceItem: the icon drawable (needs context) and the contact text. Flag
 * 0x1 is item, 0x2 context, 0x4 a full refresh.
 */
public class ItemCustomerServiceBindingImpl extends ItemCustomerServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // copy_button and icon_font have no binding tag, so mapBindings finds them by id at slots
        // 3 and 4, and their tags are not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copy_button, 3);
        sViewsWithIds.put(R.id.icon_font, 4);
    }

    public ItemCustomerServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself and becomes rootLayout; iconImage is 1 and contentText 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 is the item and id 2 the context. Any other id returns false, and a value of the
        // wrong type fails the cast.
        if (3 == variableId) {
            setItem((com.raldavik.raldavik.data.bean.response.CustomerServiceItem) variable);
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
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.CustomerServiceItem Item) {
        this.mItem = Item;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during binding schedules a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.CustomerServiceItem item = mItem;
        android.content.Context context = mContext;
        android.graphics.drawable.Drawable itemIconContext = null;
        java.lang.String itemText = null;

        // Mask 0x7 covers the item, context and refresh bits. With a null context, the item's icon
        // method still runs and receives null; with a null item, the drawable stays null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.icon(context)
                    itemIconContext = item.icon(context);
                }
        }
        // Mask 0x5 leaves out the context bit. After only setContext the flags are 0x2: 0x2 & 0x5
        // is 0, so the text is neither read nor reset, while 0x2 & 0x7 is 2, so the icon is
        // rebuilt.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapters.bindImageDrawable(this.iconImage, itemIconContext);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): null
        flag mapping end*/
}

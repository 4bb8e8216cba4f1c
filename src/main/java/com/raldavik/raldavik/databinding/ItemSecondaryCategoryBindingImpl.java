/*
 * Builds the concrete binding for a four-view row and copies the category's cover and title into
 * iconImage and tvTitle. setCategory and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and writes both views
 * whenever either bit is set. mDirtyFlags starts with every bit set, but the constructor's
 * invalidateAll replaces it with 0x2 before any binding runs.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

import app.binding.ImageBindingAdapters;

/**
 * Binds a SecondaryCategory row: icon from the cover and the title. Flag 0x1 is category and 0x2
 * is a full refresh.
 */
public class ItemSecondaryCategoryBindingImpl extends ItemSecondaryCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleText has no binding expression, so mapBindings finds it by id. Slot 3 is the one
        // the constructor casts to titleText, after the tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.title_text, 3);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSecondaryCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root, the icon, tvTitle and titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSecondaryCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases. Slot 0 is the root LinearLayout, 1 is the icon, 2 is tvTitle
        // and 3 is titleText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that were used to locate these views. titleText was found by id,
        // so its tag is left alone.
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit. Nothing is lost, because
                // executeBindings treats both bits alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id setCategory passes to notifyPropertyChanged. Any other id returns
        // false, so the caller knows the value was not applied.
        if (3 == variableId) {
            setCategory((com.raldavik.raldavik.data.bean.response.SecondaryCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.raldavik.raldavik.data.bean.response.SecondaryCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            // OR keeps a pending full refresh. The field is written before the lock and read again
            // in executeBindings, so the latest category is the one bound.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 3 changed, then schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while still holding the lock means a setter that runs after this point sets
            // a fresh bit and triggers its own rebind.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.SecondaryCategory category = mCategory;
        java.lang.String categoryCover = null;
        java.lang.String categoryTitle = null;

        // The 0x3 mask accepts either the category bit or the full-refresh bit, so the 0x2 left by
        // construction still passes. A null category leaves both strings null, so the image
        // adapter and tvTitle both receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (category != null) {
                    // read category.cover
                    categoryCover = category.getCover();
                    // read category.title
                    categoryTitle = category.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            ImageBindingAdapters.bindImageUrl(this.iconImage, categoryCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, categoryTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

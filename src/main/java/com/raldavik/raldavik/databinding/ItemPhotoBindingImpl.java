/*
 * Concrete photo binding: the constructor takes the ImageView as the root in slot 0 and schedules
 * a full refresh. setImageUrl, or setVariable with id 11, stores the URL, sets bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the mask under the object lock and, if
 * either bit is set, passes the current URL to ImageBindingAdapters.bindImageUrl. Several setter
 * calls before a frame collapse into one call with the last URL.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindingAdapters;

/**
 * Binds the imageUrl to the photo. Flag 0x1 is imageUrl and 0x2 is a full refresh.
 */
public class ItemPhotoBindingImpl extends ItemPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the ImageView is the root and there are no id-only children to look up.
        sViewsWithIds = null;
    }

    public ItemPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root ImageView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // Clears the tag that marked this view for mapping.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit and is set alone, overwriting a pending 0x1, because the
                // 0x3 test in executeBindings treats both the same.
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
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (11 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear id 11, the id setVariable accepts, before the rebind is queued.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Example: setImageUrl(a) then setImageUrl(b) before the frame leaves the mask at 0x1
            // and mImageUrl at b, so one pass loads b.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null URL is still passed on, so the adapter decides what an empty photo shows.
            ImageBindingAdapters.bindImageUrl(this.imageView, imageUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

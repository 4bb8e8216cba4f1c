/*
 * Binds a BlogVideo item onto a list-row layout. The constructor resolves the inflated view tree
 * into a five-slot array, hands the views to the superclass fields, and then marks the whole
 * binding dirty. setBlogVideo stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later reads and clears the dirty bits under the object lock and pushes the cover
 * URL, title and like count into their views. mDirtyFlags is the state shared by the setter,
 * invalidateAll and the binding pass.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindingAdapters;

import com.raldavik.townew.R;

public class ItemBlogVideoBindingImpl extends ItemBlogVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the like view is located by resource id, in slot 4. Slots 0 to 3 are filled by
        // mapBindings from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.like, 4);
    }

    public ItemBlogVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 is the highest slot index used (4) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBlogVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.raldavik.raldavik.widget.LikeView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags on the tagged views are cleared once they have been resolved. The like
        // view was found by id, so it is not cleared here.
        this.coverImage.setTag(null);
        this.likeCountText.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This first invalidate makes the first binding pass run even if no BlogVideo is ever set.
        // That pass writes a null title, a null cover and the like text "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is assigned rather than OR-ed. It alone is enough because every view
                // update tests the mask 0x3.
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
        // Variable id 3 is blogVideo. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setBlogVideo((com.raldavik.raldavik.data.bean.response.BlogVideo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBlogVideo(@Nullable com.raldavik.raldavik.data.bean.response.BlogVideo BlogVideo) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mBlogVideo = BlogVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies listeners of property 3 before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass then sets a fresh bit and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfBlogVideoLike = null;
        com.raldavik.raldavik.data.bean.response.BlogVideo blogVideo = mBlogVideo;
        java.lang.String videoBlogVideoTitle = null;
        long blogVideoLike = 0L;
        java.lang.String blogVideoCover = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, title and cover stay null and like stays 0, so the like text
            // becomes "0". With like = 12 it becomes "12".
            if (blogVideo != null) {
                // read blogVideo.title
                videoBlogVideoTitle = blogVideo.getTitle();
                // read blogVideo.cover
                blogVideoCover = blogVideo.getCover();
                // read blogVideo.like
                blogVideoLike = blogVideo.getLike();
            }


                // read String.valueOf(blogVideo.like)
                stringValueOfBlogVideoLike = java.lang.String.valueOf(blogVideoLike);
        }
        // This uses the same mask as the reads above, so all three views always refresh together.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.bindImageUrl(this.coverImage, blogVideoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, stringValueOfBlogVideoLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoBlogVideoTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so nothing ever
        // reaches this method with a change to act on.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blogVideo
        flag 1 (0x2L): null
        flag mapping end*/
}

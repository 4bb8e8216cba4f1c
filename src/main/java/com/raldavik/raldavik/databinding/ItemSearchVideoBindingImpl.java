/*
 * Fills a search video row from a SearchVideo: the cover into the image view and the title into
 * the text view. setVideo stores the video, raises bit 0x1 and requests a rebind. executeBindings
 * takes and clears the bits under the lock and updates both views whenever either bit is set.
 * Changes inside the video object are not observed, so they appear only after setVideo or
 * invalidateAll.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindingAdapters;

/**
 * Binds a SearchVideo row: cover image and title. Flag 0x1 is video and 0x2 is a full refresh.
 */
public class ItemSearchVideoBindingImpl extends ItemSearchVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the bound views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSearchVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: root 0, image 1 and title 2. All are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 0 become the public image and rootLayout. Only the title view stays private.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the full-refresh bit. That bit is
                // inside the 0x3 mask, so the first pass binds both views.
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
        // Id 3 is the only variable this layout takes. Any other id returns false.
        if (3 == variableId) {
            setVideo((com.raldavik.raldavik.data.bean.response.SearchVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.raldavik.raldavik.data.bean.response.SearchVideo Video) {
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 3, then schedules a rebind rather than binding
        // immediately.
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
            // Taken and cleared under the lock, so a setVideo call made during the update is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.SearchVideo video = mVideo;
        java.lang.String videoCover = null;
        java.lang.String videoTitle = null;

        // A null video leaves both the cover URL and the title null, and those nulls are still
        // written to the views below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (video != null) {
                    // read video.cover
                    videoCover = video.getCover();
                    // read video.title
                    videoTitle = video.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            ImageBindingAdapters.bindImageUrl(this.image, videoCover);
            // The title goes to the private text view. The image view receives only the cover URL,
            // and its size is not set here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

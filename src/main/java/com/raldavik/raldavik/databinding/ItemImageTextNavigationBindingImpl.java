/*
 * Writes an attribute's image URL and title into a navigation entry. The constructor maps four
 * slots, keeps the root separately from navigationLayout, tags the root and schedules a first
 * pass. setAttribute and invalidateAll set bits in a shared two-bit mask under this object's lock;
 * executeBindings reads and clears the mask, then rewrites both views when either bit is set.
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
 * Binds a HomeFitUpBlockAttribute's image and title to a navigation entry. Flag 0x1 is attribute
 * and 0x2 is a full refresh.
 */
public class ItemImageTextNavigationBindingImpl extends ItemImageTextNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only navigation_layout is found by id, in slot 3; the root, image and title fill slots 0
        // to 2 through their binding tags.
        sViewsWithIds.put(R.id.navigation_layout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemImageTextNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, image, title and the id-mapped navigation_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemImageTextNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is a different view from navigationLayout; this binding keeps it only to clear
        // its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops a pending 0x1 bit, which changes nothing
                // because 0x2 alone already rewrites both views.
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
        // Id 3 is the same id setAttribute notifies; any other id returns false so the caller can
        // tell the variable does not belong to this layout.
        if (3 == variableId) {
            setAttribute((com.raldavik.raldavik.data.bean.response.HomeFitUpBlockAttribute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttribute(@Nullable com.raldavik.raldavik.data.bean.response.HomeFitUpBlockAttribute Attribute) {
        this.mAttribute = Attribute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks fire before the rebind is scheduled, so a listener reading
        // getAttribute sees the new value while the views still show the old one.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a setAttribute racing with this pass sets its bit again
        // and causes another pass.
        com.raldavik.raldavik.data.bean.response.HomeFitUpBlockAttribute attribute = mAttribute;
        java.lang.String attributeImage = null;
        java.lang.String attributeTitle = null;

        // Example: a fresh binding given an attribute has mask 0x2 | 0x1 = 0x3, and a later
        // setAttribute alone gives 0x1; 0x1 & 0x3 is nonzero, so both cases rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null attribute both values stay null, so the title is cleared and
            // bindImageUrl receives null.
            if (attribute != null) {
                // read attribute.image
                attributeImage = attribute.getImage();
                // read attribute.title
                attributeTitle = attribute.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.bindImageUrl(this.image, attributeImage);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so an
            // identical title causes no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, attributeTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attribute
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

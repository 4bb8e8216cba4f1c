/*
 * Concrete related-items binding that drives two visibility flags from a LiveData<Boolean> on the
 * fragment's BlogVideoVM and sets the list adapter on the RecyclerView. The dirty bits work as
 * follows: 0x1 means the observed LiveData changed, 0x2 means the fragment variable was set, and
 * 0x4 means a full invalidate. executeBindings re-reads the LiveData, re-registers it as local
 * field 0 and reapplies visibility for any bit, but it re-reads and rebinds the adapter only for
 * 0x2 or 0x4. Observing that LiveData needs a lifecycle owner set on the binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.ViewBindingAdapters;

public class DialogFragRelatedItemBindingImpl extends DialogFragRelatedItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids fill slots 3 to 6. Slots 0 to 2 hold the root LinearLayout, the RecyclerView and
        // productNumView, whose tags the constructor clears.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(com.raldavik.townew.R.id.title, 4);
        sViewsWithIds.put(R.id.tv_product_num, 5);
        sViewsWithIds.put(R.id.close, 6);
    }

    public DialogFragRelatedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragRelatedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field: the LiveData registered at index 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // rootLayout is bindings[0], the root itself, which is why this class keeps no separate
        // root field.
        this.rootLayout.setTag(null);
        this.productNumView.setTag(null);
        this.relatedItemsRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It satisfies both the 0x7 and 0x6 masks, so the
                // first pass sets both visibility and the adapter.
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
        if (8 == variableId) {
            setRelatedItemDialogFrag((com.raldavik.raldavik.ui.fragment.home.RelatedItemDialogFrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRelatedItemDialogFrag(@Nullable com.raldavik.raldavik.ui.fragment.home.RelatedItemDialogFrag RelatedItemDialogFrag) {
        this.mRelatedItemDialogFrag = RelatedItemDialogFrag;
        synchronized(this) {
            // Bit 0x2 marks the variable. It falls within the 0x6 mask, so a new fragment also
            // rebinds the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeRelatedItemDialogFragBlogVideoVMRelationsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRelatedItemDialogFragBlogVideoVMRelationsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> RelatedItemDialogFragBlogVideoVMRelationsEmpty, int fieldId) {
        // Only fieldId 0 counts. Returning true makes the base class schedule a rebind for the 0x1
        // bit just set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxLifecycleLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> relatedItemDialogFragBlogVideoVMRelationsEmpty = null;
        com.raldavik.raldavik.ui.fragment.home.RelatedItemDialogFrag relatedItemDialogFrag = mRelatedItemDialogFrag;
        com.raldavik.raldavik.ui.adapter.content.RelatedItemAdapter relatedItemDialogFragProductAdapter = null;
        com.raldavik.raldavik.viewmodel.home.BlogVideoVM relatedItemDialogFragBlogVideoVM = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRelatedItemDialogFragBlogVideoVMRelationsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxRelatedItemDialogFragBlogVideoVMRelationsEmpty = false;

        // Example: a LiveData update alone gives dirtyFlags 0x1. Since 0x1 & 0x7 is nonzero,
        // visibility is recomputed. Since 0x1 & 0x6 is zero, the adapter is neither re-read nor
        // rebound.
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter comes from getRelationProductAdapter and is null when no fragment is
            // set.
            if ((dirtyFlags & 0x6L) != 0) {
                    // read relatedItemDialogFrag.productAdapter
                    relatedItemDialogFragProductAdapter = relatedItemDialogFrag != null ? relatedItemDialogFrag.getRelationProductAdapter() : null;
            }


                // The fragment's view model and its LiveData are fetched again on every pass that
                // has any bit set.
                if (relatedItemDialogFrag != null) {
                    // read relatedItemDialogFrag.blogVideoVM
                    relatedItemDialogFragBlogVideoVM = relatedItemDialogFrag.getBlogVideoVM();
                }


                if (relatedItemDialogFragBlogVideoVM != null) {
                    // read relatedItemDialogFrag.blogVideoVM.relationsEmpty
                    relatedItemDialogFragBlogVideoVMRelationsEmpty = relatedItemDialogFragBlogVideoVM.getRelationsShowLive();
                }
            // Registering on each pass moves the observer to the current LiveData and drops any
            // previous one. A null LiveData just removes the registration.
            updateLiveDataRegistration(0, relatedItemDialogFragBlogVideoVMRelationsEmpty);


                // A null LiveData and a null value both reach safeUnbox as null, which yields
                // false.
                if (relatedItemDialogFragBlogVideoVMRelationsEmpty != null) {
                    // read relatedItemDialogFrag.blogVideoVM.relationsEmpty.getValue()
                    androidxLifecycleLiveDataGetValue = relatedItemDialogFragBlogVideoVMRelationsEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(relatedItemDialogFrag.blogVideoVM.relationsEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxRelatedItemDialogFragBlogVideoVMRelationsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(relatedItemDialogFrag.blogVideoVM.relationsEmpty.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxRelatedItemDialogFragBlogVideoVMRelationsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxRelatedItemDialogFragBlogVideoVMRelationsEmpty);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // productNumView gets the unboxed value and relatedItemsRecyclerView gets its
            // negation, so the two always receive opposite flags. For a null value, that is false
            // and true.
            ViewBindingAdapters.bindViewVisibility(this.productNumView, androidxDatabindingViewDataBindingSafeUnboxRelatedItemDialogFragBlogVideoVMRelationsEmpty);
            ViewBindingAdapters.bindViewVisibility(this.relatedItemsRecyclerView, androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxRelatedItemDialogFragBlogVideoVMRelationsEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Skipped when only the LiveData changed, so the RecyclerView keeps its current
            // adapter.
            RecyclerViewBindingAdapters.bindRvAdapter(this.relatedItemsRecyclerView, relatedItemDialogFragProductAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

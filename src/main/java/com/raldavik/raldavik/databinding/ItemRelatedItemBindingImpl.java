package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

import app.binding.ImageBindingAdapters;
import app.binding.ViewBindingAdapters;

/**
 * Binds a BlogVideoRelation row. Flag 0x1 is relation, 0x2 is context (stored only) and 0x4 is a
 * full refresh.
 */
public class ItemRelatedItemBindingImpl extends ItemRelatedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_tag_text, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRelatedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRelatedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.productLayout.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.originalPriceText.setTag(null);
        setRootTag(root);
        // listeners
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
        if (3 == variableId) {
            setRelation((com.raldavik.raldavik.data.bean.response.BlogVideoRelation) variable);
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
    public void setRelation(@Nullable com.raldavik.raldavik.data.bean.response.BlogVideoRelation Relation) {
        this.mRelation = Relation;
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
        switch (localFieldId) {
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
        com.raldavik.raldavik.data.bean.response.BlogVideoRelation relation = mRelation;
        java.lang.String relationCover = null;
        java.lang.String relationTitle = null;
        java.lang.String relationPriceWithUnit = null;
        java.lang.String relationOriginalPriceWithUnit = null;
        boolean relationIsShowOriginalPrice = false;

        if ((dirtyFlags & 0x5L) != 0) {
                if (relation != null) {
                    // read relation.cover
                    relationCover = relation.getCover();
                    // read relation.title
                    relationTitle = relation.getTitle();
                    // read relation.getPriceWithUnit()
                    relationPriceWithUnit = relation.getPriceWithUnit();
                    // read relation.getOriginalPriceWithUnit()
                    relationOriginalPriceWithUnit = relation.getOriginalPriceWithUnit();
                    // read relation.isShowOriginalPrice()
                    relationIsShowOriginalPrice = relation.isShowOriginalPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            ImageBindingAdapters.bindImageUrl(this.mboundView1, relationCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, relationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, relationPriceWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, relationOriginalPriceWithUnit);
            ViewBindingAdapters.bindViewVisibility(this.originalPriceText, relationIsShowOriginalPrice);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): relation
        flag 1 (0x2L): context
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

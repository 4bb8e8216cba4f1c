/*
 * Fills the related-item row from a BlogVideoRelation and a Context, switching between the product
 * row and the coupon row. The setters store a value, raise its dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * that depend on them. Values read from the relation alone refresh on the relation or full-refresh
 * bit. The coupon and buy texts need both values and refresh on any bit. No observable fields are
 * tracked, so changes inside a relation object appear only after setRelation or invalidateAll.
 */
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
 * Binds a BlogVideoRelation row: the product row or the coupon row by its type. Flag 0x1 is
 * relation, 0x2 is context (for the coupon and buy texts) and 0x4 is a full refresh.
 */
public class ItemRelatedItemBindingImpl extends ItemRelatedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // price_tag_text has no binding expression. mapBindings therefore finds it by id and puts
        // it in slot 10 of the bindings array.
        sViewsWithIds.put(R.id.price_tag_text, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRelatedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: 0 to 9 hold the tagged views and 10 holds the price tag found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRelatedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched. Slots 5, 10 and 1
        // become the public originalPriceText, priceTagText and productLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView9 = (android.widget.TextView) bindings[9];
        // Clears the binding tags that mapBindings used to find each view, so no view keeps that
        // tag afterwards.
        this.mboundView0.setTag(null);
        this.productLayout.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        this.mboundView9.setTag(null);
        this.originalPriceText.setTag(null);
        // Links this binding to its root view so the binding can later be fetched from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value is dropped. 0x4
                // falls inside both the 0x5 and the 0x7 masks, so the next pass still runs every
                // branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 2 are the only variables this layout takes. Any other id returns false, so the
        // caller can tell the value was not applied.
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
        // The field is stored before the bit is raised, so a pass that starts right after this
        // reads the new relation.
        this.mRelation = Relation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that property 3 changed, then schedules a rebind instead of binding
        // immediately.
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
        // No observable fields are registered, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock. A setter called while the
            // views below are being updated raises fresh bits for the next pass, so that change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.BlogVideoRelation relation = mRelation;
        android.content.Context context = mContext;
        boolean relationTypeEqualsTYPECOUPON = false;
        java.lang.String relationCouponTextContext = null;
        java.lang.String relationBuyTextContext = null;
        java.lang.String relationCover = null;
        java.lang.String relationTitle = null;
        java.lang.String relationPriceWithUnit = null;
        java.lang.String relationOriginalPriceWithUnit = null;
        boolean relationIsShowOriginalPrice = false;

        // Mask 0x5 means the relation bit or the full-refresh bit. With a null relation, every
        // value keeps its default: null texts and image, original price hidden, and type not
        // coupon. As a result the product row is shown and the coupon row is hidden.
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
                    // read relation.type == BlogVideoRelation.TYPE_COUPON
                    relationTypeEqualsTYPECOUPON = com.raldavik.raldavik.data.bean.response.BlogVideoRelation.TYPE_COUPON.equals(relation.getType());
                }
        }
        // Mask 0x7 also covers the context bit. For example, calling setContext alone leaves dirty
        // at 0x2. Then 0x2 & 0x5 is 0, so the relation values are neither reread nor rebound. But
        // 0x2 & 0x7 is nonzero, so only the two texts are rebuilt. If either the relation or the
        // context is null, both texts become null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (relation != null && context != null) {
                    // read relation.couponText(context)
                    relationCouponTextContext = relation.couponText(context);
                    // read relation.buyText(context)
                    relationBuyTextContext = relation.buyText(context);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            ViewBindingAdapters.bindViewVisibility(this.productLayout, !relationTypeEqualsTYPECOUPON);
            ImageBindingAdapters.bindImageUrl(this.mboundView2, relationCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, relationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, relationPriceWithUnit);
            // The original price text is always set. Its visibility is then decided separately by
            // isShowOriginalPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, relationOriginalPriceWithUnit);
            ViewBindingAdapters.bindViewVisibility(this.originalPriceText, relationIsShowOriginalPrice);
            // The coupon row gets the opposite of productLayout's flag, so exactly one of the two
            // rows is made visible.
            ViewBindingAdapters.bindViewVisibility(this.mboundView7, relationTypeEqualsTYPECOUPON);
            // The same title goes to both rows, so switching type needs no extra title value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, relationTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, relationBuyTextContext);
            // The buy text goes to the product row and the coupon text to the coupon row. Both are
            // null until relation and context are set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, relationCouponTextContext);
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

/*
 * Each setter stores its value, ORs in its dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and reads coupon if it is non-null, otherwise item. It
 * writes the title, plus the discount and scope strings computed with the context. Each button's
 * visibility is recomputed only when its own variable's bit or the full-refresh bit is set. No
 * observable fields are tracked, so a change made inside a Coupon shows only after a setter or
 * invalidateAll.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdapters;

import com.raldavik.townew.R;

/**
 * Binds the coupon set as coupon, or else the one set as item, to the amount, title and scope
 * texts; the grab button shows for item rows and the action button for coupon rows. Flag 0x1 is
 * item, 0x2 context, 0x4 coupon and 0x8 a full refresh.
 */
public class ItemMyCouponsBindingImpl extends ItemMyCouponsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id: card_layout goes to slot 6 and
        // time_text to slot 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 6);
        sViewsWithIds.put(R.id.time_text, 7);
    }

    public ItemMyCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 5 hold the views with expressions, and
        // slots 6 and 7 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find the six expression views, which
        // frees the tag for other uses.
        this.container.setTag(null);
        this.amountText.setTag(null);
        this.titleText.setTag(null);
        this.scopeText.setTag(null);
        this.grabButton.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x8 alone satisfies every mask in executeBindings
                // (0xf, 0x9 and 0xc), so every binding reruns.
                mDirtyFlags = 0x8L;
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
        // Id 3 goes to setItem and id 2 to setContext. Any other id returns false, so the caller
        // can tell the variable was not taken.
        if (3 == variableId) {
            setItem((com.raldavik.raldavik.data.bean.response.Coupon) variable);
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
    public void setItem(@Nullable com.raldavik.raldavik.data.bean.response.Coupon Item) {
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
    public void setCoupon(@Nullable com.raldavik.raldavik.data.bean.response.Coupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs after this point sets a
        // fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.Coupon item = mItem;
        android.content.Context context = mContext;
        com.raldavik.raldavik.data.bean.response.Coupon coupon = mCoupon;
        com.raldavik.raldavik.data.bean.response.Coupon couponJavaLangObjectNullItemCoupon = null;
        java.lang.String couponItemTitle = null;
        java.lang.String couponItemDiscountContext = null;
        java.lang.String couponItemScopeTextContext = null;
        boolean itemJavaLangObjectNull = false;
        boolean couponJavaLangObjectNull = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // read coupon ?? item
            couponJavaLangObjectNullItemCoupon = ((coupon) != (null)) ? (coupon) : (item);
            if (couponJavaLangObjectNullItemCoupon != null) {
                // read (coupon ?? item).title
                couponItemTitle = couponJavaLangObjectNullItemCoupon.getTitle();
                // read (coupon ?? item).discount(context)
                couponItemDiscountContext = couponJavaLangObjectNullItemCoupon.discount(context);
                // read (coupon ?? item).scopeText(context)
                couponItemScopeTextContext = couponJavaLangObjectNullItemCoupon.scopeText(context);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // read item != null
                itemJavaLangObjectNull = (item) != (null);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // read coupon != null
                couponJavaLangObjectNull = (coupon) != (null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.bindViewVisibility(this.actionButton, couponJavaLangObjectNull);
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // A context change (0x2) reaches only this block, because the discount and scope
            // strings depend on the context while neither visibility check does.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, couponItemDiscountContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scopeText, couponItemScopeTextContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, couponItemTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapters.bindViewVisibility(this.grabButton, itemJavaLangObjectNull);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, since the super constructor was given
        // a local field count of 0.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): coupon
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}

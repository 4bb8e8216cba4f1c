/*
 * Fills the coupon row's amount, scope and title texts from a Coupon, using the Context as an
 * extra input for the first two. Each setter stores its value, sets its flag bit and requests a
 * rebind. executeBindings takes the flags under the lock and recomputes only the texts whose
 * inputs changed: the title depends on item alone, while amount and scope depend on both item and
 * context.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

/**
 * Binds a Coupon: amount text and scope text (both need context) and the title. Flag 0x1 is
 * item, 0x2 context, 0x4 a full refresh.
 */
public class ItemChooseCouponBindingImpl extends ItemChooseCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // check_icon, container and time_text have ids but no bound values, so they take slots 4
        // to 6 of the seven-slot array. Slots 0 to 3 hold the root and the three bound text views.
        sViewsWithIds.put(R.id.check_icon, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.time_text, 6);
    }

    public ItemChooseCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChooseCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The tags mapBindings used are cleared once the views are mapped.
        this.couponLayout.setTag(null);
        this.amountText.setTag(null);
        this.titleText.setTag(null);
        this.scopeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks, 0x7 and 0x5, so a full refresh rebuilds all three texts.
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
        // Id 3 goes to item and id 2 to context; any other id returns false.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.Coupon item = mItem;
        android.content.Context context = mContext;
        java.lang.String itemCouponTextContext = null;
        java.lang.String itemScopeTextContext = null;
        java.lang.String itemTitle = null;

        // Trace: after setContext alone the flags are 0x2. Since 0x2 & 0x7 is nonzero, amount and
        // scope are rebuilt; since 0x2 & 0x5 is 0, the title is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.couponText(context)
                    itemCouponTextContext = item.couponText(context);
                }
                if (item != null) {
                    // read item.scopeText(context)
                    itemScopeTextContext = item.scopeText(context);
                }
        }
        // 0x5 means item changed or a full refresh; context plays no part in the title.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itemCouponTextContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scopeText, itemScopeTextContext);
        }
        // The title is written only when item changed or on a full refresh, so a context change
        // never clears it.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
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

/*
 * Turns a BuildInProductOptionDialog and a Context into what the product option dialog shows. Each
 * setter stores its variable, sets a dirty bit and asks for a rebind. executeBindings later takes
 * the bits under the lock, clears them and pushes only the affected values into cover, price,
 * optionList and totalCount. A change to the context alone refreshes only the price, because
 * unitPrice is the one expression that reads the context.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindingAdapters;
import app.binding.RecyclerViewBindingAdapters;

import com.raldavik.townew.R;

/**
 * Binds the dialog's product: cover image, unit price (needs context), the starting quantity
 * (minNumUnit, 1 when absent, as the dialog counts from) and productOptionAdapter on the option
 * list. Flag 0x1 is dialog, 0x2 context, 0x4 a full refresh.
 */
public class DialogProductOptionBindingImpl extends DialogProductOptionBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 11 are found by view id. Slots 1 to 4 hold the views that expressions write
        // to, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_text, 5);
        sViewsWithIds.put(R.id.buy_button, 6);
        sViewsWithIds.put(R.id.close_button, 7);
        sViewsWithIds.put(R.id.combination_list, 8);
        sViewsWithIds.put(R.id.confirm_button, 9);
        sViewsWithIds.put(R.id.out_of_stock_text, 10);
        sViewsWithIds.put(R.id.reduce_button, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogProductOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root plus the eleven views handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogProductOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class parameter order, not slot order, so cover is slot 1,
        // price slot 2, optionList slot 3 and totalCount slot 4. A wrong slot either fails at the
        // cast or binds the wrong view. The 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Bound views drop the tags used to find them once they are mapped, and setRootTag links
        // the root view back to this binding.
        this.mboundView0.setTag(null);
        this.cover.setTag(null);
        this.price.setTag(null);
        this.optionList.setTag(null);
        this.totalCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills all four views even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 falls inside both masks that
                // executeBindings tests (0x7 and 0x5), so every expression is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a setter bit that no rebind has used
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged. Any other id changes nothing
        // and returns false.
        if (8 == variableId) {
            setDialog((com.raldavik.raldavik.widget.dialog.BuildInProductOptionDialog) variable);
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
    public void setDialog(@Nullable com.raldavik.raldavik.widget.dialog.BuildInProductOptionDialog Dialog) {
        // The field is written before the flag. When several calls land before one rebind, the
        // rebind sees only the last value.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // The rebind is requested here and runs later in executeBindings.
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
            // The flags are copied and cleared under the lock. If a setter races with this pass,
            // it sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.widget.dialog.BuildInProductOptionDialog dialog = mDialog;
        android.content.Context context = mContext;
        com.raldavik.raldavik.data.bean.response.ProductDetail dialogProductDetail = null;
        java.lang.String dialogProductDetailUnitPriceContext = null;
        java.lang.String dialogProductDetailCover = null;
        java.lang.Integer dialogProductDetailMinNumUnit = null;
        java.lang.String stringValueOfMinNumUnit = null;
        com.raldavik.raldavik.ui.adapter.product.ProductOptionAdapter dialogProductOptionAdapter = null;

        // 0x7 matches dialog, context or full refresh. productDetail is read here and reused by
        // the 0x5 block, which can only run when this one did, since the 0x5 bits are a subset of
        // 0x7.
        if ((dirtyFlags & 0x7L) != 0) {
                if (dialog != null) {
                    // read dialog.productDetail
                    dialogProductDetail = dialog.getProductDetail();
                }
                if (dialogProductDetail != null) {
                    // read dialog.productDetail.unitPrice(context)
                    dialogProductDetailUnitPriceContext = dialogProductDetail.unitPrice(context);
                }
        }
        // With flags 0x2 (context only), 0x2 & 0x5 is 0, so cover, adapter and count keep their
        // old values and only the price is reset. With flags 0x1, both masks pass.
        if ((dirtyFlags & 0x5L) != 0) {
                if (dialogProductDetail != null) {
                    // read dialog.productDetail.cover
                    dialogProductDetailCover = dialogProductDetail.getCover();
                }
                // If the dialog or its detail is null, minNumUnit stays null and totalCount shows
                // "1". A detail with minNumUnit 3 shows "3".
                if (dialogProductDetail != null) {
                    // read dialog.productDetail.minNumUnit
                    dialogProductDetailMinNumUnit = dialogProductDetail.getMinNumUnit();
                }
                // read String.valueOf(dialog.productDetail.minNumUnit ?? 1)
                stringValueOfMinNumUnit = java.lang.String.valueOf(dialogProductDetailMinNumUnit != null ? dialogProductDetailMinNumUnit : 1);
                // The adapter comes straight from the dialog, so it is bound even when
                // productDetail is null.
                if (dialog != null) {
                    // read dialog.productOptionAdapter
                    dialogProductOptionAdapter = dialog.getProductOptionAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // When the dialog or its detail is absent, null values are passed through to these
            // adapters as they are.
            ImageBindingAdapters.bindImageUrl(this.cover, dialogProductDetailCover);
            RecyclerViewBindingAdapters.bindRvAdapter(this.optionList, dialogProductOptionAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCount, stringValueOfMinNumUnit);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This also runs for context-only changes, since unitPrice takes the context. With no
            // detail, the price text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, dialogProductDetailUnitPriceContext);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): context
        flag 2 (0x4L): null
        flag mapping end*/
}

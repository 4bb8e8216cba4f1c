/*
 * Fills both product cards from one Product in a single pass, giving the wrap copy and the fixed
 * copy the same values. mapBindings fills twenty slots. Slot 0 is the FrameLayout root, slots 1 to
 * 10 are the bound views found by their binding tags, and slots 11 to 19 are the views looked up
 * by id through sViewsWithIds. setProduct sets the 0x1 bit and requests a rebind, and
 * executeBindings reads every value before writing any view.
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
 * Binds a Product's cover, title, price, original price and buy text to both cards. Flag 0x1 is
 * product and 0x2 is a full refresh.
 */
public class ItemProductListBindingImpl extends ItemProductListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 11 because slots 0 to 10 hold the root and the ten views bound from
        // the product. The constructor's casts depend on these exact numbers.
        sViewsWithIds.put(R.id.root_layout, 11);
        sViewsWithIds.put(R.id.wrap_layout, 12);
        sViewsWithIds.put(R.id.discount, 13);
        sViewsWithIds.put(R.id.voucher, 14);
        sViewsWithIds.put(R.id.countdown_view, 15);
        sViewsWithIds.put(R.id.fixed_layout, 16);
        sViewsWithIds.put(R.id.fixed_discount, 17);
        sViewsWithIds.put(R.id.fixed_voucher, 18);
        sViewsWithIds.put(R.id.fixed_countdown_view, 19);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root, ten bound views and nine views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not slot order. For example,
        // addButton comes first from slot 5, while cover comes third from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.raldavik.raldavik.widget.countdown.CenterCountdownView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.raldavik.raldavik.widget.countdown.CenterCountdownView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root and the ten bound views.
        this.mboundView0.setTag(null);
        this.cover.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.originalPrice.setTag(null);
        this.addButton.setTag(null);
        this.fixedCover.setTag(null);
        this.fixedTitleView.setTag(null);
        this.fixedPriceView.setTag(null);
        this.fixedOriginalPrice.setTag(null);
        this.fixedAddButton.setTag(null);
        // Stores this binding on the root view so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask in executeBindings, so a full refresh
                // rewrites all ten bound views.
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
        // Only id 3 is accepted, and it goes to setProduct; any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setProduct((com.raldavik.raldavik.data.bean.response.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.raldavik.raldavik.data.bean.response.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // OR keeps a pending full refresh, so setting a product right after construction still
            // leads to one complete pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets a setProduct that arrives mid-pass set a new bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.Product product = mProduct;
        java.lang.String productCover = null;
        java.lang.String productTitle = null;
        java.lang.String productPriceWithUnit = null;
        java.lang.String productOriginalPriceWithUnit = null;
        java.lang.String productBuyTextContext = null;

        // Mask 0x3 covers the product bit and the refresh bit. For example, after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so all the getters run.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null product every value stays null. The texts are then cleared and
            // bindImageUrl receives a null url.
            if (product != null) {
                // read product.cover
                productCover = product.getCover();
                // read product.title
                productTitle = product.getTitle();
                // read product.priceWithUnit
                productPriceWithUnit = product.getPriceWithUnit();
                // read product.originalPriceWithUnit
                productOriginalPriceWithUnit = product.getOriginalPriceWithUnit();
                // read product.buyText(context)
                productBuyTextContext = product.buyText(getRoot().getContext());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Each value read above feeds two views, one per card, so the cards never differ.
            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addButton, productBuyTextContext);
            // Both covers go through ImageBindingAdapters.bindImageUrl with the same cover string.
            ImageBindingAdapters.bindImageUrl(this.cover, productCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fixedAddButton, productBuyTextContext);
            ImageBindingAdapters.bindImageUrl(this.fixedCover, productCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fixedOriginalPrice, productOriginalPriceWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fixedPriceView, productPriceWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fixedTitleView, productTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, productOriginalPriceWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, productPriceWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, productTitle);
        }
    }

    /**
     * No field of the Product is observed, so changes inside it appear only after setProduct or
     * invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Fills a favourites row from a Product. setProduct stores the value, sets bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and reads cover, title and
 * priceWithUnit when the product is non-null. It writes the cover through
 * ImageBindingAdapters.bindImageUrl and the title and price through the text adapter. With a null
 * product, all three values are null and are still written to the views.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindingAdapters;

/**
 * Binds a Product's cover, title and price to a favourites row. Flag 0x1 is product and 0x2 is
 * a full refresh.
 */
public class ItemMyFavouriteProductBindingImpl extends ItemMyFavouriteProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four views carry binding expressions, so none needs an id lookup and the id map
        // stays null.
        sViewsWithIds = null;
    }

    public ItemMyFavouriteProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots: 0 is the root layout, 1 the cover, 2 the title and 3 the price. The
        // private constructor casts them in the superclass's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyFavouriteProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.contentLayout.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass runs even if setProduct is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask in executeBindings, which forces every view to be
                // rewritten.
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
        // Only id 3 is accepted; any other id returns false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and then zeroes the flags under the lock, so a setProduct that arrives
            // during this pass is handled by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.Product product = mProduct;
        java.lang.String productCover = null;
        java.lang.String productTitle = null;
        java.lang.String productPriceWithUnit = null;

        // Both checks use 0x3 because every view depends only on product: a new product or a full
        // refresh each rewrite all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (product != null) {
                // read product.cover
                productCover = product.getCover();
                // read product.title
                productTitle = product.getTitle();
                // read product.priceWithUnit
                productPriceWithUnit = product.getPriceWithUnit();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // bindImageUrl receives null when there is no product; what the view then shows is up
            // to that adapter.
            ImageBindingAdapters.bindImageUrl(this.coverImage, productCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, productPriceWithUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, productTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so edits inside the Product appear only after
        // setProduct or invalidateAll.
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

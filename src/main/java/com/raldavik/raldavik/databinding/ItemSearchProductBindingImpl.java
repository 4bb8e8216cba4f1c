/*
 * Fills a search product row from a SearchProduct: the cover image, the title and a price
 * formatted through a string resource. setProduct stores the product, raises bit 0x1 and requests
 * a rebind. executeBindings takes and clears the bits under the lock and updates all three views
 * whenever either bit is set. Changes inside the product object are not observed, so they appear
 * only after setProduct or invalidateAll.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldavik.townew.R;

import app.binding.ImageBindingAdapters;

/**
 * Binds a SearchProduct row: image, title and price. Flag 0x1 is product and 0x2 is a full
 * refresh.
 */
public class ItemSearchProductBindingImpl extends ItemSearchProductBinding  {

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

    public ItemSearchProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: root 0, cover 1, title 2 and price 3. All are found by their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 0 become cover, priceDescribe and rootLayout. Only the title view stays
        // private.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.rootLayout.setTag(null);
        this.cover.setTag(null);
        this.mboundView2.setTag(null);
        this.priceDescribe.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with the full-refresh bit. That bit falls
                // inside the 0x3 mask, so the next pass binds everything.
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
            setProduct((com.raldavik.raldavik.data.bean.response.SearchProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.raldavik.raldavik.data.bean.response.SearchProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 3, then schedules the rebind rather than binding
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
            // Taken and cleared under the lock, so a setProduct call during the view updates is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.SearchProduct product = mProduct;
        java.lang.String productImage = null;
        java.lang.String productTitle = null;
        java.lang.String productPrice = null;

        // Mask 0x3 means the product bit or the full-refresh bit, and both cause the same full
        // update.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null product leaves the image URL, title and price all null, and the format
                // string is never used. Otherwise the price text is placeholder_common_dollar
                // filled with getPrice(), read through priceDescribe's resources.
                if (product != null) {
                    // read product.image
                    productImage = product.getImage();
                    // read product.title
                    productTitle = product.getTitle();
                    // read @string/placeholder_common_dollar(product.price)
                    productPrice = this.priceDescribe.getResources().getString(R.string.placeholder_common_dollar, product.getPrice());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            ImageBindingAdapters.bindImageUrl(this.cover, productImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productTitle);
            // The formatted price is written to priceDescribe here. Its visibility is not touched
            // by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDescribe, productPrice);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

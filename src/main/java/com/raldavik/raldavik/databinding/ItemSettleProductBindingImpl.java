/*
 * Builds the concrete binding for a seven-view product row and copies seven product values into
 * them, formatting both prices through the placeholder_common_dollar string resource. setProduct
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock and then reads every value from one snapshot of mProduct. Texts are
 * written before the visibility of originalPrice, so the view always holds the current price
 * whether or not it is shown.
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
 * Binds a Products row: cover, title, options, quantity, price and original price. Flag 0x1 is
 * product and 0x2 is a full refresh.
 */
public class ItemSettleProductBindingImpl extends ItemSettleProductBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSettleProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the cover ImageView, four TextViews, and originalPrice in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSettleProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 6 is handed to the parent as originalPrice. Slots 0 to 5 stay private, because
        // only bound data writes them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // Clears the binding tags left on each view after lookup.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        // originalPrice carries bindings too, so it was found by tag and is cleared like the
        // others.
        this.originalPrice.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which passes the 0x3 mask just as the product
                // bit does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means executeBindings has not yet consumed a request.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the one setProduct reports. Any other id returns false.
        if (3 == variableId) {
            setProduct((com.raldavik.raldavik.data.bean.response.Products) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.raldavik.raldavik.data.bean.response.Products Product) {
        this.mProduct = Product;
        synchronized(this) {
            // OR keeps a pending 0x2. The product reference is written first, so the next pass
            // sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Notifies listeners of variable 3, then schedules the rebind.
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
            // Clearing inside the lock lets a setter called mid-pass raise a new bit and its own
            // rebind.
            mDirtyFlags = 0;
        }
        com.raldavik.raldavik.data.bean.response.Products product = mProduct;
        java.lang.String productCover = null;
        java.lang.String productTitle = null;
        java.lang.String productItemStr = null;
        java.lang.String productItemProductQuantity = null;
        java.lang.String productPrice = null;
        java.lang.String productOriginalPrice = null;
        boolean productIsShowOriginalPrice = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // Both price strings are formatted with each view's own Resources and only when
                // product is non-null. A null product therefore leaves every string null and the
                // show flag false, for example on a row that was just created.
                if (product != null) {
                    // read product.cover
                    productCover = product.getCover();
                    // read product.title
                    productTitle = product.getTitle();
                    // read product.itemStr
                    productItemStr = product.getItemStr();
                    // read product.getItemProductQuantity()
                    productItemProductQuantity = product.getItemProductQuantity();
                    // read @string/placeholder_common_dollar(product.price)
                    productPrice = this.mboundView5.getResources().getString(R.string.placeholder_common_dollar, product.getPrice());
                    // read @string/placeholder_common_dollar(product.originalPrice)
                    productOriginalPrice = this.originalPrice.getResources().getString(R.string.placeholder_common_dollar, product.getOriginalPrice());
                    // read product.isShowOriginalPrice()
                    productIsShowOriginalPrice = product.isShowOriginalPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            ImageBindingAdapters.bindImageUrl(this.mboundView1, productCover);
            // All six texts are set from the same snapshot, so a product change during the pass
            // cannot mix old and new values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productItemStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productItemProductQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, productOriginalPrice);
            // Runs after setText on originalPrice, so its text is already current when its
            // visibility is applied.
            ViewBindingAdapters.bindViewVisibility(this.originalPrice, productIsShowOriginalPrice);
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

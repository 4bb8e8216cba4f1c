/*
 * Concrete binding for the ordered-product row. setOrderProduct stores the item, sets flag 0x1 and
 * requests a rebind. executeBindings then reads the cover, title, option string, selling price,
 * original price, its show flag and the quantity, and pushes them to the views in one batch. A
 * null item leaves every value at null or false, so the strings go out as null and tvAmount's
 * visibility is bound with false. invalidateAll sets 0x2 to redo the batch for the current item.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindingAdapters;
import app.binding.ViewBindingAdapters;

import com.raldavik.townew.R;

/**
 * Binds an OrderProductList's cover, title, options, selling price, original price (shown only
 * when it is set) and quantity. Flag 0x1 is orderProduct and 0x2 is a full refresh.
 */
public class ItemOrderProductBindingImpl extends ItemOrderProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get slots 7 to 9 here, after slots 0 to 6,
        // which the bound views take from their layout tags. This order decides which array entry
        // each field receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cet_pay_fee, 7);
        sViewsWithIds.put(R.id.tv_redeemed, 8);
        sViewsWithIds.put(R.id.tv_buy, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOrderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: the highest index used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOrderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping: 7 cetPayFee, 1 coverImage, 3 optionText, 4 priceText, 6
        // quantityText, 2 titleText, 5 tvAmount, 9 tvBuy, 8 tvRedeemed. Changing the layout tags
        // or sViewsWithIds shifts these.
        super(bindingComponent, root, 0
            , (com.raldavik.raldavik.widget.DotsTextView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only views that carried binding tags are cleared; cetPayFee, tvBuy and tvRedeemed were
        // found by id and keep whatever tag they have.
        this.mboundView0.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.optionText.setTag(null);
        this.priceText.setTag(null);
        this.tvAmount.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 is the only one handled, and it is the same id that setOrderProduct passes to
        // notifyPropertyChanged.
        if (3 == variableId) {
            setOrderProduct((com.raldavik.raldavik.data.bean.response.OrderProductList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderProduct(@Nullable com.raldavik.raldavik.data.bean.response.OrderProductList OrderProduct) {
        this.mOrderProduct = OrderProduct;
        synchronized(this) {
            // OR keeps any pending 0x2, and two setOrderProduct calls before the next pass
            // collapse into one rebind that uses the latest item.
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
            mDirtyFlags = 0;
        }
        // Read into a local once, so every field in this pass comes from the same item reference
        // even if setOrderProduct runs meanwhile.
        com.raldavik.raldavik.data.bean.response.OrderProductList orderProduct = mOrderProduct;
        java.lang.String orderProductProductCover = null;
        java.lang.String orderProductProductTitle = null;
        java.lang.String orderProductProductOptionString = null;
        java.lang.String orderProductSellingPrice = null;
        java.lang.String orderProductOriginalPrice = null;
        boolean orderProductIsShowOriginalPrice = false;
        java.lang.String orderProductItemProductQuantity = null;

        // Mask 0x3 means either a new item (0x1) or a full refresh (0x2) triggers the reads, while
        // dirtyFlags 0 skips them all.
        if ((dirtyFlags & 0x3L) != 0) {
            if (orderProduct != null) {
                // read orderProduct.productCover
                orderProductProductCover = orderProduct.getProductCover();
                // read orderProduct.productTitle
                orderProductProductTitle = orderProduct.getProductTitle();
                // read orderProduct.productOptionString
                orderProductProductOptionString = orderProduct.getProductOptionString();
                // read orderProduct.sellingPrice
                orderProductSellingPrice = orderProduct.getSellingPrice();
                // read orderProduct.originalPrice
                orderProductOriginalPrice = orderProduct.getOriginalPrice();
                // read orderProduct.isShowOriginalPrice
                orderProductIsShowOriginalPrice = orderProduct.isShowOriginalPrice();
                // read orderProduct.itemProductQuantity
                orderProductItemProductQuantity = orderProduct.getItemProductQuantity();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.bindImageUrl(this.coverImage, orderProductProductCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionText, orderProductProductOptionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, orderProductSellingPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, orderProductItemProductQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, orderProductProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, orderProductOriginalPrice);
            // Visibility comes from isShowOriginalPrice, not from whether originalPrice is empty.
            // An item with originalPrice set but the flag false still has its text written to
            // tvAmount, and its visibility is then bound with false.
            ViewBindingAdapters.bindViewVisibility(this.tvAmount, orderProductIsShowOriginalPrice);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderProduct
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

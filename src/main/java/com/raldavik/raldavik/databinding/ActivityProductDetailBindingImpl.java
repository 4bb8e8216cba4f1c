/*
 * Binds the product detail screen's views to a ProductDetailActivity and to three LiveData values
 * exposed by its ProductVM: a discount, a loading flag and the product detail itself. Three things
 * set a bit in mDirtyFlags and request a rebind: setting the activity, calling invalidateAll, or a
 * change in any observed LiveData. executeBindings later takes and clears those bits under the
 * object lock. It then re-reads only the sources whose bits are set and pushes the results into
 * text, visibility, RecyclerView and refresh-layout binding adapters. Bit 0x1 stands for the
 * discount, 0x2 the loading flag, 0x4 the product detail, 0x8 the activity and 0x10 a full
 * invalidation.
 */
package com.raldavik.raldavik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldavik.townew.R;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.SmartRefreshBindingAdapters;
import app.binding.ViewBindingAdapters;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that is only looked up, and not written by an expression, to its slot in
     * the bindings array. These fill slots 12 to 54. Slots 0 to 11 are not listed here; the
     * constructor reads them as the root and as the views whose tags it clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer, 12);
        sViewsWithIds.put(R.id.nested_scroll_view, 13);
        sViewsWithIds.put(R.id.media_banner, 14);
        sViewsWithIds.put(R.id.title_layout, 15);
        sViewsWithIds.put(R.id.specs_layout, 16);
        sViewsWithIds.put(com.raldavik.townew.R.id.line1, 17);
        sViewsWithIds.put(R.id.specs_label, 18);
        sViewsWithIds.put(R.id.specs, 19);
        sViewsWithIds.put(R.id.open_close_layout, 20);
        sViewsWithIds.put(R.id.open_close, 21);
        sViewsWithIds.put(R.id.line2, 22);
        sViewsWithIds.put(R.id.coupon_layout, 23);
        sViewsWithIds.put(R.id.coupon_placeholder, 24);
        sViewsWithIds.put(R.id.more_coupons, 25);
        sViewsWithIds.put(R.id.detail_layout, 26);
        sViewsWithIds.put(R.id.detail, 27);
        sViewsWithIds.put(R.id.recommend_layout, 28);
        sViewsWithIds.put(R.id.recommend, 29);
        sViewsWithIds.put(R.id.product_more, 30);
        sViewsWithIds.put(R.id.header_border, 31);
        sViewsWithIds.put(R.id.back_border, 32);
        sViewsWithIds.put(R.id.navigation_border, 33);
        sViewsWithIds.put(R.id.share_border, 34);
        sViewsWithIds.put(R.id.collect_border, 35);
        sViewsWithIds.put(R.id.collect_border_checked, 36);
        sViewsWithIds.put(R.id.header_normal, 37);
        sViewsWithIds.put(R.id.back_normal, 38);
        sViewsWithIds.put(R.id.navigation_normal, 39);
        sViewsWithIds.put(R.id.share_normal, 40);
        sViewsWithIds.put(R.id.collect_normal, 41);
        sViewsWithIds.put(R.id.collect_normal_checked, 42);
        sViewsWithIds.put(R.id.product_detail_tab_view, 43);
        sViewsWithIds.put(R.id.bottom_bar, 44);
        sViewsWithIds.put(R.id.tv_cart, 45);
        sViewsWithIds.put(R.id.add_one, 46);
        sViewsWithIds.put(R.id.cart_number_anchor, 47);
        sViewsWithIds.put(R.id.cart_number, 48);
        sViewsWithIds.put(R.id.add_to_cart, 49);
        sViewsWithIds.put(R.id.buy, 50);
        sViewsWithIds.put(R.id.out_of_stock, 51);
        sViewsWithIds.put(R.id.go_top, 52);
        sViewsWithIds.put(R.id.product_not_available_layout, 53);
        sViewsWithIds.put(R.id.header_error, 54);
    }
    /**
     * The layout's root FrameLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * mapBindings walks the inflated view tree once and fills a 55-slot array, indices 0 to 54,
     * using sViewsWithIds and the views' binding tags. The private constructor then casts each
     * slot to its view type.
     */
    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable field slots, one each for the discount, loading
        // and product-detail LiveData that onFieldChange handles. The view arguments are
        // positional casts from the array, so they must follow the base constructor's parameter
        // order exactly.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[50]
            , (com.raldavik.raldavik.widget.badge.BadgeView) bindings[48]
            , (android.view.View) bindings[47]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (com.raldavik.raldavik.widget.countdown.TitleCountdownView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (com.raldavik.raldavik.widget.RichTextWebView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.raldavik.raldavik.widget.HeaderView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            , (com.zhpan.bannerview.BannerViewPager) bindings[14]
            , (com.raldavik.raldavik.widget.BorderFillLinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[51]
            , (com.raldavik.raldavik.widget.ProductDetailTabView) bindings[43]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[40]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate the views this class writes to,
        // so those tags do not stay on the views after setup.
        this.countdownView.setTag(null);
        this.promotionText.setTag(null);
        this.reviewCountText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.couponText.setTag(null);
        this.soldCountText.setTag(null);
        this.recommendList.setTag(null);
        this.refreshLayout.setTag(null);
        this.commentList.setTag(null);
        this.discountText.setTag(null);
        this.returnText.setTag(null);
        this.installmentText.setTag(null);
        // Links this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x10 is inside every mask that executeBindings checks (0x1f,
        // 0x18, 0x19, 0x1a, 0x1c), so this bit alone forces every source to be re-read and every
        // view to be rewritten.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and change handlers use to write
        // them, so a bit set on another thread is seen here.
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
        // 8 is the BR id of the bound activity variable
        if (8 == variableId) {
            setProductDetail((com.raldavik.raldavik.ui.activity.product.ProductDetailActivity) variable);
        }
        else {
            // Any id other than 8 is refused with false, telling the caller that this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductDetail(@Nullable com.raldavik.raldavik.ui.activity.product.ProductDetailActivity productDetail) {
        // Setting the activity sets bit 0x8, which every mask in executeBindings includes. The
        // adapters, the decoration and all three LiveData are then looked up again on the next
        // pass. notifyPropertyChanged(8) informs listeners on this binding, and requestRebind
        // schedules executeBindings.
        this.mProductDetail = productDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered LiveData by its local slot, which is the slot number
     * passed to updateLiveDataRegistration in executeBindings. It returns true when a dirty bit
     * was set and a rebind is needed, and false for an unknown slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductDetailDiscount((androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.ProductDetailDiscount>) object, fieldId);
            case 1 :
                return onChangeProductDetailVMDetailLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeProductDetailVMProductDetail((androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.ProductDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData reports its changes with field id 0. For that id, bit 0x1 is set so the next pass
     * re-reads the discount; any other id is left unhandled.
     */
    private boolean onChangeProductDetailDiscount(androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.ProductDetailDiscount> ProductDetailDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: field id 0 sets bit 0x2 so the loading flag is re-read.
     */
    private boolean onChangeProductDetailVMDetailLoading(androidx.lifecycle.LiveData<java.lang.Boolean> productDetailVMDetailLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2: field id 0 sets bit 0x4 so the product texts and visibilities are
     * recomputed.
     */
    private boolean onChangeProductDetailVMProductDetail(androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.ProductDetail> productDetailVMProductDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Chooses its work by mask. For example, a discount change leaves only 0x1 set. 0x1 & 0x1f
     * passes; 0x18 fails, so the adapters are not re-read; the VM is fetched. 0x19 passes, so the
     * discount is re-read and the countdown visibility is rebound. 0x1a and 0x1c fail, so the
     * loading state and the product texts are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets a fresh
        // bit for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when a source is null: false for each visibility flag, null
        // for each text, and 0 for the sales quantity.
        boolean countdownViewVisible = false;
        java.lang.String productDetailUnitPrice = null;
        boolean productDetailHasOriginalPrice = false;
        com.raldavik.raldavik.ui.adapter.home.ProductListAdapter productDetailOMyRec = null;
        java.lang.Boolean productDetailVMDetailLoadingGetValue = null;
        androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.ProductDetail> productDetailVMProductDetail = null;
        com.raldavik.raldavik.data.bean.response.ProductDetail productDetailVMProductDetailGetValue = null;
        com.raldavik.raldavik.ui.activity.product.ProductDetailActivity productDetail = mProductDetail;
        java.lang.String productDetailOriginalPriceWithUnit = null;
        java.lang.String productDetailDiscountText2 = null;
        com.raldavik.raldavik.ui.adapter.product.ProductCouponAdapter productDetailOMyCoupon = null;
        androidx.lifecycle.LiveData<com.raldavik.raldavik.data.bean.response.ProductDetailDiscount> productDetailDiscount = null;
        com.raldavik.raldavik.widget.decoration.GridItemDecoration productDetailOMyDecor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> productDetailVMDetailLoading = null;
        java.lang.String productDetailTitle = null;
        com.raldavik.raldavik.data.bean.response.ProductDetailDiscount productDetailDiscountGetValue = null;
        java.lang.String productDetailSubtitle = null;
        boolean productDetailHasSubtitle = false;
        boolean productDetailShowZhFrom = false;
        com.raldavik.raldavik.viewmodel.product.ProductVM productDetailVM = null;
        boolean productDetailShowEnFrom = false;
        long productDetailSalesQuantity = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x18 is the activity bit plus the full-invalidate bit. The adapters and the item
            // decoration come straight from the activity, so they are re-read only when the
            // activity is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (productDetail != null) {
                        // read productDetail.recommendAdapter
                        productDetailOMyRec = productDetail.getRecommendProductAdapter();
                        // read productDetail.itemDecoration
                        productDetailOMyDecor = productDetail.getItemDecoration();
                        // read productDetail.couponAdapter
                        productDetailOMyCoupon = productDetail.getCouponAdapter();
                    }
            }
            // The VM is fetched on every pass, because each of the three LiveData reads below goes
            // through it.
            if (productDetail != null) {
                // read productDetail.productVM
                productDetailVM = productDetail.getVm();
            }


            if ((dirtyFlags & 0x19L) != 0) {

                    if (productDetailVM != null) {
                        // read productDetail.productVM.discount
                        productDetailDiscount = productDetailVM.getDiscount();
                    }
                    // Re-points local slot 0 at the current discount LiveData so its later changes
                    // come back through onFieldChange. When the activity or its VM is null, null
                    // is passed here.
                    updateLiveDataRegistration(0, productDetailDiscount);


                    // A null LiveData leaves productDetailDiscountGetValue null, which the check
                    // below turns into false.
                    if (productDetailDiscount != null) {
                        // read productDetail.productVM.discount.getValue()
                        productDetailDiscountGetValue = productDetailDiscount.getValue();
                    }

                    // the countdown is shown only while there is a flash sale
                    countdownViewVisible = productDetailDiscountGetValue != null && productDetailDiscountGetValue.getFlashSale() != null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (productDetailVM != null) {
                        // read productDetail.productVM.detailLoading
                        productDetailVMDetailLoading = productDetailVM.getDetailLoading();
                    }
                    // Slot 1 follows the loading flag. A null LiveData or a null value leaves
                    // productDetailVMDetailLoadingGetValue null, which safeUnbox later turns into
                    // false.
                    updateLiveDataRegistration(1, productDetailVMDetailLoading);


                    if (productDetailVMDetailLoading != null) {
                        // read productDetail.productVM.detailLoading.getValue()
                        productDetailVMDetailLoadingGetValue = productDetailVMDetailLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (productDetailVM != null) {
                        // read productDetail.productVM.productDetail
                        productDetailVMProductDetail = productDetailVM.getProductDetail();
                    }
                    // Slot 2 follows the product detail value itself.
                    updateLiveDataRegistration(2, productDetailVMProductDetail);


                    if (productDetailVMProductDetail != null) {
                        // read productDetail.productVM.productDetail.getValue()
                        productDetailVMProductDetailGetValue = productDetailVMProductDetail.getValue();
                    }


                    // All product fields keep their defaults until a product is present.
                    // unitPrice, isShowZhFrom and isShowEnFrom also receive the activity; it is
                    // non-null here, since the value could only be reached through its VM.
                    if (productDetailVMProductDetailGetValue != null) {
                        productDetailUnitPrice = productDetailVMProductDetailGetValue.unitPrice(productDetail);
                        productDetailOriginalPriceWithUnit = productDetailVMProductDetailGetValue.getOriginalPriceWithUnit();
                        productDetailHasOriginalPrice = productDetailVMProductDetailGetValue.getHasOriginalPrice();
                        productDetailSubtitle = productDetailVMProductDetailGetValue.getSubtitle();
                        productDetailShowZhFrom = productDetailVMProductDetailGetValue.isShowZhFrom(productDetail);
                        productDetailShowEnFrom = productDetailVMProductDetailGetValue.isShowEnFrom(productDetail);
                        productDetailTitle = productDetailVMProductDetailGetValue.getTitle();
                        productDetailHasSubtitle = productDetailVMProductDetailGetValue.getHasSubtitle();
                        productDetailSalesQuantity = productDetailVMProductDetailGetValue.getSalesQuantity();
                    }

                    // Formatted even when there is no product, using 0. For example, a sales
                    // quantity of 120 is passed as Long 120 to placeholder_product_sold. A
                    // quantity of 0 is still formatted but is hidden by the visibility call below.
                    productDetailDiscountText2 = this.discountText.getResources().getString(R.string.placeholder_product_sold, Long.valueOf(productDetailSalesQuantity));
            }
        }

        // Each write group uses the same mask as its read group above, so a view is only set from
        // a value that was re-read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapters.bindViewVisibility(this.countdownView, countdownViewVisible);
        }
        // In this group, soldCountText receives the title, discountText the formatted sold count,
        // couponText the original price with its unit, and returnText the subtitle.
        // reviewCountText and installmentText get only visibility, from isShowEnFrom and
        // isShowZhFrom.
        if ((dirtyFlags & 0x1cL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionText, productDetailUnitPrice);
                ViewBindingAdapters.bindViewVisibility(this.reviewCountText, productDetailShowEnFrom);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, productDetailOriginalPriceWithUnit);
                ViewBindingAdapters.bindViewVisibility(this.couponText, productDetailHasOriginalPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soldCountText, productDetailTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, productDetailDiscountText2);
                // Hidden when the quantity is 0, which is also the value used when there is no
                // product.
                ViewBindingAdapters.bindViewVisibility(this.discountText, productDetailSalesQuantity != 0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnText, productDetailSubtitle);
                ViewBindingAdapters.bindViewVisibility(this.returnText, productDetailHasSubtitle);
                ViewBindingAdapters.bindViewVisibility(this.installmentText, productDetailShowZhFrom);
        }
        // commentList is given the coupon adapter, and only recommendList gets the item
        // decoration.
        if ((dirtyFlags & 0x18L) != 0) {

            RecyclerViewBindingAdapters.bindRvAdapter(this.recommendList, productDetailOMyRec);
            RecyclerViewBindingAdapters.bindRvItemDecoration(this.recommendList, productDetailOMyDecor);
            RecyclerViewBindingAdapters.bindRvAdapter(this.commentList, productDetailOMyCoupon);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing loading value reaches
            // bindFinishLoading as false.
            SmartRefreshBindingAdapters.bindFinishLoading(this.refreshLayout, androidx.databinding.ViewDataBinding.safeUnbox(productDetailVMDetailLoadingGetValue));
        }
    }
    /**
     * Starts with every bit set. The field initializer runs before the constructor body, so
     * invalidateAll in the constructor replaces this with 0x10 before any binding runs.
     */
    private  long mDirtyFlags = -1L;
}

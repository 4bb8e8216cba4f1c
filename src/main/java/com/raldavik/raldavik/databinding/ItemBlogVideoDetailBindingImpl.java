/*
 * Fills the video detail page from a VideoDetail and a Context. Each setter stores its variable,
 * sets its dirty bit (0x1 for videoDetail, 0x2 for context) and requests a rebind. executeBindings
 * then snapshots and clears the bits and decides which views to refresh. Values that depend only
 * on the item (titles, prices, coupon code, product cover and visibility flags) update when bit
 * 0x1 or the invalidate bit 0x4 is set. Texts built with the context (share, like, collect,
 * comment, buy, coupon, scope) update when any of the three bits is set. Views located only by id,
 * such as the player and action buttons, are never written here.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindingAdapters;
import app.binding.ViewBindingAdapters;

import com.raldavik.townew.R;

public class ItemBlogVideoDetailBindingImpl extends ItemBlogVideoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 18 to 30 are located by resource id; slots 0 to 17 come from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.detail_player, 18);
        sViewsWithIds.put(R.id.close, 19);
        sViewsWithIds.put(R.id.cl_info, 20);
        sViewsWithIds.put(R.id.desc, 21);
        sViewsWithIds.put(R.id.iv_coupon, 22);
        sViewsWithIds.put(R.id.tv_grabbed, 23);
        sViewsWithIds.put(R.id.ll_right, 24);
        sViewsWithIds.put(R.id.like, 25);
        sViewsWithIds.put(R.id.comment, 26);
        sViewsWithIds.put(R.id.collect, 27);
        sViewsWithIds.put(R.id.share, 28);
        sViewsWithIds.put(R.id.cl_bottom, 29);
        sViewsWithIds.put(R.id.ll_ed_comment, 30);
    }
    /**
     * Slot 17 has no field in the abstract parent, so it is held privately. It shows the relation
     * count, and its visibility uses the same flag as relationText.
     */
    @NonNull
    private final TextView relationNumText;

    public ItemBlogVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 31 is the highest slot index used (30) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemBlogVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The position of each cast must line up with the parent constructor's parameter list. For
        // example, slot 0, the root, lands in bottomInfoLayout.
        super(bindingComponent, root, 0
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (com.raldavik.raldavik.widget.LikeView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.raldavik.raldavik.widget.EllipsizeTextView) bindings[21]
            , (com.raldavik.raldavik.widget.VideoPlayerView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (com.raldavik.raldavik.widget.LikeView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (com.raldavik.raldavik.widget.BorderFillTextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            );
        this.buyText.setTag(null);
        this.collectText.setTag(null);
        this.commentText.setTag(null);
        this.couponCode.setTag(null);
        this.couponText.setTag(null);
        this.couponLayout.setTag(null);
        this.coverImage.setTag(null);
        this.priceText.setTag(null);
        this.relationText.setTag(null);
        this.likeText.setTag(null);
        // Slot 17 is not passed to the parent constructor, so it is cast and stored here before
        // its tag is cleared.
        this.relationNumText = (android.widget.TextView) bindings[17];
        this.relationNumText.setTag(null);
        this.originalPriceText.setTag(null);
        this.productLayout.setTag(null);
        this.productTitle.setTag(null);
        this.bottomInfoLayout.setTag(null);
        this.scopeText.setTag(null);
        this.shareText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both masks, 0x7 and 0x5, so the first pass refreshes every
                // bound view even before any setter is called.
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
        // Variable id 3 is videoDetail and id 2 is context. Any other id leaves both fields
        // unchanged and returns false.
        if (3 == variableId) {
            setVideoDetail((com.raldavik.raldavik.data.bean.response.VideoDetail) variable);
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
    public void setVideoDetail(@Nullable com.raldavik.raldavik.data.bean.response.VideoDetail VideoDetail) {
        this.videoDetail = VideoDetail;
        synchronized(this) {
            // Bit 0x1 passes both masks, so a new item refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.context = Context;
        synchronized(this) {
            // Bit 0x2 passes only the 0x7 mask. A new context therefore rebuilds the context-based
            // texts and leaves titles, prices and visibility untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter running during the
            // pass sets a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringScopeText = null;
        boolean videoDetailIsShowProduct = false;
        com.raldavik.raldavik.data.bean.response.Product videoDetailProduct = null;
        com.raldavik.raldavik.data.bean.response.VideoDetail videoDetail = this.videoDetail;
        java.lang.String stringCouponText = null;
        java.lang.String videoDetailProductPriceWithUnit = null;
        java.lang.String stringShareText = null;
        java.lang.String stringBuyText = null;
        boolean videoDetailIsShowCoupon = false;
        com.raldavik.raldavik.data.bean.response.Coupon videoDetailCoupon = null;
        java.lang.String stringCollectText = null;
        java.lang.String videoDetailRelationNumText = null;
        android.content.Context context = this.context;
        java.lang.String videoDetailProductOriginalPriceWithUnit = null;
        boolean videoDetailIsShowOriginalPrice = false;
        java.lang.String stringCommentText = null;
        java.lang.String stringLikeText = null;
        java.lang.String videoDetailTitle = null;
        boolean videoDetailIsShowRelation = false;
        java.lang.String videoDetailCouponCode = null;
        java.lang.String coverImageUrl = null;
        java.lang.String videoDetailProductTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Reads used only by the 0x5 view block are skipped on a context-only pass (dirty =
            // 0x2), since those views are not rewritten then.
            if ((dirtyFlags & 0x5L) != 0) {
                if (videoDetail != null) {
                    // read videoDetail.isShowRelation
                    videoDetailIsShowRelation = videoDetail.isShowRelation();
                    // read videoDetail.relationNumText
                    videoDetailRelationNumText = videoDetail.getRelationNumText();
                    // read videoDetail.isShowProduct
                    videoDetailIsShowProduct = videoDetail.isShowProduct();
                    // read videoDetail.isShowCoupon
                    videoDetailIsShowCoupon = videoDetail.isShowCoupon();
                    // read videoDetail.title
                    videoDetailTitle = videoDetail.getTitle();
                }
            }


                // These reads run on every pass. Product and coupon feed both the item-only values
                // and the context-based texts. A null context is passed straight through to the
                // item's text methods.
                if (videoDetail != null) {
                    // read videoDetail.product
                    videoDetailProduct = videoDetail.getProduct();
                    // read videoDetail.coupon
                    videoDetailCoupon = videoDetail.getCoupon();
                    // read videoDetail.shareText(context)
                    stringShareText = videoDetail.shareText(context);
                    // read videoDetail.collectText(context)
                    stringCollectText = videoDetail.collectText(context);
                    // read videoDetail.likeText(context)
                    stringLikeText = videoDetail.likeText(context);
                    // read videoDetail.commentText(context)
                    stringCommentText = videoDetail.commentText(context);
                }
            // If videoDetail is null, product and coupon stay null. Every price, title, code and
            // cover is then null, and every visibility flag is false.
            if ((dirtyFlags & 0x5L) != 0) {
                if (videoDetailProduct != null) {
                    // read videoDetail.product.originalPriceWithUnit
                    videoDetailProductOriginalPriceWithUnit = videoDetailProduct.getOriginalPriceWithUnit();
                    // read videoDetail.product.cover
                    coverImageUrl = videoDetailProduct.getCover();
                    // read videoDetail.product.isShowOriginalPrice
                    videoDetailIsShowOriginalPrice = videoDetailProduct.isShowOriginalPrice();
                    // read videoDetail.product.priceWithUnit
                    videoDetailProductPriceWithUnit = videoDetailProduct.getPriceWithUnit();
                    // read videoDetail.product.title
                    videoDetailProductTitle = videoDetailProduct.getTitle();
                }
                // A null coupon only leaves the code text null. The coupon layout's visibility
                // still follows the item's isShowCoupon.
                if (videoDetailCoupon != null) {
                    // read videoDetail.coupon.code
                    videoDetailCouponCode = videoDetailCoupon.getCode();
                }
            }


                // Example: with dirty = 0x2 the 0x5 test above fails, so the product title and
                // price are not reread, but the buy text is rebuilt here with the new context.
                if (videoDetailProduct != null) {
                    // read videoDetail.product.buyText(context)
                    stringBuyText = videoDetailProduct.buyText(context);
                }
                if (videoDetailCoupon != null) {
                    // read videoDetail.coupon.scopeText(context)
                    stringScopeText = videoDetailCoupon.scopeText(context);
                    // read videoDetail.coupon.couponText(context)
                    stringCouponText = videoDetailCoupon.couponText(context);
                }
        }
        // Context-based texts are rewritten whenever any bit is set, including a context-only
        // change.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyText, stringBuyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectText, stringCollectText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, stringCommentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, stringCouponText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, stringLikeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scopeText, stringScopeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareText, stringShareText);
        }
        // These item-only views are skipped on a context-only pass. relationText gets only a
        // visibility flag, while relationNumText gets both its text and the same flag.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponCode, videoDetailCouponCode);
            ViewBindingAdapters.bindViewVisibility(this.couponLayout, videoDetailIsShowCoupon);
            ImageBindingAdapters.bindImageUrl(this.coverImage, coverImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, videoDetailProductPriceWithUnit);
            ViewBindingAdapters.bindViewVisibility(this.relationText, videoDetailIsShowRelation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationNumText, videoDetailRelationNumText);
            ViewBindingAdapters.bindViewVisibility(this.relationNumText, videoDetailIsShowRelation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, videoDetailProductOriginalPriceWithUnit);
            ViewBindingAdapters.bindViewVisibility(this.originalPriceText, videoDetailIsShowOriginalPrice);
            ViewBindingAdapters.bindViewVisibility(this.productLayout, videoDetailIsShowProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitle, videoDetailProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoDetailTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always reports no
        // change.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoDetail
        flag 1 (0x2L): context
        flag 2 (0x4L): null
        flag mapping end*/
}

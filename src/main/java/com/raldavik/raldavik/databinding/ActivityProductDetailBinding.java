/*
 * Holds typed handles to the views of the product-detail screen, plus the bindable
 * ProductDetailActivity that a subclass receives through setProductDetail. The constructor copies
 * each view argument into the field at the same position. The static inflate methods build the
 * activity_product_detail layout through the data-binding library and cast the result to this
 * type. Callers use these final fields to reach widgets such as the banner pager, the countdown
 * view, the description web view, and the recommendation and comment lists.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity;
import com.raldavik.raldavik.widget.BorderFillLinearLayout;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.HeaderView;
import com.raldavik.raldavik.widget.ProductDetailTabView;
import com.raldavik.raldavik.widget.RichTextWebView;
import com.raldavik.raldavik.widget.badge.BadgeView;
import com.raldavik.raldavik.widget.countdown.TitleCountdownView;
import com.raldavik.townew.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addOne;

  @NonNull
  public final TextView addCartButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final BorderFillTextView buyButton;

  @NonNull
  public final BadgeView cartBadge;

  /**
   * Typed as a plain View, so only View-level calls such as visibility changes work on it without
   * a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView collectedImage;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final TextView sellerNameText;

  @NonNull
  public final TitleCountdownView countdownView;

  @NonNull
  public final ConstraintLayout promotionLayout;

  @NonNull
  public final View promotionDivider;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final RichTextWebView descriptionWebView;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final ImageView topButton;

  @NonNull
  public final ConstraintLayout sellerLayout;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ConstraintLayout specLayout;

  @NonNull
  public final View specDivider;

  @NonNull
  public final View shippingDivider;

  /**
   * Held as a raw BannerViewPager with no type argument, so item types are not checked here.
   */
  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final BorderFillLinearLayout addToCartLayout;

  @NonNull
  public final ImageView navigationBorder;

  @NonNull
  public final ImageView wishIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView openClose;

  @NonNull
  public final LinearLayout openCloseLayout;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final ProductDetailTabView tabView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView soldCountText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ConstraintLayout recommendLayout;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final ImageView shareBorder;

  @NonNull
  public final ImageView shareNormal;

  @NonNull
  public final View loadingLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final ConstraintLayout specificationLayout;

  @NonNull
  public final TextView returnText;

  @NonNull
  public final ConstraintLayout guaranteeLayout;

  @NonNull
  public final TextView guaranteeText;

  @NonNull
  public final TextView installmentText;

  /**
   * Stored by a subclass through setProductDetail. The Bindable annotation marks it as a property
   * the data-binding library can report changes for.
   */
  @Bindable
  protected ProductDetailActivity mProductDetail;

  /**
   * Arguments arrive in a fixed positional order that the subclass must follow. Parameter names do
   * not always match the fields they fill, so the position, not the name, decides which view lands
   * in which field.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView priceText, ImageView mainImage, ImageView shareImage,
      ConstraintLayout bottomBar, BorderFillTextView buyButton, BadgeView cartBadge, View divider,
      ImageView backImage, TextView originalPriceText, ImageView favoriteImage, TextView sellerNameText,
      TitleCountdownView countdownView, ConstraintLayout promotionLayout, View promotionDivider,
      TextView promotionText, RichTextWebView descriptionWebView, LinearLayout reviewLayout,
      TextView reviewCountText, ImageView reviewAvatar, ConstraintLayout sellerLayout,
      HeaderView headerView, ConstraintLayout specLayout, View specDivider, View shippingDivider,
      BannerViewPager bannerPager, BorderFillLinearLayout addToCartLayout, ImageView videoIcon,
      ImageView wishIcon, NestedScrollView scrollView, TextView stockText, LinearLayout couponLayout,
      TextView couponText, TextView shippingText, ProductDetailTabView tabView, LinearLayout tabLayout,
      TextView soldCountText, LinearLayout actionLayout, TextView ratingText,
      ConstraintLayout recommendLayout, RecyclerView recommendList, SmartRefreshLayout refreshLayout,
      RecyclerView commentList, ImageView shopIcon, ImageView closeIcon, View bottomDivider,
      TextView discountText, TextView deliveryText, TextView serviceText, ConstraintLayout serviceLayout,
      TextView returnText, ConstraintLayout guaranteeLayout, TextView guaranteeText,
      TextView installmentText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The first four arguments, titleText, priceText, mainImage and shareImage, fill addOne,
    // addCartButton, backImage and closeIcon in that order.
    this.addOne = titleText;
    this.addCartButton = priceText;
    this.backImage = mainImage;
    this.closeIcon = shareImage;
    this.bottomBar = bottomBar;
    this.buyButton = buyButton;
    this.cartBadge = cartBadge;
    this.divider = divider;
    // The parameter named backImage fills favoriteIcon, because the field backImage was already
    // set from mainImage above. originalPriceText fills the TextView field collectedImage.
    this.favoriteIcon = backImage;
    this.collectedImage = originalPriceText;
    this.favoriteImage = favoriteImage;
    this.sellerNameText = sellerNameText;
    this.countdownView = countdownView;
    this.promotionLayout = promotionLayout;
    this.promotionDivider = promotionDivider;
    this.promotionText = promotionText;
    this.descriptionWebView = descriptionWebView;
    // reviewLayout fills descriptionLayout, and reviewAvatar fills topButton.
    this.descriptionLayout = reviewLayout;
    this.reviewCountText = reviewCountText;
    this.topButton = reviewAvatar;
    this.sellerLayout = sellerLayout;
    this.headerView = headerView;
    this.specLayout = specLayout;
    this.specDivider = specDivider;
    this.shippingDivider = shippingDivider;
    this.bannerPager = bannerPager;
    this.addToCartLayout = addToCartLayout;
    // videoIcon fills navigationBorder and scrollView fills nestedScrollView; stockText and
    // couponLayout then fill openClose and openCloseLayout.
    this.navigationBorder = videoIcon;
    this.wishIcon = wishIcon;
    this.nestedScrollView = scrollView;
    this.openClose = stockText;
    this.openCloseLayout = couponLayout;
    this.couponText = couponText;
    this.shippingText = shippingText;
    this.tabView = tabView;
    this.tabLayout = tabLayout;
    this.soldCountText = soldCountText;
    this.actionLayout = actionLayout;
    this.ratingText = ratingText;
    this.recommendLayout = recommendLayout;
    this.recommendList = recommendList;
    this.refreshLayout = refreshLayout;
    this.commentList = commentList;
    // shopIcon fills shareBorder, and the parameter closeIcon fills shareNormal, which is separate
    // from the closeIcon field set from shareImage. bottomDivider, typed as a plain View, fills
    // loadingLayout.
    this.shareBorder = shopIcon;
    this.shareNormal = closeIcon;
    this.loadingLayout = bottomDivider;
    this.discountText = discountText;
    this.deliveryText = deliveryText;
    this.serviceText = serviceText;
    // serviceLayout fills specificationLayout.
    this.specificationLayout = serviceLayout;
    this.returnText = returnText;
    this.guaranteeLayout = guaranteeLayout;
    this.guaranteeText = guaranteeText;
    this.installmentText = installmentText;
  }

  /**
   * Implemented by the concrete subclass, and the value may be null.
   */
  public abstract void setProductDetail(@Nullable ProductDetailActivity productDetail);

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil, so both forms build the same
    // layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false attach flag leave the root unattached, so the caller must attach
    // the returned root itself.
    return ((ActivityProductDetailBinding)inflateInternal(inflater, R.layout.activity_product_detail, null, false, bindingComponent));
  }
}

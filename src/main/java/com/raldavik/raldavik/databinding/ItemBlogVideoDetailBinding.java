/*
 * Declares the view handles and bindable variables for a video detail page. The page has a player,
 * a product card, a coupon block, like/collect/comment/share actions and several text fields. A
 * concrete subclass resolves the views and passes them to the constructor, which stores each one
 * in a public final field so callers can reach it without a lookup. The two bindable fields,
 * videoDetail and context, are set through the abstract setters. In the subclass in this package,
 * those setters mark the binding dirty and request a rebind.
 */
package com.raldavik.raldavik.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.raldavik.raldavik.data.bean.response.VideoDetail;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.EllipsizeTextView;
import com.raldavik.raldavik.widget.LikeView;
import com.raldavik.raldavik.widget.VideoPlayerView;

public abstract class ItemBlogVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final BorderFillTextView buyText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LikeView collectButton;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final ConstraintLayout couponLayout;

  /**
   * Shows the product cover; the subclass binds it from the product's cover URL, not from the
   * video's.
   */
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final EllipsizeTextView descText;

  /**
   * Located only by resource id in the subclass, so the binding pass never writes to it.
   */
  @NonNull
  public final VideoPlayerView playerView;

  @NonNull
  public final ImageView couponIcon;

  /**
   * Only its visibility is bound, from isShowRelation; the matching count text lives in a private
   * field of the subclass.
   */
  @NonNull
  public final TextView relationText;

  @NonNull
  public final LikeView likeButton;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final LinearLayout commentEditLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final TextView productTitle;

  /**
   * The subclass fills this from slot 0, the layout root, so it spans the whole page.
   */
  @NonNull
  public final ConstraintLayout bottomInfoLayout;

  @NonNull
  public final TextView scopeText;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareText;

  /**
   * Located by id only; no binding expression writes to it.
   */
  @NonNull
  public final BorderFillTextView grabbedText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the page data that the subclass's binding pass reads. It may be null, in which case the
   * views receive null texts and false visibility flags.
   */
  @Bindable
  protected VideoDetail videoDetail;

  /**
   * Handed by the subclass to the text-building methods of VideoDetail, Product and Coupon (share,
   * like, buy and coupon texts, among others).
   */
  @Bindable
  protected Context context;

  /**
   * The argument order must match the subclass's super call exactly. Many parameters share a type,
   * so a swapped pair still compiles but attaches the wrong view to a field.
   */
  protected ItemBlogVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BorderFillTextView buyText, ConstraintLayout bottomLayout, ConstraintLayout infoLayout,
      ImageView closeButton, LikeView collectButton, TextView collectText,
      LinearLayout commentLayout, TextView commentText, TextView couponCode, TextView couponText,
      ConstraintLayout couponLayout, RoundedImageView coverImage, TextView priceText,
      EllipsizeTextView descText, VideoPlayerView playerView, ImageView couponIcon,
      TextView relationText, LikeView likeButton, TextView likeText,
      LinearLayout commentEditLayout, LinearLayout rightLayout, TextView originalPriceText,
      ConstraintLayout productLayout, TextView productTitle, ConstraintLayout bottomInfoLayout,
      TextView scopeText, LinearLayout shareLayout, TextView shareText,
      BorderFillTextView grabbedText, TextView titleText) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyText = buyText;
    this.bottomLayout = bottomLayout;
    this.infoLayout = infoLayout;
    this.closeButton = closeButton;
    this.collectButton = collectButton;
    this.collectText = collectText;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.couponCode = couponCode;
    this.couponText = couponText;
    this.couponLayout = couponLayout;
    this.coverImage = coverImage;
    this.priceText = priceText;
    this.descText = descText;
    this.playerView = playerView;
    this.couponIcon = couponIcon;
    this.relationText = relationText;
    this.likeButton = likeButton;
    this.likeText = likeText;
    this.commentEditLayout = commentEditLayout;
    this.rightLayout = rightLayout;
    this.originalPriceText = originalPriceText;
    this.productLayout = productLayout;
    this.productTitle = productTitle;
    this.bottomInfoLayout = bottomInfoLayout;
    this.scopeText = scopeText;
    this.shareLayout = shareLayout;
    this.shareText = shareText;
    this.grabbedText = grabbedText;
    this.titleText = titleText;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setVideoDetail(@Nullable VideoDetail videoDetail);

  /**
   * The implementation sets dirty bit 0x2. A context change alone refreshes only the texts built
   * with the context.
   */
  public abstract void setContext(@Nullable Context context);
}

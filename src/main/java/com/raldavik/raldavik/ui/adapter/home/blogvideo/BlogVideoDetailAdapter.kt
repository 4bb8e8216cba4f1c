/*
 * Binds each VideoDetail into a full-screen video item and forwards the user's taps to nullable
 * callbacks that the host assigns. On every bind, convert configures the player, the coupon button
 * state and the like/collect toggles, and wires click listeners that capture the current item. The
 * like and collect handlers change the item's state and counts in place before notifying the host.
 * Like changes are also broadcast on EventHub with id 9. Each created view holder separately
 * subscribes to EventHub id 16, which shows the overlay layouts again; this requires the adapter's
 * context to be a LifecycleOwner.
 */
package com.raldavik.raldavik.ui.adapter.home.blogvideo

import android.annotation.SuppressLint
import android.graphics.Paint
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.VideoDetail
import com.raldavik.raldavik.databinding.ItemBlogVideoDetailBinding
import com.raldavik.raldavik.ext.addImageFormatParams
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.setVisibleOrGone
import com.raldavik.raldavik.ext.visible
import com.bumptech.glide.Glide
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.townew.R
import app.events.EventHub

/**
 * Each row is bound from one VideoDetail through the ItemBlogVideoDetailBinding data binding for
 * item_blog_video_detail.
 */
class BlogVideoDetailAdapter :
    BaseQuickAdapter<VideoDetail, BaseDataBindingHolder<ItemBlogVideoDetailBinding>>(R.layout.item_blog_video_detail) {

    /**
     * 点赞
     */
    var likeCallback: ((id: Int) -> Unit)? = null

    /**
     * 评论
     */
    var commentCallback: ((item: VideoDetail) -> Unit)? = null

    /**
     * 购买
     */
    var buyCallback: ((item: VideoDetail) -> Unit)? = null

    /**
     * 收藏
     */
    var collectCallback: ((id: Int) -> Unit)? = null

    /**
     * 分享
     */
    var shareCallback: ((item: VideoDetail) -> Unit)? = null

    /**
     * 关闭
     */
    var dismissCallback: (() -> Unit)? = null

    /**
     * 详情
     */
    var detailCallback: ((item: VideoDetail) -> Unit)? = null

    /**
     * 跳转到商品
     */
    var productCallback: ((id: String) -> Unit)? = null

    /**
     * 领取优惠
     */
    var couponCallback: ((itemId: String, index: Int) -> Unit)? = null

    /**
     * Runs on every bind, so each listener set here is replaced on rebind and always refers to the
     * item currently shown in the holder.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun convert(
        holder: BaseDataBindingHolder<ItemBlogVideoDetailBinding>,
        item: VideoDetail
    ) {
        holder.dataBinding?.apply {
            setVideoDetail(item)
            setContext(this@BlogVideoDetailAdapter.context)
            shareLayout.setVisibleOrGone(true)
            // Plain assignment replaces every existing paint flag with strike-through alone,
            // rather than adding it to them.
            originalPriceText.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG

            descText.setOriginText(item.description)

            val coupon = item.coupon
            // A null coupon takes the else branch, so the button is enabled and shows the grab
            // text even when there is nothing to grab.
            if (coupon?.grabbed == true) {
                grabbedText.isEnabled = false
                grabbedText.setText(R.string.stores_discount_coupon_grabbed)
                grabbedText.setNormalColor(ContextCompat.getColor(this@BlogVideoDetailAdapter.context, R.color.color_c5cee0))
                grabbedText.updateBackground()
            } else {
                grabbedText.isEnabled = true
                grabbedText.setText(R.string.stores_discount_coupon_grab)
                grabbedText.setNormalColor(skin.support.content.res.SkinCompatResources.getColor(this@BlogVideoDetailAdapter.context, R.color.global_themeColor))
                grabbedText.updateBackground()
            }
            // The position is read when the tap happens, not at bind time; when the item has no
            // coupon, the tap does nothing.
            grabbedText.setOnSingleClick {
                item.coupon?.let { currentCoupon ->
                    couponCallback?.invoke(currentCoupon.id.toString(), holder.layoutPosition)
                }
            }

            // A logged-out user always sees the heart unliked, whatever the item's own state.
            if (LoginStatusManager.instance.isLoggedIn()) {
                likeButton.isLiked = item.isLiked()
            } else {
                likeButton.isLiked = false
            }
            // Unlike the like button, the collect state is shown without checking login.
            collectButton.isLiked = item.isCollectd()

            // category 4 is the player option category
            val videoOptionModel = ArrayList<com.shuyu.gsyvideoplayer.model.VideoOptionModel>()
            videoOptionModel.add(
                com.shuyu.gsyvideoplayer.model.VideoOptionModel(
                    4, "enable-accurate-seek", 1
                )
            )
            // The option list is set on the shared GSYVideoManager singleton before setUp, so it
            // applies to the manager as a whole rather than to this one view.
            com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setOptionModelList(videoOptionModel)

            playerView.apply {
                setUp(item.resource, true, null)
                val imageView = ImageView(this@BlogVideoDetailAdapter.context)
                Glide.with(this@BlogVideoDetailAdapter.context).load(item.cover.addImageFormatParams()).into(imageView)
                thumbImageView = imageView
                setAutoFullWithSize(true)
                isLooping = true
                setPlayTag("BlogVideoDetailAdapter")
                setPlayPosition(itemCount + 1)
                setIsTouchWiget(false)
                // Only progress changes made by the user hide the info and right overlays;
                // setOnStopTrackingTouch below brings them back.
                setOnProgressChanged { isUser, _ ->
                    if (isUser) {
                        infoLayout.gone()
                        rightLayout.gone()
                    }
                }
                setOnStopTrackingTouch {
                    infoLayout.visible()
                    rightLayout.visible()
                }

                // Double-tap can only like, never unlike. The Boolean setLike sets the flag and
                // the Int setLike sets the count, so a count of 10 becomes 11, and Triple(id, 1,
                // 11) is posted.
                this.setOnDoubleClick {
                    if (likeButton.isLiked.not()) {
                        item.setLike(true)
                        likeButton.isLiked = true
                        item.setLike(item.getLike() + 1)
                        likeText.text = item.likeText(this@BlogVideoDetailAdapter.context)
                        likeCallback?.invoke(item.id)
                        EventHub.getInstance().post(
                            9,
                            Triple(item.id, 1, item.getLike())
                        )
                    }
                }
            }
            relationText.setOnSingleClick {
                detailCallback?.invoke(item)
            }
            productLayout.setOnSingleClick {
                item.product?.id?.let { productid -> productCallback?.invoke(productid) }
            }
            // Toggling adds or removes one from the count after setting the flag, e.g. 5 unliked
            // to liked gives 6 and posts Triple(id, 1, 6), while liked to unliked gives 4 and
            // posts 0 as the middle value.
            likeButton.setOnLikeCheckedListener {
                item.setLike(it)
                if (it) {
                    item.setLike(item.getLike() + 1)
                } else {
                    item.setLike(item.getLike() - 1)
                }
                likeText.text = item.likeText(this@BlogVideoDetailAdapter.context)
                likeCallback?.invoke(item.id)
                EventHub.getInstance().post(
                    9,
                    Triple(item.id, if (it) 1 else 0, item.getLike())
                )
            }
            commentLayout.setOnSingleClick { commentCallback?.invoke(item) }
            // Tapping commentEditLayout invokes buyCallback, not commentCallback.
            commentEditLayout.setOnSingleClick { buyCallback?.invoke(item) }
            // The host is notified before the login check, even when logged out. When logged out,
            // the button is reset to unliked and the collect count is left unchanged.
            collectButton.setOnLikeCheckedListener {
                collectCallback?.invoke(item.id)
                if (LoginStatusManager.instance.isLoggedIn()) {
                    item.setCollect(it)
                    if (it) {
                        item.setCollect(item.getCollect() + 1)
                    } else {
                        item.setCollect(item.getCollect() - 1)
                    }
                    collectText.text = item.collectText(this@BlogVideoDetailAdapter.context)
                } else {
                    collectButton.isLiked = false
                }
            }
            shareLayout.setOnSingleClick { shareCallback?.invoke(item) }
            closeButton.setOnSingleClick { dismissCallback?.invoke() }
        }
    }

    /**
     * Runs once per created holder, not per bind, so the subscription stays with the holder across
     * rebinds and ends with the context's lifecycle. If the context is not a LifecycleOwner, the
     * cast throws.
     */
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<ItemBlogVideoDetailBinding>,
        viewType: Int
    ) {
        viewHolder.dataBinding?.apply {
            EventHub.getInstance()
                .observe(this@BlogVideoDetailAdapter.context as LifecycleOwner)
                .withIds(16)
                .subscribe { _ ->
                    infoLayout.visible()
                    // Event id 16 also reveals bottomLayout, which the seek handlers in convert
                    // never hide or show.
                    rightLayout.visible()
                    bottomLayout.visible()
                }
        }
    }

    companion object
}

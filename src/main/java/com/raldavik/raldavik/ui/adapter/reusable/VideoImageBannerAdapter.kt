/*
 * Shows Media items as video or image banner pages, choosing by each item's own viewType. Type 333
 * inflates the image layout and loads the URL into a full-size image, while any other type uses
 * the video layout. Video pages set up the player with the URL, hide its back and fullscreen
 * buttons and load a thumbnail from the same URL. activePlayers holds the player bound last, and
 * that set is posted to EventHub as event 6.
 */
package com.raldavik.raldavik.ui.adapter.reusable

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.binding.ImageBindingAdapters
import app.events.EventHub
import com.raldavik.raldavik.data.bean.response.Media
import com.raldavik.raldavik.databinding.ItemImageBannerBinding
import com.raldavik.raldavik.databinding.ItemVideoBannerBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.townew.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class VideoImageBannerAdapter(private val context: Context) :
    BaseBannerAdapter<Media>() {

    /**
     * Nullable because a failed binding adds a null player; after each video bind the set holds
     * one entry.
     */
    private val activePlayers = mutableSetOf<StandardGSYVideoPlayer?>()
    override fun bindData(
        holder: BaseViewHolder<Media>,
        data: Media,
        position: Int,
        pageStyle: Int
    ) {
        val viewType = getItemViewType(position)
        // A viewType other than 222 or 333 gets the video layout from getLayoutId but is not bound
        // here.
        when (viewType) {
            222 -> {// video
                val bind = DataBindingUtil.bind<ItemVideoBannerBinding>(holder.itemView)
                bind?.videoPlayer?.setUp(
                    data.url,
                    true,
                    null
                )

                bind?.videoPlayer?.backButton.gone()
                bind?.videoPlayer?.fullscreenButton.gone()

                val imageView = ImageView(context)
                bind?.videoPlayer?.thumbImageView = imageView
                ImageBindingAdapters.bindThumbImage(
                    imageView,
                    data.url
                )

                // Releasing before clearing stops the earlier player, so binding a new video page
                // stops the one bound before it.
                activePlayers.forEach { it?.release() }
                activePlayers.clear()
                activePlayers.add(bind?.videoPlayer)
                EventHub.getInstance().post(
                    6,
                    activePlayers
                )
            }

            333 -> {
                DataBindingUtil.bind<ItemImageBannerBinding>(holder.itemView)?.let { bind ->
                    bind.bannerImage?.apply {
                        // -1 is MATCH_PARENT for both sides, so the image fills the page whatever
                        // its ratio.
                        layoutParams = ConstraintLayout.LayoutParams(-1, -1)
                        ImageBindingAdapters.bindImageUrl(this, data.url)
                    }
                }
            }
        }
    }

    override fun getLayoutId(viewType: Int) = when (viewType) {
        333 -> R.layout.item_image_banner
        else -> R.layout.item_video_banner
    }

    override fun getViewType(position: Int): Int {
        // mList is the banner's data list; the item's viewType picks both the layout and the
        // binding branch.
        return mList[position].viewType
    }
}

/*
 * Binds search result videos to rows and sizes each cover image as if two fit across the screen.
 * Taps are reported through onVideoClick.
 */
package com.raldavik.raldavik.ui.adapter.home.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.SearchVideo
import com.raldavik.raldavik.databinding.ItemSearchVideoBinding
import com.raldavik.raldavik.ext.adjustImageHeight
import com.raldavik.raldavik.ext.dpToPx
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.townew.R

class SearchVideoAdapter : BaseQuickAdapter<SearchVideo, BaseDataBindingHolder<ItemSearchVideoBinding>>(
    R.layout.item_search_video
) {

    private companion object {
        private const val SPAN_COUNT = 2
    }

    var onVideoClick: ((SearchVideo) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemSearchVideoBinding>, item: SearchVideo) {
        holder.dataBinding?.apply {
            video = item
            val spanCount = SPAN_COUNT
            // Measured again on every bind rather than cached.
            val screenWidth = ScreenMetrics(context).widthPixels
            // Half the screen minus three times 2.dpToPx(), in integer pixels: with a 1080 px
            // screen and a value of 6, 540 - 18 = 522.
            val itemWidth = screenWidth / spanCount - 2.dpToPx() * 3
            image.adjustImageHeight(item.cover, itemWidth)
            rootLayout.setOnSingleClick {
                onVideoClick?.invoke(item)
            }
        }
    }
}

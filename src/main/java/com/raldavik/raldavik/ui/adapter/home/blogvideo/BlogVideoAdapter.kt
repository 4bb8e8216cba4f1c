/*
 * Binds each BlogVideo into a list cell. It shows or hides the like and title views, sizes the
 * cover to a half-width column, and forwards taps. A like toggle changes the item in place and
 * refreshes the count text. It then calls likeChangedListener with the item id and posts the
 * source, id and new state through EventHub.
 */
package com.raldavik.raldavik.ui.adapter.home.blogvideo

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.BlogVideo
import com.raldavik.raldavik.databinding.ItemBlogVideoBinding
import com.raldavik.raldavik.ext.adjustImageHeight
import com.raldavik.raldavik.ext.dpToPx
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.townew.R
import app.events.EventHub

class BlogVideoAdapter(private val isShowLikeCount: Boolean? = true, private val source: String) :
    BaseQuickAdapter<BlogVideo, BaseDataBindingHolder<ItemBlogVideoBinding>>(R.layout.item_blog_video) {
    private companion object

    var itemClickListener: ((BlogVideo) -> Unit)? = null
    var likeChangedListener: ((Int) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemBlogVideoBinding>,
        item: BlogVideo
    ) {
        holder.dataBinding?.run {
            this.blogVideo = item
            // A null isShowLikeCount counts as false and hides both views.
            if (isShowLikeCount == true) {
                likeView.visible()
                titleText.visible()
            } else {
                likeView.gone()
                titleText.gone()
            }
            // Target width is half the screen minus three times 2.dpToPx(); with a 1080px screen
            // and 6 from dpToPx, that is 540 - 18 = 522.
            coverImage.adjustImageHeight(
                item.cover,
                ScreenMetrics(context).widthPixels / 2 - 2.dpToPx() * 3
            )
            // Only the value 1 counts as liked.
            likeView.isLiked = item.isLike == 1
            rootLayout.setOnSingleClick {
                itemClickListener?.invoke(item)
            }
            likeView.setOnLikeCheckedListener {
                item.apply {
                    // Writing to the item keeps the toggle when the cell is bound again, because
                    // the code above reads isLike from the item.
                    isLike = if (it) 1 else 0
                    if (it) {
                        like++
                    } else {
                        like--
                    }
                    likeCountText.text = item.likeText()
                    likeChangedListener?.invoke(id)
                    EventHub.getInstance().post(
                        8,
                        Triple(source, id, if (it) 1 else 0)
                    )
                }
            }
        }
    }
}

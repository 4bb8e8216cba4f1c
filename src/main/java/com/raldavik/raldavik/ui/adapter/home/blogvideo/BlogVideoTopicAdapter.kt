/*
 * Shows blog video topics and keeps one of them highlighted. Each bind styles the row from the
 * item's isSelected flag. A click moves that flag within the backing list, rebinds the old and new
 * rows, and then reports the new topic through onTopicSelected. The list items hold the selection
 * state, and the views only mirror it.
 */
package com.raldavik.raldavik.ui.adapter.home.blogvideo

import androidx.core.content.ContextCompat
import skin.support.content.res.SkinCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.BlogVideoTopic
import com.raldavik.raldavik.databinding.ItemBlogVideoTopicBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.townew.R

class BlogVideoTopicAdapter : BaseQuickAdapter<BlogVideoTopic, BaseDataBindingHolder<ItemBlogVideoTopicBinding>>(R.layout.item_blog_video_topic) {

    /**
     * Called after both rows are refreshed; when null, a click only moves the highlight.
     */
    var onTopicSelected: ((BlogVideoTopic) -> Unit)? = null

    // Position of the topic that was selected before the latest click
    private var selectedPosition: Int? = null

    override fun convert(holder: BaseDataBindingHolder<ItemBlogVideoTopicBinding>, item: BlogVideoTopic) {
        holder.dataBinding?.apply {
            topicName.text = item.name
            // A null flag counts as unselected.
            val isSelected = item.isSelected == true

            if (isSelected) {
                bottomLine.visible()
                topicName.setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
            } else {
                bottomLine.gone()
                topicName.setTextColor(ContextCompat.getColor(context, R.color.color_8f9bb3))
            }

            topicLayout.setOnSingleClick {
                // Clicking the topic that is already selected does nothing, so the callback does
                // not fire again.
                if (item.isSelected == true) return@setOnSingleClick
                data.forEachIndexed { index, t ->
                    if (t.isSelected == true) {
                        selectedPosition = index
                        t.isSelected = false
                    }
                }
                item.isSelected = true
                notifyItemChanged(holder.layoutPosition)
                selectedPosition?.let { notifyItemChanged(it) }
                onTopicSelected?.invoke(item)
            }
        }
    }
}

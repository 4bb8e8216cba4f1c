/*
 * Binds each Comment to its row layout. A tap on the row's selfLabel is reported through
 * onCommentClick as the comment id and the row's current layout position.
 */
package com.raldavik.raldavik.ui.adapter.content

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Comment
import com.raldavik.raldavik.databinding.ItemCommentBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.townew.R

class CommentAdapter: BaseQuickAdapter<Comment, BaseDataBindingHolder<ItemCommentBinding>>(R.layout.item_comment){
    var onCommentClick: ((id: Int, position: Int) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemCommentBinding>, item: Comment) {
        holder.dataBinding?.apply {
            comment = item
        }
        // The listener is set again on every bind, so a recycled row reports the item it is
        // showing now. Nothing happens while onCommentClick is null.
        holder.dataBinding?.selfLabel?.setOnSingleClick {
            onCommentClick?.invoke(item.id,holder.layoutPosition)
        }
    }
}

/*
 * Shows each shortcut's title in a row. Tapping the row's title container passes that title string
 * to titleClickListener, and the list data is left unchanged.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.FitUpRecommendLists
import com.raldavik.raldavik.databinding.ItemNoteShortcutBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.townew.R

/**
 *  desc：捷径列表
 */

class OrderShortcutAdapter :
    BaseQuickAdapter<FitUpRecommendLists, BaseDataBindingHolder<ItemNoteShortcutBinding>>(R.layout.item_note_shortcut) {

    var titleClickListener: ((String) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemNoteShortcutBinding>,
        item: FitUpRecommendLists
    ) {

        holder.dataBinding?.apply {

            title.text = item.title
            titleContainer.setOnSingleClick {
                // Only the title text is passed, not the item, and a null listener ignores the
                // tap.
                titleClickListener?.invoke(item.title)
            }
        }
    }
}

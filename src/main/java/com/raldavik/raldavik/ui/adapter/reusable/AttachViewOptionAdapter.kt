/*
 * Shows AttachViewOption rows, tinting checked options with the skin theme colour and the rest
 * grey. While binding, convert remembers the position of the last checked row in selectedPosition.
 * A tap calls onItemClick first, then unchecks every item, checks the tapped one and refreshes
 * both the remembered row and the tapped row.
 */
package com.raldavik.raldavik.ui.adapter.reusable

import androidx.core.content.ContextCompat
import skin.support.content.res.SkinCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.AttachViewOption
import com.raldavik.raldavik.databinding.ItemAttachViewOptionBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.townew.R

class AttachViewOptionAdapter :
    BaseQuickAdapter<AttachViewOption, BaseDataBindingHolder<ItemAttachViewOptionBinding>>(R.layout.item_attach_view_option) {

    private var selectedPosition: Int? = null
    var onItemClick: ((AttachViewOption) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemAttachViewOptionBinding>, item: AttachViewOption) {
        holder.dataBinding?.option = item
        // 更新选中状态
        if (item.isChecked) {
            holder.dataBinding?.label?.setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
            // Set only while binding a checked row and not reset when an item is unchecked, so it
            // holds the position of the checked row bound most recently.
            selectedPosition = holder.layoutPosition
        } else {
            holder.dataBinding?.label?.setTextColor(ContextCompat.getColor(context, R.color.color_8f9bb3))
        }

        holder.dataBinding?.root?.setOnSingleClick {
            // 调用外部点击回调
            onItemClick?.invoke(item)

            // 更新当前选中状态
            data.forEach { it.isChecked = false }
            item.isChecked = true
            // Redraws the previously checked row so it turns grey; it is skipped when no checked
            // row has been bound yet.
            selectedPosition?.let {
                notifyItemChanged(it)
            }
            notifyItemChanged(holder.layoutPosition)
        }
    }

    private companion object
}

/*
 * Shows each BottomMenu as an item_menu row styled by its isSelected flag, with a badge driven by
 * badgeNumber. A tap clears the selection across data, marks the tapped item, refreshes both rows
 * and then calls selectListener, so the listener sees the new state.
 */
package com.raldavik.raldavik.ui.adapter.home

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.BottomMenu
import com.raldavik.raldavik.databinding.ItemMenuBinding
import com.raldavik.raldavik.ext.checkRange
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.townew.R

class MenuAdapter : BaseQuickAdapter<BottomMenu, BaseDataBindingHolder<ItemMenuBinding>>(R.layout.item_menu) {
    /**
     * Called with the tapped item after the selection flags and rows are updated; when null, a tap
     * still moves the selection.
     */
    var selectListener: ((BottomMenu) -> Unit)? = null
    override fun convert(holder: BaseDataBindingHolder<ItemMenuBinding>, item: BottomMenu) {
        holder.dataBinding?.bottomMenu = item
        holder.dataBinding?.context = context
        item.apply {
            if (isSelected) {
                holder.dataBinding?.textTitle?.let { applySelectedStyle(it) }
                holder.dataBinding?.textSubtitle?.let { applySelectedStyle(it) }
            } else {
                holder.dataBinding?.textTitle?.let { applyNormalStyle(it) }
                holder.dataBinding?.textSubtitle?.let { applyNormalStyle(it) }
            }
        }
        holder.dataBinding?.container?.setOnSingleClick {
            // Ends as the index of the last selected item found, or stays null when nothing was
            // selected, in which case no old row is refreshed.
            var number: Int? = null
            data.forEachIndexed { i, menu ->
                if (menu.isSelected) {
                    number = i
                    menu.isSelected = false
                }
            }
            number?.let { notifyItemChanged(it) }
            item.isSelected = true
            // layoutPosition is read at click time, so the refresh targets the row's current place
            // rather than where it was bound.
            notifyItemChanged(holder.layoutPosition)
            selectListener?.invoke(item)
        }
        // checkRange picks one branch: a count of zero or less hides the badge, a mid-range count
        // shows the number itself, and a larger count shows the text checkRange passes in.
        item.badgeNumber.checkRange(
            onNonPositive = {
                holder.dataBinding?.badgeView.gone()
            },
            between0AndNumber = {
                holder.dataBinding?.badgeView.visible()
                holder.dataBinding?.badgeView?.badge?.setBadgeText("${item.badgeNumber}")
            },
            moreThanNumber = {
                holder.dataBinding?.badgeView.visible()
                holder.dataBinding?.badgeView?.badge?.setBadgeText(it)
            })
    }

    //设置正常的样式
    private fun applyNormalStyle(view: TextView?) {
        view?.setTextAppearance(R.style.MenuTextColor)
    }

    //设置选中状态字体样式
    private fun applySelectedStyle(view: TextView?) {
        view?.setTextAppearance(R.style.MenuSelectColor)
    }
}

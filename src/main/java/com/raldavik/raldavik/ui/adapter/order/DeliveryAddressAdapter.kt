/*
 * Lists pickup addresses, drawing a check mark, a default tag and text colours from each Pickup's
 * isChecked flag and isOutOfRange() result. Only rows where isOutOfRange() is true get a visible,
 * enabled check; on the other rows the check is invisible and disabled. Tapping the check makes
 * that item the single checked one, redraws all rows and reports its id through onPickupChecked.
 * Tapping the edit icon reports the id as a string through onAddressEdit.
 */
package com.raldavik.raldavik.ui.adapter.order

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Pickup
import com.raldavik.raldavik.databinding.ItemDeliveryAddressBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.invisible
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

/**
 * 配送地址列表适配器
 */
class DeliveryAddressAdapter :
    BaseQuickAdapter<Pickup, BaseDataBindingHolder<ItemDeliveryAddressBinding>>(R.layout.item_delivery_address) {

    var onPickupChecked: ((Int?) -> Unit)? = null
    var onAddressEdit: ((String) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemDeliveryAddressBinding>, item: Pickup) {
        holder.dataBinding?.item = item

        if (item.isChecked == true) {
            holder.dataBinding?.tvCheck?.setText(R.string.icon_font_round_checked_true)
            holder.dataBinding?.tvCheck?.setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
        } else {
            holder.dataBinding?.tvCheck?.setText(R.string.icon_font_round_checked_false)
            holder.dataBinding?.tvCheck?.setTextColor(ContextCompat.getColor(context, R.color.color_c5cee0))
        }
        if (item.isOutOfRange()) {
            // 超出范围
            holder.dataBinding?.defaultTag.gone()
            holder.dataBinding?.tvCheck.visible()
            holder.dataBinding?.tvCheck?.isEnabled = true
            holder.dataBinding?.tvAddress?.setTextColor(context.getColor(R.color.color_252a2d))
        } else {
            // 未超出范围
            // The default tag goes on the first in-range item of the data list.
            if (data.firstOrNull { !it.isOutOfRange() } === item) {
                // 只在第一个未超出范围项上显示
                holder.dataBinding?.defaultTag.visible()
            } else {
                holder.dataBinding?.defaultTag.gone()
            }
            holder.dataBinding?.tvCheck.invisible()
            holder.dataBinding?.tvCheck?.isEnabled = false
            holder.dataBinding?.tvAddress?.setTextColor(context.getColor(R.color.color_8f9bb3))
        }

        holder.dataBinding?.ivEdit?.setOnSingleClick {
            onAddressEdit?.invoke(item.id.toString())
        }

        holder.dataBinding?.tvCheck?.setOnSingleClick {
            // 单选逻辑：先取消所有项
            data.forEach { it.isChecked = false }
            // Every flag was just cleared above, so this always yields true, and tapping the
            // checked row again keeps it checked.
            item.isChecked = item.isChecked != true
            notifyDataSetChanged()
            // The callback runs after the redraw has been requested, so the flags are already
            // updated when it fires.
            onPickupChecked?.invoke(item.id)
        }
    }
}

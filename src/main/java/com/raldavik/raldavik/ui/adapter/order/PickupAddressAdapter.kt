/*
 * Lists pickup addresses with the selection held in each item's isChecked. A checked item shows a
 * theme-coloured check glyph and the others a grey empty glyph. Tapping a row reports the item to
 * addressSelectListener and, if it was not already checked, moves the check to it and rebinds the
 * list.
 */
package com.raldavik.raldavik.ui.adapter.order

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.PickUpAddress
import com.raldavik.raldavik.databinding.ItemPickUpAddressBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.townew.R

/**
 *  desc：自提地址列表
 */
class PickupAddressAdapter : BaseQuickAdapter<PickUpAddress, BaseDataBindingHolder<ItemPickUpAddressBinding>>(R.layout.item_pick_up_address) {

    var addressSelectListener: ((PickUpAddress) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemPickUpAddressBinding>, item: PickUpAddress) {

        holder.dataBinding?.apply {

            this.pickUpAddress = item
        }

        // A null isChecked is drawn as unchecked.
        if (item.isChecked == true) {
            holder.dataBinding?.checkIcon?.setText(R.string.icon_font_round_checked_true)
            holder.dataBinding?.checkIcon?.setTextColor(ContextCompat.getColor(context, R.color.global_themeColor))
        } else {
            holder.dataBinding?.checkIcon?.setText(R.string.icon_font_round_checked_false)
            holder.dataBinding?.checkIcon?.setTextColor(ContextCompat.getColor(context, R.color.color_c5cee0))
        }

        holder.dataBinding?.container?.setOnSingleClick {

            // The listener fires before any flag changes, even when the already checked row is
            // tapped again.
            addressSelectListener?.invoke(item)
            // Any item not already checked passes here, including one whose isChecked is
            // null, so it becomes checked like the listener reports.
            if (item.isChecked != true) {
                data.forEach {
                    it.isChecked = false
                }
                item.isChecked = true
                // A full rebind is needed so that the previously checked row redraws its empty
                // glyph.
                notifyDataSetChanged()
            }
        }
    }
}

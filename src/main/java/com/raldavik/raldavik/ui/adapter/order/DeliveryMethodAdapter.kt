/*
 * Lists delivery methods as selectable chips with at most one Method checked. Each bind wires the
 * tap handler, then styles tvMethod from the item's isChecked flag. A checked item gets theme
 * fill, stroke and text with the px_15 radius; any other item gets light grey with the px_12
 * radius. A tap reports the method through onMethodSelected. When the tap changes the selection,
 * it clears every flag, sets this one and redraws the whole list.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Method
import com.raldavik.raldavik.databinding.ItemNewDeliveryMethodBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

/**
 * 配送方式选择适配器
 *
 * 选中态：浅主色填充 + 主色描边与文字；未选中态：浅灰填充与描边
 */
class DeliveryMethodAdapter :
    BaseQuickAdapter<Method, BaseDataBindingHolder<ItemNewDeliveryMethodBinding>>(
        R.layout.item_new_delivery_method
    ) {

    var onMethodSelected: ((Method) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemNewDeliveryMethodBinding>,
        item: Method
    ) {
        holder.dataBinding?.let { binding ->
            binding.item = item
            binding.methodLayout.setOnSingleClick {
                // The method is reported on every tap, before any flag changes, including taps on
                // the method that is already checked.
                onMethodSelected?.invoke(item)
                // Only an explicit false starts a selection change. A null flag fires the callback
                // but leaves all flags as they are, even though the row is styled as unchecked.
                if (item.isChecked == false) {
                    data.forEach { it.isChecked = false }
                    item.isChecked = true
                    notifyDataSetChanged()
                }
            }

            if (item.isChecked == true) {
                binding.tvMethod.setNormalColor(
                    SkinCompatResources.getColor(binding.tvMethod.context, R.color.global_themeDisableColor)
                )
                binding.tvMethod.setStroke(
                    R.dimen.px_1, SkinCompatResources.getColor(binding.tvMethod.context, R.color.global_themeColor)
                )
                binding.tvMethod.setTextColor(SkinCompatResources.getColor(binding.tvMethod.context, R.color.global_themeColor))
                binding.tvMethod.setCornerRadius(R.dimen.px_15)
                binding.tvMethod.updateBackground()
            } else {
                binding.tvMethod.setNormalColor(
                    SkinCompatResources.getColor(binding.tvMethod.context, R.color.color_f7f9fc)
                )
                binding.tvMethod.setStroke(
                    R.dimen.px_1, SkinCompatResources.getColor(binding.tvMethod.context, R.color.color_f7f9fc)
                )
                binding.tvMethod.setTextColor(
                    SkinCompatResources.getColor(binding.tvMethod.context, R.color.color_99252a2d)
                )
                binding.tvMethod.setCornerRadius(R.dimen.px_12)
                binding.tvMethod.updateBackground()
            }
        }
    }
}

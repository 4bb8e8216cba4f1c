/*
 * Shows delivery time slots with one DeliveryTime checked at a time. Each row's label comes from
 * DeliveryTimeFormatter.formatInterval, using the item's start and end times, the allDay value
 * given at construction and the adapter context. Checked rows get a theme-coloured border, a light
 * theme fill and theme text; other rows get a white border and fill with grey text. A tap reports
 * the slot through onIntervalSelected. Then, if the slot was not already checked, it moves the
 * check to that slot.
 */
package com.raldavik.raldavik.ui.adapter.order

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.DeliveryTime
import com.raldavik.raldavik.databinding.ItemLocalDistriticsTimeBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

/**
 * 配送时间段选择适配器
 *
 * @param allDay 传给 [DeliveryTimeFormatter] 用于格式化时间段
 */
class DeliveryTimeIntervalAdapter(
    private val allDay: Int
) : BaseQuickAdapter<DeliveryTime, BaseDataBindingHolder<ItemLocalDistriticsTimeBinding>>(
    R.layout.item_local_distritics_time
) {

    private companion object

    var onIntervalSelected: ((DeliveryTime) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemLocalDistriticsTimeBinding>, item: DeliveryTime) {
        holder.dataBinding?.let { binding ->
            binding.tvTime.text = DeliveryTimeFormatter.formatInterval(
                item.startTime,
                item.endTime,
                allDay,
                context
            )
            if (item.isChecked) {
                binding.borderLayout.run {
                    setBorder(R.dimen.px_1, SkinCompatResources.getColor(context, R.color.global_themeColor))
                    setNormalColor(SkinCompatResources.getColor(context, R.color.global_themeDisableColor))
                    applyBackground()
                }

                binding.tvTime.setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
            } else {
                binding.borderLayout.run {
                    setBorder(R.dimen.px_1, SkinCompatResources.getColor(context, R.color.white))
                    setNormalColor(SkinCompatResources.getColor(context, R.color.white))
                    applyBackground()
                }
                binding.tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_c5cee0))
            }

            binding.borderLayout.setOnSingleClick {
                onIntervalSelected?.invoke(item)
                if (!item.isChecked) {
                    // Only rows whose flag changes are rebound, so clearing the old slot and
                    // setting the tapped one costs two notifyItemChanged calls, and == decides the
                    // match.
                    data.forEachIndexed { i, it ->
                        if (it.isChecked) {
                            it.isChecked = false
                            notifyItemChanged(i)
                        }
                        if (it == item) {
                            it.isChecked = true
                            notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }
}

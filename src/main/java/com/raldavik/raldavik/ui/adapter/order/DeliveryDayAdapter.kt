/*
 * Renders a row of delivery days and keeps one DeliveryDate checked at a time. The allDay flag
 * given at construction picks between two palettes for the checked and unchecked looks of the
 * border layout, the day text and the day background. A tap first reports the tapped day through
 * onDaySelected. Then, if that day was not already checked, it moves the check to it and rebinds
 * only the rows whose flag changed.
 */
package com.raldavik.raldavik.ui.adapter.order

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.DeliveryDate
import com.raldavik.raldavik.databinding.ItemLocalDistriticsDayBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

/**
 * 送达日期选择适配器
 *
 * @param allDay 是否为全天配送模式，影响文字/背景/边框颜色
 */
class DeliveryDayAdapter(
    private val allDay: Boolean
) : BaseQuickAdapter<DeliveryDate, BaseDataBindingHolder<ItemLocalDistriticsDayBinding>>(
    R.layout.item_local_distritics_day
) {

    private companion object

    var onDaySelected: ((DeliveryDate) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemLocalDistriticsDayBinding>, item: DeliveryDate) {
        holder.dataBinding?.let { binding ->
            binding.item = item

            // Four styles come from isChecked crossed with allDay. Each one sets the border, the
            // fill and the dayLayout background, so a recycled row drops the previous item's look.
            if (item.isChecked) {
                if (allDay) {
                    binding.borderLayout.run {
                        setBorder(R.dimen.px_1, SkinCompatResources.getColor(context, R.color.global_themeColor))
                        setNormalColor(SkinCompatResources.getColor(context, R.color.global_themeDisableColor))
                        applyBackground()
                    }
                    binding.dayLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    binding.borderLayout.run {
                        setBorder(R.dimen.px_1, SkinCompatResources.getColor(context, R.color.white))
                        setNormalColor(SkinCompatResources.getColor(context, R.color.white))
                        applyBackground()
                    }
                    binding.tvDay.setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
                    binding.dayLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

                }
            } else {
                if (allDay) {
                    binding.borderLayout.run {
                        setBorder(R.dimen.px_1, SkinCompatResources.getColor(context, R.color.white))
                        setNormalColor(SkinCompatResources.getColor(context, R.color.white))
                        applyBackground()
                    }
                    binding.tvDay.setTextColor(ContextCompat.getColor(context, R.color.color_c5cee0))
                    binding.dayLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    binding.borderLayout.run {
                        setBorder(R.dimen.px_1, SkinCompatResources.getColor(context, R.color.color_f7f9fc))
                        setNormalColor(SkinCompatResources.getColor(context, R.color.color_f7f9fc))
                        applyBackground()
                    }
                    binding.tvDay.setTextColor(ContextCompat.getColor(context, R.color.color_c5cee0))
                    binding.dayLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f7f9fc))
                }
            }

            binding.dayLayout.setOnSingleClick {
                // The callback fires on every tap, even on a day that is already checked. It fires
                // before the flags change, so a listener reading data still sees the old
                // selection.
                onDaySelected?.invoke(item)
                if (!item.isChecked) {
                    // For [d0 checked, d1, d2] and a tap on d2, d0 is cleared and position 0 is
                    // rebound, then d2 is set and position 2 is rebound, while d1 is left
                    // untouched.
                    data.forEachIndexed { i, it ->
                        if (it.isChecked) {
                            it.isChecked = false
                            notifyItemChanged(i)
                        }
                        // Matching uses ==, so the item's equals() decides, and any other entry
                        // equal to the tapped one would be checked as well.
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

/*
 * Binds each Coupon to a coupon-choice list row by setting its check icon, a validity-time text
 * and a two-color background, all derived from the coupon's fields. Available coupons get a
 * single-click handler that toggles selection. The checked flag is stored on the Coupon objects in
 * the adapter's data, so it survives rebinding. Each change is reported through onCouponSelected,
 * with null meaning nothing is chosen. Unavailable rows are greyed out and have their click
 * listener removed.
 */
package com.raldavik.raldavik.ui.adapter.product

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.databinding.ItemChooseCouponBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.raldavik.raldavik.widget.SplitRoundDrawable
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

class ChooseCouponAdapter :
    BaseQuickAdapter<Coupon, BaseDataBindingHolder<ItemChooseCouponBinding>>(R.layout.item_choose_coupon) {

    /**
     * The setter is private, so callers assign this through setOnCouponSelectedListener. While it
     * is null, selection changes still happen but nobody is notified.
     */
    var onCouponSelected: ((Coupon?) -> Unit)? = null
        private set

    fun setOnCouponSelectedListener(onCouponSelected: ((Coupon?) -> Unit)?) {
        this.onCouponSelected = onCouponSelected
    }

    override fun convert(holder: BaseDataBindingHolder<ItemChooseCouponBinding>, item: Coupon) {
        holder.dataBinding?.item = item
        holder.dataBinding?.context = context

        // Both branches set both the glyph and the color, so a recycled holder never keeps the
        // previous row's checked look.
        if (item.isChecked) {
            holder.dataBinding?.checkIcon?.setText(R.string.icon_font_round_checked_true)
            holder.dataBinding?.checkIcon?.setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
        } else {
            holder.dataBinding?.checkIcon?.setText(R.string.icon_font_round_checked_false)
            holder.dataBinding?.checkIcon?.setTextColor(ContextCompat.getColor(context, R.color.color_c5cee0))
        }

        // Without an end time, only the four start fields (date, time, weekday, month) are passed.
        // Otherwise eight arguments are passed: those four for startsAt, then the same four for
        // endsAt. In both cases nothing is written when startsAt is null.
        if (item.endsAt == null) {
            item.startsAt?.let { startsAt ->
                holder.dataBinding?.timeText?.text = String.format(
                    context.getString(R.string.placeholder_mycoupons_time_null),
                    DeliveryTimeFormatter.formatDate(startsAt),
                    DeliveryTimeFormatter.formatTime(startsAt),
                    DeliveryTimeFormatter.formatWeekday(startsAt),
                    DeliveryTimeFormatter.formatMonth(startsAt),
                )
            }
        } else {
            item.startsAt?.let { startsAt ->
                holder.dataBinding?.timeText?.text = String.format(
                    context.getString(R.string.placeholder_mycoupons_time),
                    DeliveryTimeFormatter.formatDate(startsAt),
                    DeliveryTimeFormatter.formatTime(startsAt),
                    DeliveryTimeFormatter.formatWeekday(startsAt),
                    DeliveryTimeFormatter.formatMonth(startsAt),
                    DeliveryTimeFormatter.formatDate(item.endsAt),
                    DeliveryTimeFormatter.formatTime(item.endsAt),
                    DeliveryTimeFormatter.formatWeekday(item.endsAt),
                    DeliveryTimeFormatter.formatMonth(item.endsAt),
                )
            }
        }

        // isAvailable decides both the color pair and whether the row reacts to taps.
        if (item.isAvailable()) {
            holder.dataBinding?.container?.background = holder.dataBinding?.container
                ?.let {
                    SplitRoundDrawable.createBuilder(it)
                        .setLeftColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
                        .setRightColor(SkinCompatResources.getColor(context, R.color.global_complementaryColor))
                        .setBottomLeftRadius(false)
                        .setBottomRightRadius(false)
                        .setBottomScale(1f)
                        .setTopScale(1 / 3f)
                        .build()
                }
            holder.dataBinding?.checkIcon?.isEnabled = true
            // Tapping a checked coupon unchecks it and reports null. Tapping an unchecked one
            // makes it the sole selection.
            holder.dataBinding?.couponLayout?.setOnSingleClick { _ ->
                if (item.isChecked) {
                    item.isChecked = false
                    // layoutPosition is read at click time, so it reflects the row's current place
                    // in the list.
                    notifyItemChanged(holder.layoutPosition)
                    onCouponSelected?.invoke(null)
                } else {
                    // Only one coupon may be checked at a time
                    var originCheckedPosition: Int? = null
                    // Every checked coupon in data is cleared, but originCheckedPosition keeps
                    // only the last index found. For example, if rows 1 and 3 were checked, only
                    // row 3 is refreshed here.
                    data.forEachIndexed { index, bigintCoupon ->
                        if (bigintCoupon.isChecked) {
                            originCheckedPosition = index
                            bigintCoupon.isChecked = false
                        }
                    }
                    if (originCheckedPosition != null) {
                        // The !! is needed because the var is captured and changed inside the
                        // lambda, which prevents a smart cast.
                        notifyItemChanged(originCheckedPosition!!)
                    }
                    // The tapped coupon is checked only after the clearing loop, so the loop
                    // cannot undo it.
                    item.isChecked = true
                    notifyItemChanged(holder.layoutPosition)
                    onCouponSelected?.invoke(item)
                }
            }
        } else {
            holder.dataBinding?.container?.background = holder.dataBinding?.container
                ?.let {
                    SplitRoundDrawable.createBuilder(it)
                        .setLeftColor(SkinCompatResources.getColor(context, R.color.color_a6b3cf))
                        .setRightColor(SkinCompatResources.getColor(context, R.color.color_c6cfe1))
                        .setBottomLeftRadius(false)
                        .setBottomRightRadius(false)
                        .setBottomScale(1f)
                        .setTopScale(1 / 3f)
                        .build()
                }
            holder.dataBinding?.checkIcon?.isEnabled = false
            // This drops any listener left over from when this holder last showed an available
            // coupon.
            holder.dataBinding?.couponLayout?.setOnClickListener(null)
        }
    }
}

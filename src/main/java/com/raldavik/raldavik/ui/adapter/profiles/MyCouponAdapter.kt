/*
 * Binds each Coupon row in a list whose status string is fixed at construction and sets the look
 * of every row: the action button's text and background, and a two-colour card background built
 * with SplitRoundDrawable. The validity text comes from startsAt and, when present, endsAt,
 * formatted through DeliveryTimeFormatter. Taps on the action button reach onUseClickListener only
 * in the unused list.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.databinding.ItemMyCouponsBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.raldavik.raldavik.widget.SplitRoundDrawable
import skin.support.content.res.SkinCompatResources
import com.raldavik.townew.R

/**
 * status is matched against "used", "unused" and "expired". Any other value leaves the button and
 * card as the layout or an earlier bound item left them, and it also blocks the use callback.
 */
class MyCouponAdapter(private val status: String) : BaseQuickAdapter<Coupon, BaseDataBindingHolder<ItemMyCouponsBinding>>(R.layout.item_my_coupons) {

    /**
     * Receives the coupon id. The check is on the adapter's status, not the coupon's, so a
     * scheduled coupon in the unused list fires it too.
     */
    var onUseClickListener: ((Int) -> Unit)? = null

    companion object {

    }

    override fun convert(holder: BaseDataBindingHolder<ItemMyCouponsBinding>, item: Coupon) {
        holder.dataBinding?.coupon = item
        holder.dataBinding?.context = context

        // Without an end date, the shorter placeholder takes only the four start parts. With one,
        // the longer placeholder takes the four start parts followed by the same four for endsAt.
        // If startsAt is null, timeText is not set in either case.
        if (item.endsAt == null) {
            item.startsAt?.let { startTime ->
                holder.dataBinding?.timeText?.text =
                    String.format(context.getString(R.string.placeholder_mycoupons_time_null),
                        DeliveryTimeFormatter.formatDate(startTime),
                        DeliveryTimeFormatter.formatTime(startTime),
                        DeliveryTimeFormatter.formatMonthDay(startTime),
                        DeliveryTimeFormatter.formatWeekday(startTime))
            }
        } else {
            item.startsAt?.let { startTime ->
                holder.dataBinding?.timeText?.text =
                    String.format(context.getString(R.string.placeholder_mycoupons_time),
                        DeliveryTimeFormatter.formatDate(startTime),
                        DeliveryTimeFormatter.formatTime(startTime),
                        DeliveryTimeFormatter.formatMonthDay(startTime),
                        DeliveryTimeFormatter.formatWeekday(startTime),
                        DeliveryTimeFormatter.formatDate(item.endsAt),
                        DeliveryTimeFormatter.formatTime(item.endsAt),
                        DeliveryTimeFormatter.formatMonthDay(item.endsAt),
                        DeliveryTimeFormatter.formatWeekday(item.endsAt),
                        )
            }
        }

        holder.dataBinding?.actionButton?.setOnSingleClick {
            if (status == "unused") {
                onUseClickListener?.invoke(item.id)
            }
        }

        // Used and expired share the same grey card colours and grey button shape and differ only
        // in the button text; unused uses the theme and complementary colours instead.
        when (status) {
            "used" -> {
                holder.dataBinding?.actionButton?.setText(R.string.common_used)
                holder.dataBinding?.actionButton?.setBackgroundResource(R.drawable.shape_c5cee0_r4)
                holder.dataBinding?.cardLayout?.apply {
                    // Colours are looked up through SkinCompatResources with the adapter's
                    // context, so the card follows the active skin. Every branch passes the same
                    // builder settings, and only the two colours change.
                    background = SplitRoundDrawable
                        .createBuilder(this)
                        .setLeftColor(SkinCompatResources.getColor(this@MyCouponAdapter.context, R.color.color_a6b3cf))
                        .setRightColor(SkinCompatResources.getColor(this@MyCouponAdapter.context, R.color.color_c6cfe1))
                        .setBottomLeftRadius(false)
                        .setBottomRightRadius(false)
                        .setBottomScale(1f)
                        .setTopScale(1f / 3f)
                        .build()
                }
            }
            "unused" -> {
                // Inside the unused list, the coupon's own status picks the button. Active shows
                // the use text with no background, and scheduled shows the not-yet-valid text on
                // the grey shape. Any other value keeps whatever text and background the button
                // already had.
                when (item.status) {
                    "active" -> {
                        holder.dataBinding?.actionButton?.setText(R.string.mycoupons_use_now)
                        holder.dataBinding?.actionButton?.background = null
                    }
                    "scheduled" -> {
                        holder.dataBinding?.actionButton?.setText(R.string.mycoupons_not_yet_valid)
                        holder.dataBinding?.actionButton?.setBackgroundResource(R.drawable.shape_c5cee0_r4)
                    }
                }
                holder.dataBinding?.cardLayout?.apply {
                    background = SplitRoundDrawable
                        .createBuilder(this)
                        .setLeftColor(SkinCompatResources.getColor(this@MyCouponAdapter.context, R.color.global_themeColor))
                        .setRightColor(SkinCompatResources.getColor(this@MyCouponAdapter.context, R.color.global_complementaryColor))
                        .setBottomLeftRadius(false)
                        .setBottomRightRadius(false)
                        .setBottomScale(1f)
                        .setTopScale(1f / 3f)
                        .build()
                }
            }
            "expired" -> {
                holder.dataBinding?.actionButton?.setText(R.string.mycoupons_expired)
                holder.dataBinding?.actionButton?.setBackgroundResource(R.drawable.shape_c5cee0_r4)
                holder.dataBinding?.cardLayout?.apply {
                    background = SplitRoundDrawable
                        .createBuilder(this)
                        .setLeftColor(SkinCompatResources.getColor(this@MyCouponAdapter.context, R.color.color_a6b3cf))
                        .setRightColor(SkinCompatResources.getColor(this@MyCouponAdapter.context, R.color.color_c6cfe1))
                        .setBottomLeftRadius(false)
                        .setBottomRightRadius(false)
                        .setBottomScale(1f)
                        .setTopScale(1f / 3f)
                        .build()
                }
            }
        }
    }

}

/*
 * Shows Coupon items in item_my_coupons rows, with a validity text formatted from startsAt and
 * endsAt and a grab button whose state follows grabbed. A coupon that is not grabbed gets a
 * two-color split border and a click handler that sends the row position and coupon to
 * clickListener. Taps do nothing while clickListener is null.
 */
package com.raldavik.raldavik.ui.adapter.stores

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.databinding.ItemMyCouponsBinding
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.raldavik.raldavik.widget.SplitRoundDrawable
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

class ProductCouponAdapter :
    BaseQuickAdapter<Coupon, BaseDataBindingHolder<ItemMyCouponsBinding>>(
        R.layout.item_my_coupons, null
    ) {

    /**
     * Gets the holder's layoutPosition at tap time and the coupon bound to that row.
     */
    var clickListener: ((index: Int, item: Coupon) -> Unit)? = null


    /**
     * Builds the border for the given view with the theme color on the left and the complementary
     * color on the right, read through SkinCompatResources so the active skin's colors are used.
     * The bottom corners are not rounded, the top scale is 1/3 and the bottom scale is 1.
     */
    private fun buildBorder(view: View): SplitRoundDrawable {
        return SplitRoundDrawable.createBuilder(view)
            .setLeftColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
            .setRightColor(SkinCompatResources.getColor(context, R.color.global_complementaryColor))
            .setBottomLeftRadius(false)
            .setBottomRightRadius(false)
            .setBottomScale(1f)
            .setTopScale(1 / 3f)
            .build()
    }
    override fun convert(
        holder: BaseDataBindingHolder<ItemMyCouponsBinding>,
        item: Coupon
    ) {

        holder.dataBinding?.item = item
        holder.dataBinding?.context = context

        // Validity period: start only when there is no end date, otherwise start and end
        if (item.endsAt == null && item.startsAt != null) {
            // The four placeholder arguments are the start's day, month, year and time, in that
            // order.
            item?.let {
                holder.dataBinding?.timeText?.text = String.format(context.getString(R.string.placeholder_mycoupons_time_null),
                    it.startsAt?.let { it1 -> DeliveryTimeFormatter.formatDay(it1) }, it.startsAt?.let { it1 -> DeliveryTimeFormatter.formatMonth(it1) }, it.startsAt?.let { it1 -> DeliveryTimeFormatter.formatYear(it1) }, it.startsAt?.let { it1 -> DeliveryTimeFormatter.formatTime(it1) })
            }
        }else if(item.startsAt!=null){
            // This branch is reached only when both dates are present, and it passes eight
            // arguments: the start's day, month, year and time, then the same for the end. With no
            // startsAt, neither branch runs and timeText keeps whatever text it already had.
            item?.let {
                holder.dataBinding?.timeText?.text = String.format(context.getString(R.string.placeholder_mycoupons_time),
                    it.startsAt?.let { it1 -> DeliveryTimeFormatter.formatDay(it1) }, it.startsAt?.let { it1 -> DeliveryTimeFormatter.formatMonth(it1) }, it.startsAt?.let { it1 -> DeliveryTimeFormatter.formatYear(it1) }, it.startsAt?.let { it1 -> DeliveryTimeFormatter.formatTime(it1) }
                    ,it.endsAt?.let { it1 -> DeliveryTimeFormatter.formatDay(it1) }, it.endsAt?.let { it1 -> DeliveryTimeFormatter.formatMonth(it1) }, it.endsAt?.let { it1 -> DeliveryTimeFormatter.formatYear(it1) }, it.endsAt?.let { it1 -> DeliveryTimeFormatter.formatTime(it1) })
            }
        }

        // grabbed is nullable, so null is handled the same as false and the grab button stays
        // enabled.
        if ( item.grabbed == true) {
            holder.dataBinding?.grabButton?.isEnabled = false
            holder.dataBinding?.container?.setBackgroundResource(R.drawable.coupons_ic_background_gray)
            holder.dataBinding?.grabButton?.setText(R.string.stores_discount_coupon_grabbed)
            holder.dataBinding?.grabButton?.setBackgroundResource(R.drawable.shape_c5cee0_r4)
        } else {
            // Enabled, text and background are set in both branches because the holder may have
            // shown a grabbed coupon before.
            holder.dataBinding?.grabButton?.isEnabled = true
            // The position is read when the tap happens, so it matches the row's current place;
            // item is the coupon captured at this bind.
            holder.dataBinding?.grabButton?.setOnSingleClick {
                clickListener?.invoke(holder.layoutPosition,item)
            }
            holder.dataBinding?.container?.apply {
                background = buildBorder(this)
            }
            holder.dataBinding?.grabButton?.setText(R.string.stores_discount_coupon_grab)
            holder.dataBinding?.grabButton?.background = null
        }
    }
}

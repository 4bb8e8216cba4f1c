/*
 * Binds each order product row: the item goes onto the binding, the amount is struck through, and
 * the redeem control cetPayFee is shown or hidden from the constructor flag and the voucher
 * counts. Its dot colour and the redeemed label depend on whether every voucher is counted.
 * Tapping cetPayFee opens ScannerActivity from the hosting activity. Tapping tvBuy hands the item
 * to itemClickListener.
 */
package com.raldavik.raldavik.ui.adapter.order

import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.OrderProductList
import com.raldavik.raldavik.databinding.ItemOrderProductBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.setOnSingleClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.activity.profiles.ScannerActivity
import com.raldavik.townew.R

/**
 *  desc：订单中的产品列表
 */

class OrderProductAdapter(private val showRedeemed: Boolean? = false) :
    BaseQuickAdapter<OrderProductList, BaseDataBindingHolder<ItemOrderProductBinding>>(R.layout.item_order_product) {

    /**
     * Set by the owner; while null, buy taps do nothing.
     */
    var itemClickListener: ((OrderProductList) -> Unit)? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemOrderProductBinding>,
        item: OrderProductList
    ) {

        holder.dataBinding?.apply {

            this.orderProduct = item
            // Assigning flags replaces the paint's flags with strike-through alone, so the amount
            // is drawn crossed out.
            tvAmount.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG

            // showRedeemed is nullable, and null takes the same path as false, hiding cetPayFee.
            // With true, an allVoucherCount of 0 hides it and 3 shows it.
            if (showRedeemed == true) {
                if (item?.allVoucherCount == 0) {
                    cetPayFee.gone()
                } else {
                    cetPayFee.visible()
                }
            } else {
                cetPayFee.gone()
            }
            // Example: 3 of 3 vouchers gives grey dots and the "all" label, while 1 of 3 gives
            // theme-coloured dots and a label formatted from "1" and "3". This runs even when
            // cetPayFee is hidden.
            if (item.allVoucherCount == item.voucherCount) {
                cetPayFee.setDotTextColor(ContextCompat.getColor(context, R.color.color_c5cee0)).initDots()
                tvRedeemed.text = context.getString(R.string.order_all)
            } else {
                cetPayFee.setDotTextColor(ContextCompat.getColor(context, R.color.global_themeColor)).initDots()
                tvRedeemed.text =
                    context.getString(R.string.placeholder_common_slash_dollar, item.voucherCount.toString(), item.allVoucherCount.toString())
            }

            cetPayFee.setOnSingleClick {
                // The cast requires the adapter's context to be a FragmentActivity; any other
                // context throws ClassCastException.
                ScannerActivity.start(context as FragmentActivity)
            }

            tvBuy.setOnSingleClick {
                itemClickListener?.invoke(item)
            }

        }
    }
}

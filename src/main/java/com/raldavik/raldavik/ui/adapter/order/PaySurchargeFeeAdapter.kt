/*
 * Shows surcharge text for each payment. "google_pay" and "credit_card" get separate domestic and
 * rest-of-world lines, and every other type gets one total line.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Payment
import com.raldavik.raldavik.databinding.ItemSurchargeFeeBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.townew.R

/**
 *  desc：支付费用列表
 */
class PaySurchargeFeeAdapter : BaseQuickAdapter<Payment, BaseDataBindingHolder<ItemSurchargeFeeBinding>>(R.layout.item_surcharge_fee) {
    override fun convert(holder: BaseDataBindingHolder<ItemSurchargeFeeBinding>, item: Payment) {
        holder.dataBinding?.apply {

            this.payment = item
            // Each branch sets the visibility of all three text views, so a recycled holder keeps
            // no lines from the other case.
            if (item.type == "google_pay" || item.type == "credit_card") {
                tvTotalSurcharge.gone()
                tvDomestic.visible()
                tvRestOfWorld.visible()
                tvDomestic.text = item.domesticText(context, item.type)
                tvRestOfWorld.text = item.restOfWorldText(context, item.type)
            } else {
                tvDomestic.gone()
                tvRestOfWorld.gone()
                tvTotalSurcharge.visible()
                // The single total line reuses the domestic text built for this payment type.
                tvTotalSurcharge.text = item.domesticText(context, item.type)
            }
        }
    }
}

/*
 * Binds each payment list entry to its row purely through data binding, so the layout decides what
 * is shown. The adapter adds no click handling and keeps no state of its own.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.PaymentList
import com.raldavik.raldavik.databinding.ItemPaymentListBinding
import com.raldavik.townew.R

/**
 *  desc：支付列表
 */

class PaymentListAdapter : BaseQuickAdapter<PaymentList, BaseDataBindingHolder<ItemPaymentListBinding>>(R.layout.item_payment_list) {
    override fun convert(holder: BaseDataBindingHolder<ItemPaymentListBinding>, item: PaymentList) {

        holder.dataBinding?.apply {
            this.paymentList = item
        }
    }
}

/*
 * Binds each OrderRefundDetail row into item_refund_detail through data binding, leaving all
 * display logic to the layout's own expressions.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.OrderRefundDetail
import com.raldavik.raldavik.databinding.ItemRefundDetailBinding
import com.raldavik.townew.R

class RefundDetailAdapter : BaseQuickAdapter<OrderRefundDetail, BaseDataBindingHolder<ItemRefundDetailBinding>>(R.layout.item_refund_detail) {
    override fun convert(holder: BaseDataBindingHolder<ItemRefundDetailBinding>, item: OrderRefundDetail) {
        holder.dataBinding?.apply {
            refundDetail = item
            // The layout takes the adapter's context as its own variable, next to the refund
            // detail.
            context = this@RefundDetailAdapter.context
        }
    }

}

/*
 * Shows each Discounts entry as a row of item_settle_auto_coupon by handing it to the layout's
 * discount variable, with no logic of its own.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.raldavik.data.bean.response.Discounts
import com.raldavik.raldavik.databinding.ItemSettleAutoCouponBinding
import com.raldavik.townew.R

class SettleAutoCouponAdapter : BaseQuickAdapter<Discounts, BaseDataBindingHolder<ItemSettleAutoCouponBinding>>(R.layout.item_settle_auto_coupon) {
    override fun convert(holder: BaseDataBindingHolder<ItemSettleAutoCouponBinding>, item: Discounts) {
        // When the holder has no binding, nothing is set for the row.
        holder.dataBinding?.apply {
            discount = item
        }
    }
}

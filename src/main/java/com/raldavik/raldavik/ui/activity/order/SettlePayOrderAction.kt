/*
 * Submits payment for a created order by passing its orderId to payVM.submitPayment.
 */
package com.raldavik.raldavik.ui.activity.order

import com.raldavik.raldavik.data.bean.response.AddOrder

class SettlePayOrderAction(
    private val activity: SettleActivity,
    private val order: AddOrder,
) : () -> Unit {
    override fun invoke() {
        activity.payVM.submitPayment(order.orderId)
    }
}

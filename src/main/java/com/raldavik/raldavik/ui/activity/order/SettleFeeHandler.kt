/*
 * Stores each incoming fee in activity.note, and applies it through the two fee actions only when
 * project is true.
 */
package com.raldavik.raldavik.ui.activity.order

class SettleFeeHandler(private val activity: SettleActivity) : (String, Boolean) -> Unit {
    override fun invoke(fee: String, project: Boolean) {
        // The restore actions later reapply this stored value.
        activity.note = fee
        if (project) {
            activity.routeBySettleType(
                SettleFeeDeliveryAction(activity, fee),
                SettleFeeExpressAction(activity, fee),
            )
        }
    }
}

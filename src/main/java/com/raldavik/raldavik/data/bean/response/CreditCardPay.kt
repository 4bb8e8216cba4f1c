/*
 * Holds a card-payment response, and next uses its type to decide where the user goes from the
 * current activity. "3ds" hands payInfo to ThreeDSActivity, and "token" opens
 * PaymentResultActivity as a success for the order.
 */
package com.raldavik.raldavik.data.bean.response

import android.app.Activity
import com.raldavik.raldavik.ui.activity.order.PaymentResultActivity
import com.raldavik.raldavik.ui.activity.order.ThreeDSActivity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCardPay(
    val type: String?,
    @Json(name = "pay_info") val payInfo: ThreeDS?,
    @Json(name = "order_id") val orderId: String?,
    @Json(name = "pay_code") val payCode: String?,
    val amount: String?,
) {
    /**
     * A null or unrecognised type does nothing and leaves the activity open.
     */
    fun next(activity: Activity) {
        when (type) {
            "3ds" -> {
                payInfo?.let {
                    ThreeDSActivity.start(activity, it)
                }
                // The activity is finished even when payInfo is null, in which case no new screen
                // is started.
                activity.finish()
            }

            "token" -> {
                // Without an orderId nothing is started and the activity stays open.
                orderId?.let {
                    PaymentResultActivity.start(activity, "SUCCESS", it)
                    activity.finish()
                }
            }
        }
    }
}

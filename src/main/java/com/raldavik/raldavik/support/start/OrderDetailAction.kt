/*
 * Opens an order's detail screen for the order_id parameter, marking the source as
 * FROM_CLICK_PUSH.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity

/**
 * 跳转到订单详情
 */
internal class OrderDetailAction(private val context: Context, private val parameters: Map<String, String>): StartCallback {

    override fun run(action: (StartCallback) -> Unit) {
        // Signed-out users go to the main screen instead; a signed-in user with no order_id gets
        // no screen, yet super.run runs in every case.
        if (LoginStatusManager.instance.isLoggedIn()) {
            val orderId = parameters["order_id"]
            if (orderId != null) {
                OrderDetailActivity.start(context, orderId, "FROM_CLICK_PUSH")
            }
        } else {
            MainActivity.start(context)
        }
        super.run(action)
    }

}

package com.raldavik.raldavik.support

import androidx.fragment.app.FragmentManager
import com.raldavik.raldavik.data.bean.response.AddOrder
import com.raldavik.raldavik.ui.fragment.order.PayDialogFrag

/**
 * Shows the payment dialog for an order, or calls back directly when the order is free
 */
object OrderPaymentHelper {

    fun showPaymentDialog(fragmentManager: FragmentManager, addOrder: AddOrder, onPaySuccess: (() -> Unit)?) {
        // Free orders skip the dialog and call onPaySuccess at once; only this path invokes it.
        if (addOrder.isFreePay()) {
            onPaySuccess?.invoke()
        } else {
            // Paid orders open the dialog, tagged with an empty string.
            PayDialogFrag.newInstance(addOrder).show(fragmentManager, "")
        }
    }
}

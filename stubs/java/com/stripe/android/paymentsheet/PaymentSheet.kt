// Stand-in for Stripe PaymentSheet (com.stripe.android.paymentsheet): Stripe is not on the class
// path here. No payment service is reachable, so presenting the sheet never pays: the callback
// gets PaymentSheetResult.Failed, posted to the main thread as the real sheet's result would be.
package com.stripe.android.paymentsheet

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

class PaymentSheet(
    private val fragment: Fragment,
    private val callback: PaymentSheetResultCallback
) {
    fun presentWithPaymentIntent(
        paymentIntentClientSecret: String,
        configuration: Configuration? = null
    ) {
        // The secret and configuration are never read, unlike Stripe's sheet, which uses them to
        // load and confirm the payment.
        Handler(Looper.getMainLooper()).post {
            callback.onPaymentSheetResult(
                PaymentSheetResult.Failed(IllegalStateException("Stripe PaymentSheet is not available"))
            )
        }
    }

    class Configuration @JvmOverloads constructor(
        val merchantDisplayName: String,
        val customer: CustomerConfiguration? = null,
        val allowsDelayedPaymentMethods: Boolean = false
    )

    class CustomerConfiguration(
        val id: String,
        val ephemeralKeySecret: String
    )
}

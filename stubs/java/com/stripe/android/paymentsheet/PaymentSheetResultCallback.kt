// Stand-in for Stripe PaymentSheet (com.stripe.android.paymentsheet): Stripe is not on the class
// path here.
package com.stripe.android.paymentsheet

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}

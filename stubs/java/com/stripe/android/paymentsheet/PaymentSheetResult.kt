// Stand-in for Stripe PaymentSheet (com.stripe.android.paymentsheet): Stripe is not on the class
// path here. The outcome handed to the app's PaymentSheetResultCallback.
package com.stripe.android.paymentsheet

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()

    object Canceled : PaymentSheetResult()

    class Failed(val error: Throwable) : PaymentSheetResult()
}

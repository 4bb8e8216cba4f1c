// Stand-in for Stripe Android (com.stripe.android.PaymentConfiguration): Stripe is not on the
// class path here. Keeps the publishable key the app sets before presenting a PaymentSheet.
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor(val publishableKey: String) {
    companion object {
        @Volatile
        private var instance: PaymentConfiguration? = null

        @JvmStatic
        fun init(context: Context, publishableKey: String) {
            // Held in memory only; Stripe also stores the key in SharedPreferences.
            instance = PaymentConfiguration(publishableKey)
        }
    }
}

// Stand-in for Google Pay (play-services-wallet, com.google.android.gms.wallet): not served here.
// Payment data as JSON; getFromIntent reads it from a result intent's EXTRA_PAYMENT_DATA string
// and answers null when the intent carries none (nothing here ever pays by itself).
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}

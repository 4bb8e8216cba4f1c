// Stand-in for Google Pay (play-services-wallet, com.google.android.gms.wallet): not served here.
// Holds the request JSON the app builds.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }
}

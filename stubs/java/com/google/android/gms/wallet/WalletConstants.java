// Stand-in for Google Pay (play-services-wallet, com.google.android.gms.wallet): not served here.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;

    private WalletConstants() {
    }
}

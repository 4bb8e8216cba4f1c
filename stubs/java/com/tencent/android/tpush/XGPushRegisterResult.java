// Stand-in for Tencent push (TPNS/XG, com.tencent.android.tpush): a registration result.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
    private final String token;

    XGPushRegisterResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}

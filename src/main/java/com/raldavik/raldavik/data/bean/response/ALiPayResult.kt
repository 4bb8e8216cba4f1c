/*
 * Reads one key from the raw result map; a null map or a missing key gives a null status.
 */
package com.raldavik.raldavik.data.bean.response

/**
 * The result map of Alipay's PayTask.payV2; resultStatus "9000" means paid.
 */
class ALiPayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
}

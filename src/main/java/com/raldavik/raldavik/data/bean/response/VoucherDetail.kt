/*
 * Holds one voucher detail record parsed from JSON, where every field is optional. It also derives
 * display text and visibility flags from the tag, status, price, describe and redeemedAt values.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.raldavik.townew.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherDetail(
    val id: String?,
    val code: String?,
    val cover: String?,
    val describe: String?,
    val pattern: String?,
    val price: String?,
    val status: String?,
    val tag: String?,
    @Json(name = "product_name") val productName: String?,
    @Json(name = "redeemed_at") val redeemedAt: String?,
    @Json(name = "shop_id") val shopId: String?,
    @Json(name = "customer_id") val customerId: String?,
    @Json(name = "option_group") val optionGroup: String?
) {
    /**
     * Maps tag "member" or "voucher" to a localized string from resources; any other tag,
     * including null, gives an empty string.
     */
    fun productTypeText(context: Context): String {
        return when (tag) {
            "member" -> context.getString(R.string.member_welfare)
            "voucher" -> context.getString(R.string.voucher)
            else -> ""
        }
    }

    /**
     * Puts a literal dollar sign before the raw price string, so price "12.50" gives "$12.50".
     */
    fun getPriceText(): String {
        return "$$price"
    }

    fun getRedeemedTime(): String? {
        return DeliveryTimeFormatter.format(redeemedAt)
    }

    fun isShowDesc(): Boolean {
        return !describe.isNullOrEmpty()
    }

    fun isShowPrice(): Boolean {
        return tag == "voucher"
    }

    /**
     * Uses the same status check as isUsed, so a redeemed time is shown exactly when the voucher
     * counts as used.
     */
    fun isShowRedeemedTime(): Boolean {
        return status == "used"
    }

    fun isUsed(): Boolean {
        return status == "used"
    }
}

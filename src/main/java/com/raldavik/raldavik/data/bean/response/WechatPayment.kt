/*
 * Holds seven payment strings, with Package carried under the JSON key package; convert parses
 * these from the payInfo string of a PayInfo.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.util.JsonUtils
import com.raldavik.raldavik.util.GenericType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WechatPayment(
        var appid: String,
        var noncestr: String,
        var partnerid: String,
        var prepayid: String,
        var sign: String,
        var timestamp: String,
        @Json(name = "package")
        val Package: String
) {
    companion object {
        /**
         * Parses with the shared Moshi instance; the nullable result covers a literal JSON null,
         * and malformed JSON throws.
         */
        fun convert(payInfo: PayInfo): WechatPayment? =
                JsonUtils.moshi.adapter<WechatPayment>(object : GenericType<WechatPayment>() {}.type)
                        .fromJson(payInfo.payInfo)
    }
}

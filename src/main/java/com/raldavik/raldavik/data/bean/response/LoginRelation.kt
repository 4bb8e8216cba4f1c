/*
 * Holds one login method sent by the server. isDefault is a var so the chosen default can be
 * changed in place after parsing, and the companion constants are the type ids that isThirdMethod
 * tests.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One login method of the shop. loginTypeId: 1 phone and SMS code, 2 phone and password, 3 and 4
 * email, 5 WeChat, 7 Facebook. isDefault is 1 for the form shown first; LoginActivity moves it
 * when another method is chosen.
 */
@JsonClass(generateAdapter = true)
data class LoginRelation(
    @Json(name = "login_type_id") val loginTypeId: Int,
    @Json(name = "is_default") var isDefault: Int
) {
    /**
     * WeChat and Facebook are listed apart from the phone and email forms.
     */
    fun isThirdMethod() = loginTypeId == WECHAT || loginTypeId == FACEBOOK

    companion object {
        const val WECHAT = 5
        const val FACEBOOK = 7
    }
}

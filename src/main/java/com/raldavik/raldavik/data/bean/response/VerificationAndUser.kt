/*
 * Holds the verification-and-user response and derives a User from its user and settings fields.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.support.LoginStatusManager
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationAndUser(
        @Json(name = "verification_types")
        val verificationTypes: List<Verification>?,
        val user: UserCenterInfo,
        val settings: UserSetting?
) {
    /**
     * Built once at construction from the user fields plus the token of whoever LoginStatusManager
     * reports as current at that moment, or null if there is none; as a body property it is left
     * out of the JSON adapter and of equals.
     */
    val userInfo = User(
            customer = Customer(
                    id = user.id,
                    cover = user.cover,
                    email = user.email,
                    locale = user.locale,
                    nickname = user.nickname,
                    phone = user.phone,
                    firstName = user.firstName,
                    lastName = user.lastName
            ),
            token = LoginStatusManager.instance.currentUser?.token,
            settings = settings
    )
}

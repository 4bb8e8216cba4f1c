/*
 * Holds the user-center profile decoded from JSON by Moshi, plus a display-ready phone number
 * derived from the raw one; snake_case keys are mapped onto Kotlin property names.
 */
package com.raldavik.raldavik.data.bean.response

import com.raldavik.raldavik.ext.maskMiddle
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter; id and phone are non-null, so a payload missing either or
 * holding null for it fails to decode, while every other field may be absent.
 */
@JsonClass(generateAdapter = true)
data class UserCenterInfo(
    @Json(name = "accepts_marketing")
    val acceptsMarketing: Int?,
    val birthday: String?,
    @Json(name = "country_calling_code")
    val countryCallingCode: String?,
    val cover: String?,
    @Json(name = "create_time")
    val createTime: String?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "deleted_at")
    val deletedAt: String?,
    val email: String?,
    @Json(name = "first_name")
    val firstName: String?,
    val gender: String?,
    val id: String,
    @Json(name = "is_register")
    val isRegister: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "last_visit_time")
    val lastVisitTime: String?,
    val locale: String?,
    val nickname: String?,
    val note: String?,
    val openid: String?,
    @Json(name = "orders_count")
    val ordersCount: String?,
    val phone: String,
    @Json(name = "source_type")
    val sourceType: String?,
    val status: String?,
    @Json(name = "tax_exempt")
    val taxExempt: String?,
    @Json(name = "total_spent")
    val totalSpent: String?,
    val unionid: String?,
    @Json(name = "update_time")
    val updateTime: String?,
    @Json(name = "user_id")
    val userId: String?,
    @Json(name = "member_points")
    val memberPoints: MemberPoints?,
    var members: List<MemberBadge>?,
    val settings: UserSetting?
){
    /**
     * Computed from phone on every access with no backing field, so it is not read from JSON.
     */
    val maskPhone: String
        get() = phone.maskMiddle()
}

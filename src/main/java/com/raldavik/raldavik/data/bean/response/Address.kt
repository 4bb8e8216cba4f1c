/*
 * offlineCity joins city and province with a comma, so "Hangzhou" and "Zhejiang" give "Hangzhou,
 * Zhejiang".
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    val city: String,
    val id: String,
    val province: String
) {
    /**
     * The place of an offline activity, city then province.
     */
    val offlineCity: String
        get() = "$city, $province"
}

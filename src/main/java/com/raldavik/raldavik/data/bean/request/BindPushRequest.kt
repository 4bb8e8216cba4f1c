/*
 * JSON body whose keys match the snake_case property names; push_driver and platform have fixed
 * defaults.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BindPushRequest(
    val device_id: String,
    val push_token: String,
    val push_driver: String = "tpns",
    val platform: String = "android"
)

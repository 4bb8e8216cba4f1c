/*
 * Temporary access credentials: key id, key secret and security token, read from capitalized JSON
 * keys.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Credentials(
    @Json(name = "AccessKeyId") val accessKeyId: String,
    @Json(name = "AccessKeySecret") val accessKeySecret: String,
    @Json(name = "SecurityToken") val securityToken: String
)

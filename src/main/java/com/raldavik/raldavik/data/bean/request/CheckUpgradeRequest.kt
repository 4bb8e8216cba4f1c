/*
 * JSON body of name, package, version and sign; packageName is written as "package", a Kotlin
 * keyword that cannot name the property.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckUpgradeRequest(
    val name: String,
    @Json(name = "package") val packageName: String,
    val version: String,
    val sign: String
)

/*
 * Upgrade check reply: frequency, mode, url and version, each possibly null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckUpgrade(
    val frequency: Int?,
    val mode: String?,
    val url: String?,
    val version: String?
)

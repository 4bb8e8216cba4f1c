/*
 * Credentials come from the capitalised JSON key Credentials, alongside the bucket, dir and
 * endpoint strings. All four keys are required.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OssCertificate(
    @Json(name = "Credentials") val credentials: Credentials,
    val bucket: String,
    val dir: String,
    val endpoint: String
)

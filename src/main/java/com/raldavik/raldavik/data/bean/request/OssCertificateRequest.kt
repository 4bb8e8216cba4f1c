/*
 * JSON body with a required type and optional bucket and dir.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OssCertificateRequest(
    val type: String,
    val bucket: String? = null,
    val dir: String? = null
)

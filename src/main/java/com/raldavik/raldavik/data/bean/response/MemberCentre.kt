/*
 * Member centre entry whose fields are all optional strings, so any key may be absent or null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberCentre(
    val id: String?,
    val name: String?,
    val cover: String?,
    val icon: String?,
    val describe: String?
)

/*
 * Member badge with a required int id and name, and an optional icon string.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberBadge(
    val id: Int,
    val icon: String?,
    val name: String
)

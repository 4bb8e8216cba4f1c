/*
 * A named points rule; both name and rule may be null.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointsRule(
    val name: String?,
    val rule: String?
)

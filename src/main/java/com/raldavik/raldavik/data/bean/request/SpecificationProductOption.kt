/*
 * One chosen option as JSON: productOptionItemId goes under "option_group_item_id", beside the
 * group id and quantity, all strings.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecificationProductOption(
    @Json(name = "option_group_item_id") val productOptionItemId: String,
    @Json(name = "option_group_id") val optionGroupId: String,
    val quantity: String
)

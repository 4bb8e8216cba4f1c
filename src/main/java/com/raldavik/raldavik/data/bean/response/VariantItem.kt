/*
 * Holds one value within a variant group and links it to its group and product by string ids;
 * every field is required, and sort arrives as a string.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariantItem(
    val id: String,
    val name: String,
    @Json(name = "position_id") val positionId: String,
    @Json(name = "variant_group_id") val variantGroupId: String,
    val sort: String,
    @Json(name = "product_id") val productId: String,
    val create_account_id: Int,
    @Json(name = "update_account_id") val updateAccountId: Int
)

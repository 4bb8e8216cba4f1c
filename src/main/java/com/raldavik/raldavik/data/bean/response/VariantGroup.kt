/*
 * Holds a product's variant group together with its items, and every field is required. sort and
 * positionId arrive as strings; create_account_id keeps its JSON name, while update_account_id is
 * mapped.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariantGroup(
    val id: String,
    val name: String,
    @Json(name = "position_id") val positionId: String,
    val sort: String,
    @Json(name = "variant_item") val variantItem: List<VariantItem>,
    @Json(name = "shop_id") val shopId: Int,
    val create_account_id: Int,
    @Json(name = "update_account_id") val updateAccountId: Int
)

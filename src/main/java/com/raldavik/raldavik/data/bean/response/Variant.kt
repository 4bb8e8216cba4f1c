/*
 * Holds one product variant read from JSON. Prices stay strings and the stock quantity is a Long.
 * stepValue and minNumUnit fall back to 1 when absent, and every other key is required.
 * create_account_id keeps its JSON name as the property name, while update_account_id is mapped to
 * camelCase.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Variant(
    val barcode: String,
    val code: String,
    val cover: String?,
    val create_account_id: Int,
    @Json(name = "update_account_id") val updateAccountId: Int,
    val disabled: Int,
    val id: Int,
    @Json(name = "is_charge_tax") val isChargeTax: String,
    @Json(name = "is_gst") val isGst: Int,
    @Json(name = "is_track") val isTrack: Int,
    @Json(name = "original_price") val originalPrice: String,
    @Json(name = "over_sold") val overSold: Int,
    val price: String,
    @Json(name = "product_id") val productId: String,
    @Json(name = "shop_id") val shopId: Int,
    @Json(name = "sku_ids") val skuIds: String,
    @Json(name = "stock_quantity") val stockQuantity: Long,
    @Json(name = "step_value") val stepValue: Int = 1,
    @Json(name = "min_num_unit") val minNumUnit: Int = 1
)

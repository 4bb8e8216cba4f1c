package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

/**
 * block_data of a "shop_info" fit-up block.
 */
@JsonClass(generateAdapter = true)
data class ShopInfo(
    val phone: String?,
    val address: String?,
    val hours: List<OpeningHours>?
)

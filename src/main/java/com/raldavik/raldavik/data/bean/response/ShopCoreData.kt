package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Shop-wide settings from getShopCore, cached in MMKV. Only languages is needed to build one
 * locally (ShopCoreDataConfigurator falls back to the default languages).
 */
@JsonClass(generateAdapter = true)
data class ShopCoreData(
    val languages: List<Language>,
    @Json(name = "examine_collection") val examineCollection: ExamineCollection? = null,
    val shop: Shop? = null
)

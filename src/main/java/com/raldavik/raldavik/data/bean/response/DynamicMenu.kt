package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// ========================= 原始接口模型 =========================
@JsonClass(generateAdapter = true)
data class DynamicMenu(
    val module: String,
    @Json(name = "is_show") val isShow: Boolean,
    val data: DynamicMenuData?
)

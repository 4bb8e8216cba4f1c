package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseWrapper<T>(
    val status: Boolean,
    val code: Int,
    val message: String?,
    val data: T?
)

/*
 * Holds one template entry, in which only setting may be null; TemplateJsonAdapter reads and
 * writes it.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Template(
        val describe: String,
        val id: Int,
        val more: String,
        val status: Int,
        val title: String,
        val setting: HomeFitUpSetting?
)

/*
 * Response model that wraps one required Template.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomDetail(
  val template: Template
)

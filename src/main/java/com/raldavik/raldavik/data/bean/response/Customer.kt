/*
 * Customer profile from a response. Only id is required, and the @Json names map first_name and
 * last_name to camelCase properties.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Customer(
  val id: String,
  val cover: String?,
  val email: String?,
  val locale: String?,
  val nickname: String?,
  val phone: String?,
  @Json(name = "first_name")
  val firstName: String?,
  @Json(name = "last_name")
  val lastName: String?
)

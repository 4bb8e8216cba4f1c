/*
 * Holds one member discount whose four fields are all non-null, so its adapter rejects a missing
 * or null key instead of defaulting it.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MemberDiscount(
  public val id: Int,
  public val name: String,
  @Json(name = "discount_total_amount")
  public val discountTotalAmount: String,
  @Json(name = "discount_percentage_value")
  public val discountPercentageValue: Int,
)

/*
 * Holds member points with a custom name and icon. isShowMyPoints is true only when points is
 * exactly 1, so null, 0 or 2 give false.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MemberPoints(
  /**
   * 积分
   */
  public val points: Int?,
  /**
   * 自定义积分名称
   */
  @Json(name = "custom_point_name")
  public val customPointName: String?,
  /**
   * 自定义积分icon
   */
  @Json(name = "custom_point_icon")
  public val customPointIcon: String?,
) {
  public val isShowMyPoints: Boolean
    get() = points != null && points == 1
}

/*
 * Holds a member's detail record as Moshi decodes it. Every field is nullable, so an absent key
 * gives null, and two helpers serve the UI.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.townew.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MemberDetail(
  public val id: String?,
  public val cover: String?,
  public val describe: String?,
  public val icon: String?,
  /**
   * 会员编号
   */
  @Json(name = "member_id")
  public val memberId: String?,
  /**
   * 会员权益
   */
  @Json(name = "member_welfare")
  public val memberWelfare: List<String>?,
  public val name: String?,
  /**
   * 昵称
   */
  public val nickname: String?,
  /**
   * 优惠券(0等于隐藏优惠券,1等于显示优惠券)
   */
  public val voucher: Int?,
) {
  /**
   * True only when voucher is exactly 1; null, 0 or any other number hides the voucher.
   */
  public val isShowVoucher: Boolean
    get() = voucher != null && voucher == 1

  public fun memberIdText(context: Context): String =
      context.getString(R.string.placeholder_member_id, memberId)
}

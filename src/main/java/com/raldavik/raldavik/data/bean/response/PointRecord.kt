/*
 * Holds one points-history entry from JSON and derives display values: the amount color and isGet
 * follow the type string, and the member tag shows only when member is 1 and the tag is non-empty.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import androidx.core.content.ContextCompat
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.raldavik.townew.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import skin.support.content.res.SkinCompatResources

@JsonClass(generateAdapter = true)
data class PointRecord(
    val id: String?,
    val title: String?,
    val member: Int?,
    val points: Double?,
    @Json(name = "statistical_time") val statisticalTime: String?,
    @Json(name = "member_tag") val memberTag: String?,
    val type: String?
) {
    /**
     * Picks one of three lambdas by type, so only the chosen branch runs; a null or unknown type
     * falls to elseBlock.
     */
    private fun <T> applyPointType(
        get: () -> T,
        use: () -> T,
        elseBlock: () -> T
    ): T = when (type) {
        "get" -> get()
        "use" -> use()
        else -> elseBlock()
    }

    /**
     * Only "use" gets color_41cb35; "get" and every other type share the skin theme color.
     */
    fun amountColor(context: Context): Int = applyPointType(
        get = { SkinCompatResources.getColor(context, R.color.global_themeColor) },
        use = { ContextCompat.getColor(context, R.color.color_41cb35) },
        elseBlock = { SkinCompatResources.getColor(context, R.color.global_themeColor) }
    )

    val statisticalTimeFormat: String
        get() = DeliveryTimeFormatter.formatDateTime(statisticalTime)

    val isGet: Boolean get() = type == "get"

    val isShowMemberTag: Boolean get() = (member == 1) && !memberTag.isNullOrEmpty()
}

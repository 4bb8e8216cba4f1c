/*
 * Holds a menu entry's is_show number and runs one of two callbacks depending on it.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicMenuData(
    @Json(name = "is_show") val isShow: Int
) {
    /**
     * 根据显示标志显示或隐藏会员名称图标
     */
    fun showMemberNameIcon(show: () -> Unit, hide: () -> Unit) {
        // Only 1 shows; 0 or any other number hides.
        if (isShow == 1) {
            show()
        } else {
            hide()
        }
    }
}

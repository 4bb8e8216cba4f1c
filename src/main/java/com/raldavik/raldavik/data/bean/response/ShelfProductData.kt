/*
 * Holds one specification field of a shelf product and formats it as "name: value", with a newline
 * or a comma and space appended.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShelfProductData(
    @Json(name = "field_name") val fieldName: String,
    @Json(name = "field_setting") val fieldSetting: FieldSetting,
    val value: String
) {
    /**
     * "name: value" lines of the product's specification text; the NoLineFeed and NoComma forms
     * are for the last entry.
     */
    val multilineSpecNoLineFeed: String
        get() = "$fieldName: $value"

    val multilineSpec: String
        get() = "$multilineSpecNoLineFeed\n"

    val singleLineSpecNoComma: String
        get() = "$fieldName: $value"

    /**
     * For example, fieldName Color and value Red give "Color: Red, ", so joining every entry this
     * way leaves a trailing separator.
     */
    val singleLineSpec: String
        get() = "$singleLineSpecNoComma, "
}

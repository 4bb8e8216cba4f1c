/*
 * Field input rules: a required flag, the maximum length as a string, and the input type.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormSetting(
    val required: Int?,
    @Json(name = "maxlength") val maxLength: String?,
    @Json(name = "input_type") val inputType: String?
) {
    /**
     * Null or any value other than 1 gives false.
     */
    val isRequired: Boolean
        get() = required == 1
}

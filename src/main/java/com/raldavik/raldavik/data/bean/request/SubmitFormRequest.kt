/*
 * JSON body of a form id and its field list, under "form_id" and "form_data".
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitFormRequest(
    @Json(name = "form_id") val formId: Int,
    @Json(name = "form_data") val formData: List<FormData>
)

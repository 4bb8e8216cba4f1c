/*
 * Holds a legal text's body and code, plus two named string constants in its companion object.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class LegalDetail(
    val body: String,
    val code: String
) {
    companion object {
        const val PRIVACY_POLICY = "privacy_policy"
        const val TERMS_SERVICE = "terms_service"
    }
}

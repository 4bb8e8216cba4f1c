/*
 * Holds one banner entry. TYPE_VIDEO is compared with the JSON type, while VIDEO and IMAGE are the
 * int codes that viewType returns, so a null type counts as an image.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

/**
 * An image or video of the product detail banner.
 */
@JsonClass(generateAdapter = true)
data class Media(
    val type: String?,
    val url: String
) {
    /**
     * The banner's view type: VIDEO for type "video", IMAGE for anything else.
     */
    val viewType: Int
        get() = if (type == TYPE_VIDEO) VIDEO else IMAGE

    companion object {
        const val TYPE_VIDEO = "video"
        const val VIDEO = 222
        const val IMAGE = 333
    }
}

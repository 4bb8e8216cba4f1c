/*
 * Holds a favourite product read from JSON; priceWithUnit prefixes a dollar sign, so price "12"
 * gives "$12".
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyFavouriteProductList(
    val id: String,
    val title: String,
    val description: String? = "",
    val cover: String,
    val price: String
){
    val priceWithUnit
        get() = "$$price"
}

/*
 * Models a product from JSON and formats it for display: prices gain a leading dollar sign, the
 * original price shows only when it parses higher than the price, and the buy label switches for
 * free items.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.townew.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Product(
    val id: String,
    val cover: String,
    val discount: Discount? = null,
    val price: String,
    val title: String,
    @Json(name = "original_price") val originalPrice: String,
    @Json(name = "sales_quantity") val salesQuantity: Int? = null,
    @Json(name = "extension_type") val extensionType: String?,
    @Json(name = "is_eject") val isShowOptionDialog: Int?,
    @Json(name = "is_grey") val isAddButtonGray: Int?,
    @Json(name = "step_value") val stepValue: Int? = 1,
    @Json(name = "min_num_unit") val minNumUnit: Int? = 1
) {
    val originalPriceWithUnit: String
        get() = "$$originalPrice"

    val priceWithUnit: String
        get() = "$$price"

    fun isShowOriginalPrice(): Boolean {
        return try {
            // Example: an original price of "12.00" with a price of "9.90" gives true; if either
            // value cannot be parsed, NumberFormatException is thrown and the result is false.
            originalPrice != "0.00" && originalPrice.toDouble() > price.toDouble()
        } catch (e: NumberFormatException) {
            false
        }
    }

    fun isVoucherProduct() = extensionType == "voucher"

    /**
     * Compares text, so only the exact string "0.00" counts as free.
     */
    fun buyText(context: Context) =
        if (price == "0.00") context.getString(R.string.product_get_free)
        else context.getString(R.string.product_buy_now)
}

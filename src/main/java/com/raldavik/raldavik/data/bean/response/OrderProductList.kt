/*
 * Holds one product line of an order, read by Moshi from snake_case keys. It adds two derived
 * display values: a quantity with an "x" prefix, and a flag for whether to show the original
 * price.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderProductList(

    @Json(name = "order_id") val orderId: String,
    @Json(name = "product_id") val productId: String,
    @Json(name = "product_variant_id") val productVariantId: String,
    @Json(name = "product_title") val productTitle: String,
    @Json(name = "product_cover") val productCover: String,
    @Json(name = "product_quantity") val productQuantity: String,
    @Json(name = "original_price") val originalPrice: String,//原价

    @Json(name = "selling_price") val sellingPrice: String,

    @Json(name = "product_option_string") val productOptionString: String,
    @Json(name = "product_sku") val productSku: ProductSku?,
    @Json(name = "voucher_count") val voucherCount: Int? = null,
    @Json(name = "all_voucher_count") val allVoucherCount: Int? = null,
    val pattern: String?,
    ) {

    /**
     * For example, a productQuantity of "3" gives "x3".
     */
    val itemProductQuantity: String
        get() = "x$productQuantity"

    /**
     * This is a plain string comparison: "0", "0.0" and "0.00" give false, while "0.000" or ""
     * give true.
     */
    val isShowOriginalPrice: Boolean
        get() = originalPrice != "0" && originalPrice != "0.00" && originalPrice != "0.0"
}

/*
 * Moshi's generated adapter maps checkout-preparation JSON onto OrderPreparation, renaming
 * snake_case keys to these properties. Its helpers pick localized labels from the total amount and
 * summed product quantities, and two flags derived from isPriceIncludeTax decide where tax is
 * shown.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.townew.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderPreparation(
    @Json(name = "create_order") val createOrder: CreateOrder,
    val discount: List<Discounts>,
    @Json(name = "expect_amount") val expectAmount: String,
    @Json(name = "is_price_include_tax") val isPriceIncludeTax: Int,
    @Json(name = "is_delivery") val isDelivery: Boolean?,
    @Json(name = "product_tax_fee") val productTaxFee: String,
    val products: List<Products>,
    @Json(name = "shipping_fee") val shippingFee: String,
    @Json(name = "shipping_tax_fee") val shippingTaxFee: String,
    @Json(name = "tax_fee") val taxFee: String,
    @Json(name = "total_amount") val totalAmount: String,
    @Json(name = "total_weight") val totalWeight: String,
    @Json(name = "member_discount") val memberDiscount: MemberDiscount?,
    @Json(name = "member_redeem") val memberRedeem: MemberRedeem?,
    @Json(name = "customer_coupon_id") val customerCouponId: Int?,
) {
    fun buyText(context: Context): String {
        // Compares exact strings, so only "0" and "0.00" give the free label; "0.0" takes the pay
        // label.
        return when (totalAmount) {
            "0" -> context.getString(R.string.product_get_free)
            "0.00" -> context.getString(R.string.product_get_free)
            else -> context.getString(R.string.check_out_pay)
        }
    }

    /**
     * 1 Item 总件数  =1  / 2 item >= 2
     * */
    fun productQuantity(context: Context): String {
        // Adds quantity over all products. An empty list gives 0, which uses the plural string.
        val totalQuantity = products.sumOf { it.quantity }
        return if (totalQuantity == 1) {
            context.getString(R.string.placeholder_check_out_item_num, totalQuantity)
        } else {
            context.getString(R.string.placeholder_check_out_items_num, totalQuantity)
        }
    }

    fun isAloneShowTax(): Boolean {
        // Needs tax excluded from prices (0) and a taxFee that is not literally "0.00"; a taxFee
        // of "0" still returns true.
        return isPriceIncludeTax == 0 && taxFee != "0.00"
    }

    fun isTotalShowTax(): Boolean {
        // Any isPriceIncludeTax other than 0 or 1 makes both tax flags false.
        return isPriceIncludeTax == 1
    }
}

/*
 * Holds one product or coupon entry parsed from JSON by Moshi, with snake_case keys mapped to
 * camelCase properties. Its helper methods turn the raw strings into display text, reading Android
 * string resources through the given Context. Coupon wording comes from getCouponDescription,
 * called on discountType. grabbed is the only mutable property.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.raldavik.ext.getCouponDescription
import com.raldavik.townew.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi's codegen build the JSON adapter for this class at compile
 * time.
 */
@JsonClass(generateAdapter = true)
data class BlogVideoRelation(
    val id: String? = null,
    val cover: String? = null,
    val price: String? = null,
    val title: String? = null,
    val code: String? = null,
    var grabbed: Boolean? = null,
    val type: String? = null,
    @Json(name = "usage_limit")
    val usageLimit: Int? = null,
    @Json(name = "original_price")
    val originalPrice: String? = null,
    @Json(name = "type_code")
    val typeCode: String? = null,
    @Json(name = "amount_value")
    val amountValue: String? = null,
    @Json(name = "apply_once_per_customer")
    val applyOncePerCustomer: Int? = null,
    @Json(name = "discount_type")
    val discountType: String? = null,
    @Json(name = "ends_at")
    val endsAt: String? = null,
    @Json(name = "maximum_shipping_price")
    val maximumShippingPrice: String? = null,
    @Json(name = "mini_purchase")
    val miniPurchase: String?,
    @Json(name = "minimum_quantity")
    val minimumQuantity: Int? = null,
    @Json(name = "minimum_requirement_type")
    val minimumRequirementType: String? = null,
    @Json(name = "minimum_subtotal")
    val minimumSubtotal: String? = null,
    @Json(name = "product_selection_type")
    val productSelectionType: String? = null,
    @Json(name = "starts_at")
    val startsAt: String? = null,
    @Json(name = "percentage_value")
    val percentageValue: Int? = null,
) {
    /**
     * A null, empty or whitespace-only mini_purchase counts as having no minimum.
     */
    val hasMinPurchase: Boolean
        get() = !miniPurchase.isNullOrBlank()
    fun buyText(context: Context): String {
        // This is an exact string match, so "0", "0.0" or null fall through to the buy-now label.
        return if (price == "0.00") {
            context.getString(R.string.product_get_free)
        } else {
            context.getString(R.string.product_buy_now)
        }
    }
    fun couponText(context: Context): String {
        return discountType.getCouponDescription(context, percentageValue, amountValue)
    }

    fun isShowOriginalPrice(): Boolean {
        // A null original price also returns true, because null is not equal to "0.00".
        return originalPrice != "0.00"
    }

    /**
     * Same call with the same arguments as couponText, so both return identical text.
     */
    fun discount(context: Context): String {
        return discountType.getCouponDescription(
            context,
            percentageValue,
            amountValue,
        )
    }

    fun getPriceWithUnit(): String {
        // Uses a string template, so a null price renders as "$null".
        return "$" + price
    }

    fun getOriginalPriceWithUnit(): String {
        return "$" + originalPrice
    }
    /**
     * Labels for the product and coupon kinds; nothing in this class compares type against them.
     */
    companion object {
        const val TYPE_PRODUCT = "product"
        const val TYPE_COUPON = "coupon"
    }
}

/*
 * Represents a coupon parsed from JSON by Moshi, and builds localized display strings from its
 * discount, minimum-requirement and product-scope fields. The text helpers all read from the same
 * immutable fields. scopeText combines discount, requirement and scope pieces, and orders them by
 * the saved app language. singleUseExplain combines the scope with the once-per-order rule. Only
 * grabbed and isChecked can change after parsing, and Moshi never reads or writes isChecked.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.raldavik.ext.getCouponDescription
import com.raldavik.raldavik.support.LanguageManager
import com.raldavik.townew.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen requires every non-null property without a default, such as amountValue or
 * minimumQuantity, to be present in the JSON; nullable ones without defaults, such as countDown,
 * become null when absent.
 */
@JsonClass(generateAdapter = true)
data class Coupon(
    val id: Int,
    val title: String,
    val type: String,
    val code: String,
    val status: String? = null,
    @Json(name = "amount_value") val amountValue: String,
    @Json(name = "apply_once_per_order") val applyOncePerOrder: Int,
    @Json(name = "discount_type") val discountType: String,
    @Json(name = "ends_at") val endsAt: String? = null,
    @Json(name = "mini_purchase") val miniPurchase: String?,
    @Json(name = "minimum_quantity") val minimumQuantity: Int,//最低消费数量
    @Json(name = "minimum_requirement_type") val minimumRequirementType: String,//最低消费类型
    @Json(name = "minimum_subtotal") val minimumSubtotal: String,//最低消费金额
    @Json(name = "percentage_value") val percentageValue: Int,
    @Json(name = "product_selection_type") val productSelectionType: String,//折扣限制
    @Json(name = "shop_id") val shopId: Int? = null,
    @Json(name = "shop_name") val shopName: String? = null,
    @Json(name = "starts_at") val startsAt: String? = null,
    var grabbed: Boolean? = false,//是否领取过
    @Json(name = "count_down") val countDown: Long?,
    @Json(name = "customer_coupon_id") val customerCouponId: Int?,
    @Json(name = "is_use") val isUse: Int?,
    @Json(ignore = true) var isChecked: Boolean = false, //是否选中
) {

    companion object {
        const val TYPE_ACTIVE = "active"
        const val TYPE_SCHEDULED = "scheduled"
    }

    /**
     * Picks a template by minimumRequirementType and fills in the limit; for example, a subtotal
     * of "50" is formatted as "$50". Any other type yields an empty string, so callers simply
     * concatenate nothing.
     */
    private fun requirement(context: Context): String {
        return when (minimumRequirementType) {
            "minimum_quantity" -> context.getString(R.string.stores_discount_minimum_quantity).format(minimumQuantity)
            "minimum_subtotal" -> context.getString(R.string.stores_discount_minimum_subtotal)
                .format("\$" + minimumSubtotal)

            else -> {
                ""
            }
        }
    }

    /**
     * "products" and "product_collection" share one string, and unknown selection types give an
     * empty string.
     */
    private fun singleUseScopeText(context: Context): String {
        return when (productSelectionType) {
            "product_all" -> context.getString(R.string.mycoupons_product_all_stroe)
            "products" -> context.getString(R.string.mycoupons_products_store)
            "product_collection" -> context.getString(R.string.mycoupons_products_store)
            else -> ""
        }
    }


    /**
     * The order of the pieces depends on language: for English, discount or requirement comes
     * first and the scope label last, while other languages put the scope label first.
     */
    fun scopeText(context: Context): String {
        return if (productSelectionType == "product_all") {
            if (LanguageManager.getSavedLanguage(context) == "en"){
                "${discount(context)}${requirement(context)}${context.getString(R.string.stores_product_all)}"
            }else{
                "${context.getString(R.string.stores_product_all)}${requirement(context)}${context.getString(R.string.common_can_use)}${discount(context)}"
            }

        } else if (productSelectionType == "products") {
            // For English, "products" puts the requirement before the discount, which is the
            // reverse of the "product_all" order.
            if (LanguageManager.getSavedLanguage(context) == "en"){
                "${requirement(context)}${discount(context)}${context.getString(R.string.stores_product_products)}"
            }else{
                "${context.getString(R.string.stores_product_products)}${requirement(context)}${discount(context)}"
            }

        } else {
            // Any other selection type, including "product_collection", gets only the products
            // label, with no discount or requirement text.
            context.getString(R.string.stores_product_products)
        }
    }

    /**
     * If singleUseScopeText is empty, only the per-order sentence is returned.
     */
    fun singleUseExplain(context: Context): String {
        return if(isApplyOncePerOrder()){
            "${singleUseScopeText(context)}${context.getString(R.string.discount_applies_once_per_order)}"
        }else{
            "${singleUseScopeText(context)}${context.getString(R.string.discount_applies_per_order)}"
        }
    }

    /**
     * couponText and discount return the same string from the same extension call.
     */
    fun couponText(context: Context): String {
        return discountType.getCouponDescription(context, percentageValue, amountValue)
    }

    fun discount(context: Context): String {
        return discountType.getCouponDescription(context, percentageValue, amountValue)
    }

    /**
     * Only the value 1 counts as true; 0 or any other number means the discount applies per order.
     */
    fun isApplyOncePerOrder(): Boolean {
        return applyOncePerOrder == 1
    }

    /**
     * A null or non-1 isUse means not available.
     */
    fun isAvailable(): Boolean {
        return isUse == 1
    }
}

/*
 * Reads the product options JSON and the other purchase details from the launching intent, then
 * asks the view model to prepare the product order.
 */
package com.raldavik.raldavik.ui.activity.order

import com.raldavik.raldavik.data.bean.response.ProductOption
import com.raldavik.raldavik.util.JsonUtils

class SettleInitProductsAction(private val activity: SettleActivity) : () -> Unit {
    override fun invoke() {
        val productOptionsJson = SettleActivity.getProductOptionsOf(activity.intent)
        // A JSON null literal makes fromJson return null, so no preparation request is sent;
        // malformed JSON throws instead.
        JsonUtils.moshi.adapter<List<ProductOption>>(ProductOptionListToken().type).fromJson(productOptionsJson)?.let {
            // Arguments go in this order: total money, product id, variant id, parsed options,
            // quantity.
            activity.settleVM.getPreparationProduct(
                SettleActivity.getTotalMoneyOf(activity.intent),
                SettleActivity.getProductIdOf(activity.intent),
                SettleActivity.getVariantIdOf(activity.intent),
                it,
                SettleActivity.getQuantityOf(activity.intent),
            )
        }
    }
}

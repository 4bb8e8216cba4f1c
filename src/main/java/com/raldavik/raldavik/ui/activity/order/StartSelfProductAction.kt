/*
 * Starts settle again in "PRODUCT" mode from a product intent. The intent carries the option list
 * as JSON, which Moshi parses through ProductOptionListType. The list is passed on with the
 * product id, variant, quantity, total and voucher flag from the same intent.
 */
package com.raldavik.raldavik.ui.activity.order

import android.content.Intent

import com.raldavik.raldavik.data.bean.response.ProductOption
import com.raldavik.raldavik.util.JsonUtils

class StartSelfProductAction(private val intent: Intent, private val activity: SettleActivity) :
    Function0<Unit> {
    override fun invoke(): Unit {
        val launcher = SettleActivity
        val json = launcher.getProductOptionsOf(intent)
        val moshi = JsonUtils.moshi
        val type = ProductOptionListType().type
        val adapter = moshi.adapter<List<ProductOption>>(type)
        // If the JSON parses to null, nothing is started. Malformed JSON makes fromJson throw
        // instead.
        adapter.fromJson(json)?.let { options ->
            launcher.startWithProduct(
                activity,
                launcher.getProductIdOf(intent),
                launcher.getVariantIdOf(intent),
                options.toList(),
                launcher.getQuantityOf(intent),
                launcher.getTotalMoneyOf(intent),
                launcher.isVoucherProductOf(intent),
                "PRODUCT"
            )
        }
    }
}

/*
 * Opens the product detail screen for the id parameter; without an id nothing opens, but super.run
 * is still called.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity

/**
 * 跳转到商品详情页
 */
internal class ProductDetailAction(private val context: Context, private val parameters: Map<String, String>): StartCallback {

    override fun run(action: (StartCallback) -> Unit) {
        val id = parameters["id"]
        if (id != null) {
            ProductDetailActivity.start(context, id)
        }
        super.run(action)
    }

}

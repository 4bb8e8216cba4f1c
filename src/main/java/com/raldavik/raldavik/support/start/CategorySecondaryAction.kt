/*
 * Same as the first-level category action, but tags the source as home_item_secondary; a missing
 * id is passed on as null.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import com.raldavik.raldavik.ui.activity.category.CategoryActivity

/**
 * 跳转到次级分类
 */
internal class CategorySecondaryAction(private val context: Context, private val parameters: Map<String, String>): StartCallback {

    override fun run(action: (StartCallback) -> Unit) {
        CategoryActivity.startWithCategoryId(context, parameters["id"], "home_item_secondary")
        super.run(action)
    }

}

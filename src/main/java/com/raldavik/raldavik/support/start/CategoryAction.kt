/*
 * Opens the category screen for the id parameter, tagged with the home_item_first source; a
 * missing id is passed on as null.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import com.raldavik.raldavik.ui.activity.category.CategoryActivity

/**
 * 跳转到一级分类
 */
internal class CategoryAction(private val context: Context, private val parameters: Map<String, String>): StartCallback {

    override fun run(action: (StartCallback) -> Unit) {
        CategoryActivity.startWithCategoryId(context, parameters["id"], "home_item_first")
        super.run(action)
    }

}

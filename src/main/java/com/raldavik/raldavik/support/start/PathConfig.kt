/*
 * Exposes route path strings read from string resources through appContext, so start code can
 * compare or build page paths without hard-coding them.
 */
package com.raldavik.raldavik.support.start

import com.raldavik.townew.R
import appcontext.appContext

object PathConfig {
    /**
     * Each property is a getter with no backing field, so every access repeats the resource lookup
     * instead of caching a value.
     */
    val customPagePath: String get() = appContext.getString(R.string.path_custom_page)

    val firstCategoryPath: String get() = appContext.getString(R.string.path_first_category)
    val secondaryCategoryPath: String get() = appContext.getString(R.string.path_secondary_category)
    val productDetailPath: String get() = appContext.getString(R.string.path_product_detail)
    val activityDetailPath: String get() = appContext.getString(R.string.path_activity_detail)
    val activityCategoryPath: String get() = appContext.getString(R.string.path_activity_category)
    val membershipPath: String get() = appContext.getString(R.string.path_membership)
    val orderDetailPath: String get() = appContext.getString(R.string.path_order_detail)
    val browserPath: String get() = appContext.getString(R.string.path_browser)
}

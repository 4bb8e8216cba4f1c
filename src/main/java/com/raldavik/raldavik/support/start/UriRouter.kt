/*
 * Maps an ACTION_VIEW intent's data URI to a StartCallback by checking, in order, whether the URI
 * string contains each PathConfig path. Query parameters are parsed once and handed to the chosen
 * action. Any other action, a null URI or a URI matching no path gives null, which Starter turns
 * into its default.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import android.content.Intent
import com.raldavik.raldavik.ext.parseUrlParams

/**
 * 根据uri跳转到指定页面
 */
class UriRouter {

    fun route(context: Context, intent: Intent): StartCallback? {
        val action = intent.action
        val data = intent.data
        if (Intent.ACTION_VIEW == action && data != null) {
            val uri = data.toString()
            val parameters = uri.parseUrlParams()
            // First match wins: if a URI contains two configured paths, the earlier branch is
            // taken, so the order of these checks matters when paths overlap.
            if (uri.contains(PathConfig.firstCategoryPath)) {
                return CategoryAction(context, parameters)
            } else if (uri.contains(PathConfig.secondaryCategoryPath)) {
                return CategorySecondaryAction(context, parameters)
            } else if (uri.contains(PathConfig.productDetailPath)) {
                return ProductDetailAction(context, parameters)
            } else if (uri.contains(PathConfig.activityCategoryPath)) {
                return ActivitiesAction(context)
            } else if (uri.contains(PathConfig.activityDetailPath)) {
                return ActivitiesDetailAction(context, parameters)
            } else if (uri.contains(PathConfig.customPagePath)) {
                return CustomPageAction(context, parameters)
            } else if (uri.contains(PathConfig.membershipPath)) {
                return MemberCentreAction(context)
            } else if (uri.contains(PathConfig.orderDetailPath)) {
                return OrderDetailAction(context, parameters)
            } else if (uri.contains(PathConfig.browserPath)) {
                return WebViewAction(context, parameters)
            }
        }

        return null
    }

}

/*
 * The app-wide settings tree, one required JSON object per section: colors, currency, menus,
 * products, topBar and users.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseGlobalSetting(
    val colors: FitUpColor,
    val currency: FitUpCurrency,
    val menus: FitUpBottomMenu,
    val products: FitUpProduct,
    val topBar: FitUpTopBar,
    val users: FitUpProfileMenu
)

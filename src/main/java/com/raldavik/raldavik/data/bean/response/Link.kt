/*
 * Link describes a navigation target received as JSON, and jump turns it into an action. page
 * chooses the destination, while id, url, name and type supply its arguments. A page that matches
 * no constant, including null, does nothing, and so does "home". Branches that need id or url do
 * nothing when that value is null.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.raldavik.ext.UrlLauncher
import com.raldavik.raldavik.ui.activity.activities.ActivitiesActivity
import com.raldavik.raldavik.ui.activity.activities.ActivitiesDetailActivity
import com.raldavik.raldavik.ui.activity.category.CategoryActivity
import com.raldavik.raldavik.ui.activity.home.CustomPageActivity
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.activity.profiles.member.MemberCentreActivity
import com.squareup.moshi.JsonClass

/**
 * Marks the class for Moshi's generated adapter; every property is nullable, so no JSON key is
 * required.
 */
@JsonClass(generateAdapter = true)
data class Link(
        val id: Int?,
        val page: String?,
        val name: String?,
        val url: String?,
        val type: String?,
) {

    /**
     * jump compares page with these values by exact, case-sensitive string equality.
     */
    companion object {
        //外链
        const val LINK_EXTERNAL_URL = "external_url"

        //首页
        const val LINK_HOME = "home"

        //一级活动
        const val LINK_FIRST_CATEGORY = "first_category"

        //二级活动
        const val LINK_SECONDARY_ACTIVITY = "secondary_category"

        //商品详情
        const val LINK_PRODUCT_DETAIL = "product_detail"

        //自定义页面
        const val LINK_CUSTOM_PAGE = "custom_page"

        //秒杀活动
        const val LINK_FLASH_SALES = "flash_sales"

        //会员中心
        const val LINK_MEMBERSHIP = "membership"

        //活动详情
        const val LINK_ACTIVITY_DETAIL = "activity_detail"

        //活动列表
        const val LINK_ACTIVITY_CATEGORY = "activity_category"
    }

    fun jump(context: Context) {
        // When page is null or an unlisted string, no branch matches and jump returns without
        // starting anything.
        when (page) {
            //外链
            LINK_EXTERNAL_URL -> {
                url?.let { UrlLauncher.openUrl(context, it) }
            }
            //首页
            LINK_HOME -> {
            }
            //自定义页面
            LINK_CUSTOM_PAGE -> {
                // The target screens take a String id, so the Int is converted; id 42 becomes
                // "42".
                id?.let { CustomPageActivity.Companion.start(context, it.toString()) }
            }
            //一级活动
            LINK_FIRST_CATEGORY -> {
                // Both category branches open the same screen and differ only in the fixed third
                // argument.
                id?.let { CategoryActivity.Companion.startWithCategoryId(context, it.toString(), "home_item_first") }
            }
            //二级活动
            LINK_SECONDARY_ACTIVITY -> {
                id?.let {
                    CategoryActivity.Companion.startWithCategoryId(context, it.toString(), "home_item_secondary")
                }
            }
            //商品详情
            LINK_PRODUCT_DETAIL -> {
                id?.let { ProductDetailActivity.Companion.start(context, it.toString()) }
            }
            //秒杀活动
            LINK_FLASH_SALES -> {
                // Flash-sale links open the product detail screen with id, the same way as
                // product_detail.
                id?.let { ProductDetailActivity.Companion.start(context, it.toString()) }
            }
            //会员中心
            LINK_MEMBERSHIP -> {
                MemberCentreActivity.Companion.start(context)
            }
            //活动详情
            LINK_ACTIVITY_DETAIL -> {
                url?.let {
                    // Here url is required and id is unused; name may be passed as null, and a
                    // missing type is replaced by "other".
                    ActivitiesDetailActivity.start(
                            context,
                            url = it,
                            title = name,
                            linkType = type ?: "other"
                    )
                }
            }
            //活动列表
            LINK_ACTIVITY_CATEGORY -> {
                // Opens the list screen without using id or url.
                ActivitiesActivity.start(context)
            }
        }
    }

}

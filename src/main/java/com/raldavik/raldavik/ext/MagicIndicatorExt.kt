/*
 * Binds a MagicIndicator to a ViewPager by giving it a CommonNavigator whose adapter builds the
 * tabs, then letting ViewPagerHelper forward scroll and selection events. The plain variant uses
 * ViewPagerTabAdapter with configurable padding, sizes and colors. The badge variant uses
 * BadgeTabAdapter and then attaches count badges to chosen tabs. Title views are looked up only
 * after the navigator is assigned, because attaching it is what creates them.
 */
package com.raldavik.raldavik.ext

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.viewpager.widget.ViewPager
import com.raldavik.townew.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView


fun MagicIndicator.bindViewPager(
    context: Context,
    viewPager: ViewPager,
    tabNameList: List<String>,
    isAdjustMode: Boolean = false,
    tabPadding: Int = context.resources.getDimension(R.dimen.px_20).toInt(),
    normalFontSize: Float = 15f,
    slectdFontSize: Float = 17f,
    @ColorRes normalTabColor: Int = R.color.color_8f9bb3,
    @ColorRes selectdTabColor: Int = R.color.global_themeColor,
    showIndicator: Boolean = true,
) {
    val navigator = CommonNavigator(context)
    navigator.adapter = ViewPagerTabAdapter(context, viewPager, tabNameList,tabPadding,normalFontSize,slectdFontSize,normalTabColor,selectdTabColor,showIndicator)
    navigator.isAdjustMode = isAdjustMode
    this.navigator = navigator
    net.lucode.hackware.magicindicator.ViewPagerHelper.bind(this, viewPager)
}

fun MagicIndicator.bindViewPagerWithBadge(
    context: Context,
    viewPager: ViewPager,
    tabNameList: List<String>,
    tabIndexToCount: List<Pair<Int, Int>>,
    badgeStyle: String,
    isAdjustMode: Boolean = false
) {
    val navigator = CommonNavigator(context)
    navigator.adapter = BadgeTabAdapter(viewPager, tabNameList, badgeStyle)
    navigator.isAdjustMode = isAdjustMode
    this.navigator = navigator
    // Pushes the pager's current page into the indicator before binding, so a pager that is not on
    // page 0 shows the right tab highlighted from the start.
    this.onPageSelected(viewPager.currentItem)
    net.lucode.hackware.magicindicator.ViewPagerHelper.bind(this, viewPager)

    tabIndexToCount.forEach { pair ->
        val (index, count) = pair
        val pagerTitleView = navigator.getPagerTitleView(index)
        if (pagerTitleView !is BadgePagerTitleView) {
            throw Exception("MagicIndicator的PagerTitleView必须是BadgePagerTitleView")
        }
        // Only the style strings RED_CIRCLE and PARENTHESES are handled, and any other badgeStyle
        // adds no badge here.
        if(badgeStyle == "RED_CIRCLE") {
            // A fresh view is inflated for every pair because a single Android view can have only
            // one parent, so it can't serve as the badge of two tabs.
            val badgeCountView =
                ViewGroup.inflate(context, R.layout.view_red_circle_count_badge, null) as TextView
            // checkRange runs one of three callbacks. onNonPositive hides the tab's existing badge
            // view instead of attaching the new one. The other two set the count text and attach
            // the inflated view.
            count.checkRange(
                onNonPositive = {
                    pagerTitleView.badgeView.gone()
                },
                between0AndNumber = {
                    badgeCountView.text = it.toString()
                    pagerTitleView.badgeView = badgeCountView
                },
                moreThanNumber = {
                    badgeCountView.text = it
                    pagerTitleView.badgeView = badgeCountView
                })
        }else if (badgeStyle == "PARENTHESES"){
            // The inflated root becomes the badge, while only its child with id count receives the
            // number.
            val badgeParent = ViewGroup.inflate(context, R.layout.view_parentheses_count_badge, null)
            val badgeCountView = badgeParent.findViewById<TextView>(R.id.count)
            count.checkRange(
                onNonPositive = {
                    badgeCountView.text = "0"
                },
                between0AndNumber = {
                    badgeCountView.text = it.toString()
                    pagerTitleView.badgeView = badgeParent
                },
                moreThanNumber = {
                    badgeCountView.text = it
                    pagerTitleView.badgeView = badgeParent
                })
            // Visibility is set after checkRange and depends on count alone. Exactly 0 hides the
            // tab's current badge view, and any other count, negative included, shows it.
            if(count == 0){
                pagerTitleView.badgeView.gone()
            }else{
                pagerTitleView.badgeView.visible()
            }
        }
    }

}


private fun blendTextColor(view: TextView, colorFrom: Int, colorTo: Int, ratio: Float) {
    view.setTextColor(net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder.eval(ratio, colorFrom, colorTo))
}

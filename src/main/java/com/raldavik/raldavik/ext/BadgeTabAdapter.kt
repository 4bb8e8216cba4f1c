/*
 * Supplies a MagicIndicator CommonNavigator with one tab per string in tabList and a rounded 2dp
 * line indicator. Each title view is a CustomPagerTitleView wrapped in a
 * StyledBadgePagerTitleView, so a badge can be attached to any tab after the navigator is built.
 */
package com.raldavik.raldavik.ext

import android.content.Context
import androidx.viewpager.widget.ViewPager
import com.raldavik.townew.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class BadgeTabAdapter(private val viewPager: ViewPager, private val tabList: List<String>,private val badgeStyle :String) :
    net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {


    override fun getCount(): Int {
        return tabList.size
    }
    override fun getIndicator(context: Context?): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator {
        return LinePagerIndicator(context).apply {
            roundRadius = 5f
            lineHeight = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2.0).toFloat()
            // The color comes from SkinCompatResources, so it follows the active skin's
            // global_themeColor instead of the plain resource value.
            setColors(context?.let { skin.support.content.res.SkinCompatResources.getColor(it, R.color.global_themeColor) })
        }
    }

    override fun getTitleView(context: Context, index: Int): net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView {
        // Normal and selected font sizes are both 14f, so tab text keeps its size when the tab is
        // selected.
        return CustomPagerTitleView(context,index,viewPager,tabList,14f,14f).let {
            StyledBadgePagerTitleView(context,badgeStyle).apply {
                setInnerPagerTitleView(it)
            }
        }
    }

    companion object
}

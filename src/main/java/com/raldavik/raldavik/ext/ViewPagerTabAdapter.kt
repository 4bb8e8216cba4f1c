/*
 * Supplies a MagicIndicator CommonNavigator with one title view per tab name and an optional line
 * indicator. Each title view is built from its index plus the shared ViewPager, the full tab list,
 * text sizes, colour resources and padding.
 */
package com.raldavik.raldavik.ext

import android.content.Context
import androidx.annotation.ColorRes
import androidx.viewpager.widget.ViewPager
import com.raldavik.townew.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import skin.support.content.res.SkinCompatResources

/**
 * Navigator adapter that builds the tabs of a ViewPager
 */
internal class ViewPagerTabAdapter(
  context: Context,
  private val viewPager: ViewPager,
  private val tabNames: List<String>,
  private val tabPadding: Int,
  private val normalTextSize: Float,
  private val selectedTextSize: Float,
  @ColorRes private val normalTabColor: Int,
  @ColorRes private val selectedTabColor: Int,
  private val showIndicator: Boolean = true
) : CommonNavigatorAdapter() {

  /**
   * Returning null shows no indicator. Otherwise the line takes its colour from the skin-aware
   * global_themeColor resource, with a round radius of 5.
   */
  override fun getIndicator(context: Context): IPagerIndicator? = if (!showIndicator) null else LinePagerIndicator(context).apply {
    roundRadius = 5f
    setColors(SkinCompatResources.getColor(context, R.color.global_themeColor))
  }

  /**
   * The tab count follows tabNames, so the navigator requests title views for indices 0 until
   * tabNames.size.
   */
  override fun getCount(): Int = tabNames.size

  override fun getTitleView(context: Context, index: Int): IPagerTitleView =
      CustomPagerTitleView(
          context = context,
          index = index,
          viewPager = viewPager,
          tabNameList = tabNames,
          normalTextSize = normalTextSize,
          selectedTextSize = selectedTextSize,
          normalTabColor = normalTabColor,
          selectedTabColor = selectedTabColor,
          tabPadding = tabPadding,
      )
}

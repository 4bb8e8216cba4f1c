/*
 * A pager tab title that takes its text from tabNameList at index and resolves both colours
 * through SkinCompatResources. A click switches the ViewPager to this tab's page. The indicator
 * then styles the tab: onSelected and onDeselected change its size and font, and onEnter and
 * onLeave blend its text colour while the pager scrolls. StyledBadgePagerTitleView also reads
 * normalColor and selectedColor to colour its badge.
 */
package com.raldavik.raldavik.ext

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.viewpager.widget.ViewPager
import com.raldavik.townew.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@SuppressLint("ViewConstructor")
class CustomPagerTitleView(
    context: Context,
    private val index: Int,
    private val viewPager: ViewPager,
    private val tabNameList: List<String>,
    private val normalTextSize: Float = 15f,
    private val selectedTextSize: Float = 17f,
    @ColorRes normalTabColor: Int = R.color.color_8f9bb3,
    @ColorRes selectedTabColor: Int = R.color.global_themeColor,
    private val tabPadding: Int = context.resources.getDimension(R.dimen.px_20).toInt()
) : SimplePagerTitleView(context) {

    init {
        // index must be a valid position in tabNameList, or construction throws.
        this.text = tabNameList[index]
        this.normalColor = skin.support.content.res.SkinCompatResources.getColor(context, normalTabColor)
        this.selectedColor = skin.support.content.res.SkinCompatResources.getColor(context, selectedTabColor)
        this.setPadding(tabPadding, 0, tabPadding, 0)
        this.setOnClickListener {
            selectTab(this, it)
        }
    }

    /**
     * Deselected: smaller size, regular weight. onSelected below is the selected counterpart.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        this.textSize = normalTextSize
        this.applyFont(this.context, "NUNITO_REGULAR")
    }

    /**
     * The selected tab uses selectedTextSize (17 by default) and the bold font, and onDeselected
     * reverses both.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        this.textSize = selectedTextSize
        this.applyFont(this.context, "NUNITO_BOLD")
    }

    /**
     * enterPercent runs from 0 to 1, so at 0.5 the colour is halfway from normalColor to
     * selectedColor; onLeave blends in the other direction.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        this.setTextColor(net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectedColor))
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        this.setTextColor(net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder.eval(leavePercent, selectedColor, normalColor))
    }

    /**
     * The click only changes the pager's current item, and the indicator's callbacks apply the
     * styling that follows.
     */
    private fun selectTab(titleView: CustomPagerTitleView, view: View) {
        titleView.viewPager.currentItem = titleView.index
    }
}

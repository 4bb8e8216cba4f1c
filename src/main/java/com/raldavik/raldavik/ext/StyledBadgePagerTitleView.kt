/*
 * A tab title with a badge, whose placement depends on badgeStyle. "RED_CIRCLE" anchors the badge
 * to the content's right edge, shifted left by px_5, and to its top. "PARENTHESES" places it px_2
 * right of the content and anchors it to the content's bottom, raised by px_13. Any other style
 * keeps the library's default rules. For "PARENTHESES", the text of left_parenthesis, count and
 * right_parenthesis is also recoloured during scrolling, using the normal and selected colours of
 * the inner title view, which must therefore be a CustomPagerTitleView.
 */
package com.raldavik.raldavik.ext

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.raldavik.townew.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

@SuppressLint("ViewConstructor")
class StyledBadgePagerTitleView(context: Context, badgeStyle: String) :
    BadgePagerTitleView(context) {

    /**
     * Kept as a property because onEnter and onLeave check it after construction.
     */
    private val badgeStyle = badgeStyle

    init {
        // Keeps the badge on screen when this tab becomes selected.
        this.setAutoCancelBadge(false)
        when (badgeStyle) {
            "RED_CIRCLE" -> {
                // The negative offset moves the circle left of the content's right edge by px_5.
                this.xBadgeRule = BadgeRule(
                    BadgeAnchor.CONTENT_RIGHT,
                    -context.resources.getDimension(R.dimen.px_5).toInt()
                )
                this.yBadgeRule = BadgeRule(BadgeAnchor.CONTENT_TOP, 0)
            }

            "PARENTHESES" -> {
                this.xBadgeRule = BadgeRule(
                    BadgeAnchor.CONTENT_RIGHT,
                    context.resources.getDimension(R.dimen.px_2).toInt()
                )
                // Anchored to the content's bottom and moved up by px_13.
                this.yBadgeRule = BadgeRule(
                    BadgeAnchor.CONTENT_BOTTOM,
                    -context.resources.getDimension(R.dimen.px_13).toInt()
                )
            }
        }
    }

    /**
     * super runs first so the inner title blends its own colour; the badge then follows with the
     * same fraction.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // With no badge view, or any style other than "PARENTHESES", nothing more happens.
        val badgeView = this.badgeView ?: return
        if (badgeStyle != "PARENTHESES") return
        // An id missing from the badge layout gives null, which updateTextColor skips.
        val leftParenthesis = badgeView.findViewById<TextView>(R.id.left_parenthesis)
        val count = badgeView.findViewById<TextView>(R.id.count)
        val rightParenthesis = badgeView.findViewById<TextView>(R.id.right_parenthesis)
        // The cast throws if the inner title is not a CustomPagerTitleView.
        val innerPagerTitleView = this.innerPagerTitleView as CustomPagerTitleView
        updateTextColor(
            leftParenthesis,
            innerPagerTitleView.normalColor,
            innerPagerTitleView.selectedColor,
            enterPercent
        )
        updateTextColor(
            count,
            innerPagerTitleView.normalColor,
            innerPagerTitleView.selectedColor,
            enterPercent
        )
        updateTextColor(
            rightParenthesis,
            innerPagerTitleView.normalColor,
            innerPagerTitleView.selectedColor,
            enterPercent
        )
    }

    /**
     * Mirror of onEnter: while leaving, the badge fades from selected back to normal colour.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // Same guards and lookups as onEnter; only the colour direction is reversed.
        val badgeView = this.badgeView ?: return
        if (badgeStyle != "PARENTHESES") return
        val leftParenthesis = badgeView.findViewById<TextView>(R.id.left_parenthesis)
        val count = badgeView.findViewById<TextView>(R.id.count)
        val rightParenthesis = badgeView.findViewById<TextView>(R.id.right_parenthesis)
        val innerPagerTitleView = this.innerPagerTitleView as CustomPagerTitleView
        updateTextColor(
            leftParenthesis,
            innerPagerTitleView.selectedColor,
            innerPagerTitleView.normalColor,
            leavePercent
        )
        updateTextColor(
            count,
            innerPagerTitleView.selectedColor,
            innerPagerTitleView.normalColor,
            leavePercent
        )
        updateTextColor(
            rightParenthesis,
            innerPagerTitleView.selectedColor,
            innerPagerTitleView.normalColor,
            leavePercent
        )
    }

    /**
     * Colours textView the given fraction of the way from fromColor to toColor.
     */
    private fun updateTextColor(textView: TextView?, fromColor: Int, toColor: Int, fraction: Float) {
        textView?.setTextColor(ArgbEvaluatorHolder.eval(fraction, fromColor, toColor))
    }
}

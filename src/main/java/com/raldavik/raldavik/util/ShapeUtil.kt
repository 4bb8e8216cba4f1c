/*
 * Builds two-state background drawables. createShape makes one filled rounded rectangle, and each
 * public method pairs a special-state shape with a default one in a StateListDrawable. Both shapes
 * in a pair share the same corner radii and differ only in colour.
 */
package com.raldavik.raldavik.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorInt

/**
 * Rounded fill backgrounds for the BorderFill views. A cornerRadius above zero rounds all four
 * corners alike; otherwise each corner takes its own radius (px).
 */
object ShapeUtil {

    /**
     * With cornerRadius 0 and topLeft 8 (the rest 0), only the top-left corner rounds, by 8 px.
     * With cornerRadius 8 the per-corner values are ignored, and a negative cornerRadius also uses
     * the per-corner branch.
     */
    private fun createShape(
        @ColorInt color: Int,
        cornerRadius: Int,
        topLeftRadius: Int,
        topRightRadius: Int,
        bottomRightRadius: Int,
        bottomLeftRadius: Int
    ): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            if (cornerRadius > 0) {
                this.cornerRadius = cornerRadius.toFloat()
            } else {
                // x and y radius of each corner, clockwise from top left
                cornerRadii = floatArrayOf(
                    topLeftRadius.toFloat(), topLeftRadius.toFloat(),
                    topRightRadius.toFloat(), topRightRadius.toFloat(),
                    bottomRightRadius.toFloat(), bottomRightRadius.toFloat(),
                    bottomLeftRadius.toFloat(), bottomLeftRadius.toFloat()
                )
            }
        }
    }

    /**
     * Filled with normalColor, and with strokeColor while the view is selected.
     */
    fun createBackground(
        @ColorInt strokeColor: Int,
        @ColorInt normalColor: Int,
        cornerRadius: Int,
        topRightRadius: Int,
        bottomLeftRadius: Int,
        topLeftRadius: Int,
        bottomRightRadius: Int
    ): Drawable {
        // Radii arrive in the order topRight, bottomLeft, topLeft, bottomRight, which differs from
        // createStateBackground. They are passed on by name, so each still lands on its own
        // corner.
        return StateListDrawable().apply {
            // A StateListDrawable uses the first state set that matches, so this shape must come
            // before the empty set, which matches every state.
            addState(
                intArrayOf(android.R.attr.state_selected),
                createShape(strokeColor, cornerRadius, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
            )
            addState(
                intArrayOf(),
                createShape(normalColor, cornerRadius, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
            )
        }
    }

    /**
     * Filled with normalColor, and with disabledColor while the view is disabled.
     */
    fun createStateBackground(
        @ColorInt disabledColor: Int,
        @ColorInt normalColor: Int,
        cornerRadius: Int,
        topRightRadius: Int,
        bottomRightRadius: Int,
        bottomLeftRadius: Int,
        topLeftRadius: Int
    ): Drawable {
        return StateListDrawable().apply {
            // -state_enabled matches when the view is disabled. Like the selected shape, it must
            // come before the catch-all empty set.
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                createShape(disabledColor, cornerRadius, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
            )
            addState(
                intArrayOf(),
                createShape(normalColor, cornerRadius, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
            )
        }
    }
}

/*
 * A TextView that shows three centred bullet characters in a colour chosen beforehand.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

/**
 * A "more" mark of three dots; setDotTextColor picks their colour and initDots draws them.
 */
class DotsTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Gray until setDotTextColor is called.
     */
    @ColorInt
    private var dotTextColor: Int = Color.GRAY

    /**
     * Only stores the colour and returns this, so calls chain as setDotTextColor(c).initDots().
     * The view is not recoloured until initDots runs.
     */
    fun setDotTextColor(@ColorInt color: Int): DotsTextView {
        dotTextColor = color
        return this
    }

    /**
     * Replaces any text and gravity set by the layout.
     */
    fun initDots() {
        gravity = Gravity.CENTER
        setTextColor(dotTextColor)
        text = DOTS
    }

    private companion object {
        const val DOTS = "\u2022\u2022\u2022"
    }
}

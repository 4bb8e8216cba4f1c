/*
 * Hosts a Badge as a standalone View whose wrap-content or unconstrained size comes from the badge
 * bounds. Each constructor creates the Badge, which registers itself on this view's layout
 * changes, and dispatchDraw paints it after the view's own content. When the badge text changes,
 * invalidateOrLayout chooses between a redraw and a new layout, depending on whether this view's
 * size can follow the badge.
 */
package com.raldavik.raldavik.widget.badge

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.min

class BadgeView : View {
    val badge: Badge
    private var layoutWidth = 0
    private var layoutHeight = 0
    /** 是否是有效的测量，即 widthMeasureSpec 和 heightMeasureSpec 都是 EXACTLY  */
    private var exactMeasure = true

    fun invalidateOrLayout() {
        // A layout is needed when either dimension is WRAP_CONTENT as last set through
        // setLayoutParams, or when the last measure was not EXACTLY in both directions; otherwise
        // the size is fixed and a redraw is enough.
        if (layoutWidth == ViewGroup.LayoutParams.WRAP_CONTENT || layoutHeight == ViewGroup.LayoutParams.WRAP_CONTENT || !exactMeasure) {
            super.requestLayout()
        } else {
            super.invalidate()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        badge.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        exactMeasure = widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY
        // AT_MOST takes the smaller of the limit and the badge size, UNSPECIFIED takes the badge
        // size, and EXACTLY keeps the given size; e.g. AT_MOST 100 with a 40 px wide badge gives
        // 40.
        if (widthMode == MeasureSpec.AT_MOST) {
            widthSize = min(widthSize, badge.boundsWidth)
        } else if (widthMode == MeasureSpec.UNSPECIFIED) {
            widthSize = badge.boundsWidth
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = min(heightSize, badge.boundsHeight)
        } else if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = badge.boundsHeight
        }
        setMeasuredDimension(
            resolveSize(widthSize, widthMeasureSpec),
            resolveSize(heightSize, heightMeasureSpec)
        )
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        // The requested size is recorded for invalidateOrLayout before the superclass applies the
        // params.
        layoutWidth = params.width
        layoutHeight = params.height
        super.setLayoutParams(params)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        badge = Badge(this, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        badge = Badge(this, attrs)
    }

    constructor(context: Context) : super(context) {
        badge = Badge(this, null)
    }
}

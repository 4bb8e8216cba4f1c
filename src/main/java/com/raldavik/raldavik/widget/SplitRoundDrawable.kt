/*
 * Paints a rounded rectangle split into a left color and a right color. The Builder collects
 * colors, corner radius, per-corner flags and two split ratios, and build() passes itself to the
 * private constructor, which copies every value and prepares two fill paints. draw() layers shapes
 * in a fixed order: the full rounded rect in the right color, a narrower rounded rect in the left
 * color, a polygon that shapes the dividing edge, then square patches over any corner whose flag
 * is false.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.annotation.ColorInt
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

/**
 * Instances come only from Builder.build(); the base ShapeDrawable gets the Builder's plain
 * RectShape, which draw() paints and then erases.
 */
class SplitRoundDrawable private constructor(builder: Builder) : ShapeDrawable(builder.shape) {
    /**
     * Nullable to match the Builder; a null color leaves its paint at Paint's default black.
     */
    private val leftColor: Int?
    private val rightColor: Int?

    private val leftPaint: Paint = Paint()
    private val rightPaint: Paint = Paint()

    /**
     * Used as both radii of every rounded shape and as half the side of each corner patch.
     */
    private val cornerRadius: Float
    private val topRightRadius: Boolean
    private val bottomRightRadius: Boolean
    private val topLeftRadius: Boolean
    private val bottomLeftRadius: Boolean
    /**
     * Left-to-right ratios along the top and bottom edges; 1 splits that edge at its middle.
     */
    private val topScale: Float
    private val bottomScale: Float

    init {
        cornerRadius = builder.cornerRadius
        topLeftRadius = builder.topLeftRadius
        bottomLeftRadius = builder.bottomLeftRadius
        topRightRadius = builder.topRightRadius
        bottomRightRadius = builder.bottomRightRadius

        leftColor = builder.leftColor
        rightColor = builder.rightColor

        topScale = builder.topScale
        bottomScale = builder.bottomScale

        leftPaint.style = Paint.Style.FILL
        leftPaint.isAntiAlias = true
        if (leftColor != null) leftPaint.color = leftColor

        rightPaint.style = Paint.Style.FILL
        rightPaint.isAntiAlias = true
        if (rightColor != null) rightPaint.color = rightColor
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val bounds = RectF(this.bounds)

        // Clears the canvas clip to transparent, wiping what super.draw painted, so only the
        // shapes below remain and the cut-away corners stay see-through.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        //圆角矩形填背景 = 右颜色
        val canvasRect = RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)
        // Painted first over the full bounds, so anything the left-color shapes do not cover shows
        // the right color.
        canvas.drawRoundRect(canvasRect, cornerRadius, cornerRadius, rightPaint)

        //圆角矩形截取左颜色 = 左颜色
        val betRight =
            bounds.right * bottomScale / (bottomScale + 1) //按照比例获取右界，默认为1：1，矩形刚好分割两种颜色，接下来会用直接填充到右界，用角度来分割颜色
        // Example: bounds.right = 200 with bottomScale 1 gives betRight 100, with bottomScale 3
        // gives 150; it is measured from x = 0, not bounds.left.
        val partRect = RectF(bounds.left, bounds.top, betRight, bounds.bottom)
        // Its right corners are rounded too, leaving notches at the split that the polygon below
        // fills.
        canvas.drawRoundRect(partRect, cornerRadius, cornerRadius, leftPaint)

        //多边形填充左颜色
        val leftTopPath = Path()
        // With right = 200, radius 15 and both scales 1 the polygon is the strip x 85..100 over
        // the full height; topScale 3 moves the top point to 150, slanting the divider from (150,
        // top) to (100, bottom).
        leftTopPath.moveTo(betRight - cornerRadius, bounds.bottom)
        leftTopPath.lineTo(betRight - cornerRadius, bounds.top)
        leftTopPath.lineTo(topScale * bounds.right / (topScale + 1), bounds.top)
        leftTopPath.lineTo(betRight, bounds.bottom)
        leftTopPath.close()
        canvas.drawPath(leftTopPath, leftPaint)

        //补边角
        if (!bottomRightRadius) { //右下角
            // Each patch spans cornerRadius either side of the corner point on both axes; left
            // corners use the left color, right corners the right color.
            canvas.drawRect(
                RectF(
                    bounds.right - cornerRadius,
                    bounds.bottom + cornerRadius,
                    bounds.right + cornerRadius,
                    bounds.bottom - cornerRadius
                ), rightPaint
            )
        }
        if (!bottomLeftRadius) { //左下角
            canvas.drawRect(
                RectF(
                    bounds.left - cornerRadius,
                    bounds.bottom + cornerRadius,
                    bounds.left + cornerRadius,
                    bounds.bottom - cornerRadius
                ), leftPaint
            )
        }
        if (!topLeftRadius) { //左上角
            canvas.drawRect(
                RectF(
                    bounds.left - cornerRadius,
                    bounds.top + cornerRadius,
                    bounds.left + cornerRadius,
                    bounds.top - cornerRadius
                ), leftPaint
            )
        }
        if (!topRightRadius) { //右上角
            canvas.drawRect(
                RectF(
                    bounds.right - cornerRadius,
                    bounds.top + cornerRadius,
                    bounds.right + cornerRadius,
                    bounds.top - cornerRadius
                ), rightPaint
            )
        }
    }

    /**
     * Translucent because the area outside the rounded corners is cleared.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    class Builder(view: View) {
        private val context: Context = view.context

        val shape: RectShape = RectShape()
        var leftColor: Int? = null
            private set
        var rightColor: Int? = null
            private set
        var topLeftRadius: Boolean = true
            private set
        var topRightRadius: Boolean = true
            private set
        var cornerRadius: Float = 15f
            private set
        var bottomLeftRadius: Boolean = true
            private set
        var bottomRightRadius: Boolean = true
            private set
        var topScale: Float = 1f
            private set
        var bottomScale: Float = 1f
            private set

        init {
            // The view is switched to a software layer as soon as a Builder is made for it.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // Default colors are read from the current skin once, here; a built drawable keeps
            // these ints through later skin changes.
            leftColor = SkinCompatResources.getColor(view.context, R.color.global_themeColor)
            rightColor = SkinCompatResources.getColor(view.context, R.color.global_complementaryColor)
        }

        fun setLeftColor(@ColorInt leftColor: Int): Builder {
            this.leftColor = leftColor
            return this
        }

        fun setRightColor(@ColorInt rightColor: Int): Builder {
            this.rightColor = rightColor
            return this
        }

        /**
         * No check on the value: 0 puts the bottom split at x = 0.
         */
        fun setBottomScale(bottomScale: Float): Builder {
            this.bottomScale = bottomScale
            return this
        }

        fun setBottomLeftRadius(bottomLeftRadius: Boolean): Builder {
            this.bottomLeftRadius = bottomLeftRadius
            return this
        }

        fun setBottomRightRadius(bottomRightRadius: Boolean): Builder {
            this.bottomRightRadius = bottomRightRadius
            return this
        }

         /**
          * The top split point is topScale·right/(topScale + 1); 0.5 with right = 300 gives 100.
          */
         fun setTopScale(topScale: Float): Builder {
            this.topScale = topScale
            return this
        }

        /**
         * The drawable copies the current values, so later setter calls do not change an
         * already-built one.
         */
        fun build(): SplitRoundDrawable {
            return SplitRoundDrawable(this)
        }
    }

    companion object {
        fun createBuilder(view: View): Builder {
            return Builder(view)
        }
    }
}

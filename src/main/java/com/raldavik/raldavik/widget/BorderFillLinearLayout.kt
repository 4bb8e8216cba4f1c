/*
 * Gives a LinearLayout a shaped background built by ShapeUtil from a stroke color, a normal color
 * and corner radii, and can stroke a rounded outline on top of it in onDraw. Attributes are read
 * once in init by fixed index. The chainable setters only store values, so the background shows
 * them after applyBackground and the outline at the next draw.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import com.raldavik.raldavik.util.ShapeUtil
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

class BorderFillLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    //填充颜色
    //边框颜色
    private var strokeColor: Int
    /**
     * This is the color onDraw strokes the outline with; it is not passed to the background.
     */
    private var fillColor: Int

    //未选择颜色
    private var normalColor: Int
    /**
     * Falls back to the theme color; defaultAccentColor reads the same resource, so fill and
     * normal colors match unless attributes set them.
     */
    private val defaultFillColor =
        SkinCompatResources.getColor(
            context,
            R.color.global_themeColor
        )
    private val defaultStrokeColor =
        SkinCompatResources.getColor(
            context,
            R.color.color_c5cee0
        )
    private val defaultAccentColor =
        SkinCompatResources.getColor(
            context,
            R.color.global_themeColor
        )

    // 线的边框
    private var strokeWidth: Int

    //四个修改的值
    private var cornerRadius: Int
    /**
     * The per-corner radii only reach the background drawable; the outline in onDraw uses the
     * single cornerRadius.
     */
    private var topRightRadius: Int
    private var bottomLeftRadius: Int
    private var topLeftRadius: Int
    private var bottomRightRadius: Int

    // 边框文字框的画笔
    private val strokePaint: Paint = Paint()

    // 绘制矩形
    private val rectF = RectF()

    init {
        // Each dimension defaults to 0 pixels when its attribute is absent.
        context.obtainStyledAttributes(attrs, com.raldavik.townew.R.styleable.BorderFillLinearLayout).apply {
            strokeWidth =
                getDimensionPixelSize(6, 0)
            cornerRadius =
                getDimensionPixelSize(2, 0)

            topRightRadius =
                getDimensionPixelSize(7, 0)
            bottomLeftRadius =
                getDimensionPixelSize(8, 0)
            topLeftRadius =
                getDimensionPixelSize(0, 0)
            bottomRightRadius =
                getDimensionPixelSize(1, 0)

            fillColor = getColor(5, defaultFillColor)
            strokeColor = getColor(3, defaultStrokeColor)
            normalColor = getColor(4, defaultAccentColor)
            recycle()
        }


        strokePaint.apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            // The stroke width is copied into the paint once, here.
            strokeWidth = this@BorderFillLinearLayout.strokeWidth.toFloat()
        }

        // Background built from strokeColor and normalColor with all five radius values.
        background =
            ShapeUtil.createBackground(
                strokeColor = strokeColor,
                normalColor = normalColor,
                cornerRadius = cornerRadius,
                topRightRadius = topRightRadius,
                bottomLeftRadius = bottomLeftRadius,
                topLeftRadius = topLeftRadius,
                bottomRightRadius = bottomRightRadius
            )
    }


    fun applyBackground() {
        background =
            ShapeUtil.createBackground(
                strokeColor = strokeColor,
                normalColor = normalColor,
                cornerRadius = cornerRadius,
                topRightRadius = topRightRadius,
                bottomLeftRadius = bottomLeftRadius,
                topLeftRadius = topLeftRadius,
                bottomRightRadius = bottomRightRadius
            )
        // Forces a redraw so onDraw uses the current fill color and inset.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        strokePaint.color = fillColor
        // With zero width nothing is drawn. The rectangle is inset by half the stroke so the line,
        // centred on its path, stays inside the view: width 4 on a 100 px wide view spans 2 to 98.
        if (strokeWidth > 0) {
            rectF.left = strokeWidth * 0.5f
            rectF.top = strokeWidth * 0.5f
            rectF.right = measuredWidth - strokeWidth * 0.5f
            rectF.bottom = measuredHeight - strokeWidth * 0.5f
            canvas.drawRoundRect(rectF, cornerRadius.toFloat(), cornerRadius.toFloat(), strokePaint)
        }
    }


    /**
     * Takes a dimension resource id and converts it to pixels; returns this for chaining and does
     * not redraw.
     */
    fun setBorder(@DimenRes width: Int, @ColorInt color: Int): BorderFillLinearLayout {
        strokeWidth = resources.getDimensionPixelSize(width)
        this.fillColor = color
        return this
    }

    /**
     * Only stored; the background picks it up after applyBackground, and the outline at the next
     * draw.
     */
    fun setCornerRadius(cornerRadius: Int): BorderFillLinearLayout {
        this.cornerRadius = cornerRadius
        return this
    }

    /**
     * Only stored; the background picks it up after applyBackground.
     */
    fun setNormalColor(@ColorInt normalColor: Int): BorderFillLinearLayout {
        this.normalColor = normalColor
        return this
    }
}

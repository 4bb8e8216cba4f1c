/*
 * Shows a text view whose background is a state drawable built by ShapeUtil from a disabled color,
 * a normal color and corner radii, and which can draw a rounded stroke border over its content.
 * Colors and sizes come from the BorderFillTextView styleable at construction, falling back to
 * skin theme colors. The chainable setters only store values: call updateBackground afterwards to
 * rebuild the fill. Compound drawable, text appearance and skin calls are passed to a
 * SkinCompatTextHelper, so skin switching reapplies them.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.raldavik.raldavik.util.ShapeUtil
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatSupportable
import skin.support.widget.SkinCompatTextHelper

/**
 * Draws a state background from ShapeUtil and, when strokeWidth is above zero, a rounded stroke
 * border on top of it. Skin changes go through the SkinCompatTextHelper delegate.
 */
class BorderFillTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), SkinCompatSupportable {

    /**
     * Defaults are read through SkinCompatResources once, at construction, so they reflect the
     * skin active at that moment.
     */
    private val defaultStrokeColor = SkinCompatResources.getColor(context, R.color.global_themeColor)
    private val defaultDisabledColor = SkinCompatResources.getColor(context, R.color.color_c5cee0)
    private val defaultNormalColor = SkinCompatResources.getColor(context, R.color.global_themeColor)

    private var strokeWidth: Int = 0
    private var cornerRadius: Int = 0
    private var cornerRadiusTopRight: Int = 0
    private var cornerRadiusBottomRight: Int = 0
    private var cornerRadiusBottomLeft: Int = 0
    private var cornerRadiusTopLeft: Int = 0

    @ColorInt
    private var strokeColor = 0

    @ColorInt
    var disabledColor: Int = 0

    @ColorInt
    private var normalColor: Int = 0

    private val strokePaint = Paint()
    private val borderRect = RectF()
    private val drawableDelegate = SkinCompatTextHelper.create(this)

    /**
     * The helper reads its own attributes first. The styleable values below are then read by array
     * position, so reordering the styleable's attributes would assign them to the wrong fields.
     */
    init {
        drawableDelegate.loadFromAttributes(attrs, defStyleAttr)
        val a =
            context.obtainStyledAttributes(attrs, com.raldavik.townew.R.styleable.BorderFillTextView)
        strokeWidth =
            a.getDimensionPixelSize(6, 0)
        cornerRadius =
            a.getDimensionPixelSize(2, 0)
        cornerRadiusTopRight =
            a.getDimensionPixelSize(7, 0)
        cornerRadiusBottomRight = a.getDimensionPixelSize(
            8,
            0
        )
        cornerRadiusBottomLeft = a.getDimensionPixelSize(
            0,
            0
        )
        cornerRadiusTopLeft =
            a.getDimensionPixelSize(1, 0)
        strokeColor = a.getColor(5, defaultStrokeColor)
        disabledColor =
            a.getColor(3, defaultDisabledColor)
        normalColor = a.getColor(4, defaultNormalColor)
        a.recycle()
        strokePaint.style = Paint.Style.STROKE
        strokePaint.isAntiAlias = true
        // The paint width is set here once from the styleable value.
        strokePaint.strokeWidth = strokeWidth.toFloat()
        // Only the single cornerRadius is used for the border in onDraw; the four per-corner radii
        // shape only this background.
        background = ShapeUtil.createStateBackground(
            disabledColor,
            normalColor,
            cornerRadius,
            cornerRadiusTopRight,
            cornerRadiusBottomRight,
            cornerRadiusBottomLeft,
            cornerRadiusTopLeft
        )
    }

    /**
     * The setters below only store values, so call this after changing colors or radius to rebuild
     * the state background and redraw.
     */
    fun updateBackground() {
        background = ShapeUtil.createStateBackground(
            disabledColor,
            normalColor,
            cornerRadius,
            cornerRadiusTopRight,
            cornerRadiusBottomRight,
            cornerRadiusBottomLeft,
            cornerRadiusTopLeft
        )
        invalidate()
    }

    /**
     * The width is a dimension resource id resolved to pixels; it returns this for chaining and
     * neither invalidates nor redraws.
     */
    fun setStroke(@DimenRes width: Int, @ColorInt color: Int) = apply {
        strokeWidth = context.resources.getDimensionPixelSize(width)
        strokeColor = color
    }

    /**
     * Keeps strokeWidth, so onDraw still runs the stroke path but paints it transparent.
     */
    fun clearStroke() = apply {
        strokeColor = Color.TRANSPARENT
    }

    fun setCornerRadius(@DimenRes cornerRadius: Int) = apply {
        this.cornerRadius = context.resources.getDimensionPixelSize(cornerRadius)
    }

    fun setDisabledColor(@ColorInt disabledColor: Int) = apply {
        this.disabledColor = disabledColor
    }

    fun setNormalColor(@ColorInt normalColor: Int) = apply {
        this.normalColor = normalColor
    }

    /**
     * The border is drawn after super, on top of the background and text.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        strokePaint.color = strokeColor
        // The rectangle is inset by half the stroke because a stroke is centred on its path: with
        // a 4px stroke on a 100x40 view the rect is 2,2 to 98,38, so the line covers 0 to 4 and 96
        // to 100 and stays inside the view.
        if (strokeWidth > 0) {
            borderRect.left = strokeWidth * 0.5f
            borderRect.top = strokeWidth * 0.5f
            borderRect.right = measuredWidth - strokeWidth * 0.5f
            borderRect.bottom = measuredHeight - strokeWidth * 0.5f
            canvas.drawRoundRect(
                borderRect,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                strokePaint
            )
        }
    }

    /**
     * Resource ids are also handed to the skin helper so it can reload these drawables when the
     * skin changes.
     */
    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(
        @DrawableRes start: Int,
        @DrawableRes top: Int,
        @DrawableRes end: Int,
        @DrawableRes bottom: Int
    ) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
        drawableDelegate.onSetCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(
        @DrawableRes left: Int,
        @DrawableRes top: Int,
        @DrawableRes right: Int,
        @DrawableRes bottom: Int
    ) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
        drawableDelegate.onSetCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }

    /**
     * Routes through the two-argument overload so the skin helper is notified on both paths.
     */
    override fun setTextAppearance(resId: Int) {
        setTextAppearance(context, resId)
    }

    override fun setTextAppearance(context: Context, resId: Int) {
        super.setTextAppearance(context, resId)
        drawableDelegate.onSetTextAppearance(context, resId)
    }

    /**
     * Skin refresh is handled by the helper alone; stroke and fill colors keep the values read at
     * construction.
     */
    override fun applySkin() {
        drawableDelegate.applySkin()
    }
}

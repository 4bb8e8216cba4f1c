/*
 * Draws one 2 px straight line through the middle of the view, horizontal or vertical, solid or
 * dashed. It is configured from XML attributes or the two setters. The path is rebuilt on each
 * layout from the current size and drawn as it is.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.raldavik.townew.R.styleable

class LineView (context: Context, attrs: AttributeSet) : View(context, attrs) {

    companion object

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path: Path by lazy {  Path()  }
    @ColorInt private var lineColor: Int = 0
    private var orientation: Int = 0
    private var lineType: Int = 0

    init {
        val a = context.obtainStyledAttributes(attrs, styleable.LineView)
        lineColor = a.getColor(0, Color.BLACK)
        orientation = a.getInteger(1, 0)
        lineType = a.getInteger(2, 0)
        a.recycle()

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f

        setLineColor(lineColor)
        setLineType(lineType)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    /**
     * Rebuilding here keeps the line centred after a resize. Orientation 1 gives a vertical line
     * at x = width/2, and any other value a horizontal one at y = height/2; for example, a 200x10
     * view draws from (0,5) to (200,5).
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        path.reset()
        if (orientation == 1) {
            path.moveTo((width / 2.0f), 0f)
            path.lineTo((width / 2.0f), height.toFloat())
        } else {
            path.moveTo(0f, (height / 2.0f))
            path.lineTo(width.toFloat(), (height / 2.0f))
        }
    }

    /**
     * Type 1 draws 15 px dashes with 5 px gaps, type 2 alternates 2 px on and 2 px off, and 0 or
     * any other value gives a solid line.
     */
    fun setLineType(type: Int) {
        var effect: DashPathEffect? = null
        when (type) {
            0 -> effect = null
            1 -> effect = DashPathEffect(floatArrayOf(15f, 5f), 0f);
            2 -> effect = DashPathEffect(floatArrayOf(2f, 2f), 0f);
        }
        paint.pathEffect = effect
    }

    fun setLineColor(@ColorInt color: Int) {
        paint.color = color
    }

}

/*
 * Computes and paints a badge on top of a host View: a pill-shaped background with centred text,
 * or a plain dot when the text is empty. Styled attributes are read once at construction. The
 * host's layout-change callback passes its size into updateBounds, which places the badge
 * rectangle by the gravity flags and offsets. setBadgeText also recomputes the bounds and then
 * asks the host to redraw, or to lay out again when the host is a BadgeView. The host must call
 * draw from its own drawing pass, which paints the background into the stored bounds and the text
 * at a centred baseline.
 */
package com.raldavik.raldavik.widget.badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.raldavik.townew.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class Badge(private val targetView: View, attributeSet: AttributeSet?) {
    private val bounds = Rect()
    private var textSize = 0f
    private var textColor = 0
    private var fakeBold = false
    private var dotSize = 0f
    private var badgeText: String? = null

    /** 背景 Drawable */
    private var background: Drawable? = null

    // padding
    private var paddingLeft = 0f
    private var paddingTop = 0f
    private var paddingRight = 0f
    private var paddingBottom = 0f

    /** 距离 targetView 重心的偏移量  */
    private var offsetX = 0f
    private var offsetY = 0f

    /** 对齐方式 */
    private var gravity = 0

    private var textHeight = 0f
    private lateinit var badgeTextFontMetrics: Paint.FontMetrics

    /** targetView 的大小  */
    private var targetWidth = 0
    private var targetHeight = 0

    /**
     * Built on first access with the colour, size and bold flag held at that moment. The first
     * access is updateFontMetrics at the end of loadAttributes, so the paint picks up the loaded
     * attributes; later changes to those fields would not reach it.
     */
    private val badgeTextPaint: TextPaint by lazy {
        val paint = TextPaint()
        paint.isDither = true
        paint.isAntiAlias = true
        paint.isLinearText = true
        paint.isSubpixelText = true
        paint.color = textColor
        paint.textSize = textSize
        paint.textAlign = Paint.Align.CENTER
        paint.isFakeBoldText = fakeBold
        paint
    }

    init {
        // Each layout pass that changes the host's bounds reports the new size, so the badge is
        // repositioned; until the first one, targetWidth and targetHeight are 0.
        targetView.addOnLayoutChangeListener { v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
            onTargetLayoutChanged(
                left,
                top,
                right,
                bottom
            )
        }
        val context = targetView.context
        loadAttributes(context, attributeSet)
        // In the layout editor a sample text is set so the preview shows a visible badge.
        if (targetView.isInEditMode) {
            //设置一个默认文本
            badgeText = "99+"
            updateBounds()
        }
    }

    /** 需要在 View 大小发生变化时及时更新 Badge 的位置  */
    private fun onTargetLayoutChanged(left: Int, top: Int, right: Int, bottom: Int) {
        targetWidth = right - left
        targetHeight = bottom - top
        updateBounds()
    }

    /** 读取配置  */
    private fun loadAttributes(context: Context, attributeSet: AttributeSet?) {
        val density = context.resources.displayMetrics.density
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.Badge)
        gravity = array.getInt(R.styleable.Badge_gravity, GRAVITY_TOP or GRAVITY_END)
        background = array.getDrawable(R.styleable.Badge_background)
        if (background == null) {
            val defBackground = GradientDrawable()
            // A very large corner radius rounds the short sides fully, giving a pill or circle.
            defBackground.setColor(ContextCompat.getColor(context, com.raldavik.townew.R.color.color_ff_fa5151))
            defBackground.cornerRadius = 9999f
            background = defBackground
        }

        // -1 marks that no shared padding was given; each side then uses its own attribute, else
        // the shared value, else 4dp horizontally and 2dp vertically.
        val paddingAll =
            array.getDimension(R.styleable.Badge_padding, -1f)
        paddingLeft =
            array.getDimension(
                R.styleable.Badge_paddingLeft,
                if (paddingAll < 0) 4 * density else paddingAll
            )
        paddingTop =
            array.getDimension(
                R.styleable.Badge_paddingTop,
                if (paddingAll < 0) 2 * density else paddingAll
            )
        paddingRight =
            array.getDimension(
                R.styleable.Badge_paddingRight,
                if (paddingAll < 0) 4 * density else paddingAll
            )
        paddingBottom =
            array.getDimension(
                R.styleable.Badge_paddingBottom,
                if (paddingAll < 0) 2 * density else paddingAll
            )
        offsetX = array.getDimension(R.styleable.Badge_offsetX, 0f)
        offsetY = array.getDimension(R.styleable.Badge_offsetY, 0f)
        textSize = array.getDimension(R.styleable.Badge_textSize, 12 * scaledDensity)
        textColor = array.getColor(R.styleable.Badge_textColor, Color.WHITE)
        fakeBold = array.getBoolean(R.styleable.Badge_fakeBold, true)
        dotSize = array.getDimension(R.styleable.Badge_dotSize, 5 * density)
        // All fields must be read before the next call, because it builds the lazy paint from
        // textSize, textColor and fakeBold.
        array.recycle()
        updateFontMetrics()
    }

    /** 更新显示内容和大小  */
    private fun refreshTarget() {
        // A BadgeView sizes itself from the badge bounds, so a text change may need a new layout
        // rather than only a redraw.
        if (targetView is BadgeView) {
            targetView.invalidateOrLayout()
        } else {
            targetView.invalidate()
        }
    }

    /** 更新 Badge 的 bounds  */
    private fun updateBounds(): Unit {
        // A null text means no badge: the bounds keep their old values and draw paints nothing.
        val text = badgeText ?: return
        val badgeWidth: Int
        val badgeHeight: Int
        // An empty text gives a square dot whose side is twice dotSize; the default 5dp at density
        // 2 gives (20 + 0.5).toInt() = 20 px.
        if (text.isEmpty()) {
            badgeWidth = (dotSize * 2 + 0.5f).toInt()
            badgeHeight = badgeWidth
        } else {
            // Height is line height plus vertical padding; width is text plus horizontal padding,
            // never less than the height, so short text stays round. E.g. paddings 8/4 px,
            // textHeight 32 and text width 14 give height 40 and width max(40, 30) = 40.
            badgeHeight = (paddingTop + paddingBottom + textHeight + 0.5f).toInt()
            val textWidth = badgeTextPaint.measureText(text)
            val minWidth = textWidth + paddingLeft + paddingRight
            badgeWidth = max(badgeHeight, (minWidth + 0.5f).toInt())
        }
        val left: Int
        val right: Int
        // Flags are tested in the order START, END, CENTER, so START wins when several are set,
        // and with none the badge is placed as for START. The badge centre sits at the offset from
        // the chosen edge, clamped inside the host: with END, targetWidth 100, offsetX 0 and width
        // 40, right = min(100, 120) = 100 and left = 60.
        if (gravity and GRAVITY_START == GRAVITY_START) {
            left = max(0, (offsetX - badgeWidth / 2f + 0.5f).toInt())
            right = left + badgeWidth
        } else if (gravity and GRAVITY_END == GRAVITY_END) {
            right = min(targetWidth, (targetWidth + offsetX + badgeWidth / 2f + 0.5f).toInt())
            left = right - badgeWidth
        } else if (gravity and GRAVITY_CENTER == GRAVITY_CENTER) {
            left = max(0, (targetWidth / 2f + offsetX - badgeWidth / 2f + 0.5f).toInt())
            right = left + badgeWidth
        } else {
            left = max(0, (offsetX - badgeWidth / 2f + 0.5f).toInt())
            right = left + badgeWidth
        }
        val top: Int
        val bottom: Int
        // Vertical placement follows the same rules with TOP, BOTTOM and CENTER, so the default
        // TOP or END pins the badge into the top-right corner.
        if (gravity and GRAVITY_TOP == GRAVITY_TOP) {
            top = max(0, (offsetY - badgeHeight / 2f + 0.5f).toInt())
            bottom = top + badgeHeight
        } else if (gravity and GRAVITY_BOTTOM == GRAVITY_BOTTOM) {
            bottom = min(targetHeight, (targetHeight + offsetY + badgeHeight / 2f + 0.5f).toInt())
            top = bottom - badgeHeight
        } else if (gravity and GRAVITY_CENTER == GRAVITY_CENTER) {
            top = max(0, (targetHeight / 2f + offsetY - badgeHeight / 2f + 0.5f).toInt())
            bottom = top + badgeHeight
        } else {
            top = max(0, (offsetY - badgeHeight / 2f + 0.5f).toInt())
            bottom = top + badgeHeight
        }
        bounds[left, top, right] = bottom
    }

    /** 更新字体测量参数  */
    private fun updateFontMetrics() {
        badgeTextFontMetrics = badgeTextPaint.fontMetrics
        // The line height from ascent to descent drives the badge height in updateBounds.
        textHeight = abs(badgeTextFontMetrics.descent - badgeTextFontMetrics.ascent)
    }

    /** 绘制 Badge  */
    fun draw(canvas: Canvas) {
        val text = badgeText ?: return
        background?.setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom)
        background?.draw(canvas)
        // Only non-empty text is drawn; a dot is the background alone. (height + paddingTop -
        // paddingBottom) / 2 is the centre of the area inside the vertical padding, and
        // subtracting half of the metrics' top plus bottom turns that centre into a baseline.
        if (!text.isEmpty()) {
            // 计算文本绘制坐标
            // X 居中
            val x = bounds.left.toFloat() + (bounds.width() + paddingLeft - paddingRight) / 2f
            // Y 垂直居中
            val y = bounds.top.toFloat() + ((bounds.height() + paddingTop - paddingBottom) - badgeTextFontMetrics.bottom - badgeTextFontMetrics.top) / 2
            canvas.drawText(text, x, y, badgeTextPaint)
        }
    }

    /** 返回 Badge 的宽  */
    val boundsWidth: Int
        get() = bounds.width()

    /** 返回 Badge 的高  */
    val boundsHeight: Int
        get() = bounds.height()

    fun setBadgeText(badgeText: String?) {
        // Unchanged text is ignored, so repeated calls cause no bounds update, layout or redraw.
        if (this.badgeText != badgeText) {
            this.badgeText = badgeText
            updateBounds()
            refreshTarget()
        }
    }

    /**
     * Gravity values are bit flags that may be combined with or; the default is TOP or END, which
     * is 6.
     */
    companion object {
        /** 对齐方式标志位 */
        private const val GRAVITY_START = 1
        private const val GRAVITY_TOP = 2
        private const val GRAVITY_END = 4
        private const val GRAVITY_BOTTOM = 8
        private const val GRAVITY_CENTER = 16
    }

}

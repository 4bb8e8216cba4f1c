/*
 * Shows a text that, after layout, is cut to a set number of lines and finished with either a
 * trailing string or an icon, and swaps between the cut and full text on click. Attributes fill
 * the fields in init. setOriginText stores the full text with lastString appended, picks the text
 * path when endString is non-empty, or else the icon path when endDrawable is set. It then
 * registers a one-shot layout listener and sets the full text so that listener can count its
 * lines. Both listeners store the cut text in ellipsizedString, which onTextClick reads, and
 * expanded records which version is on screen.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import com.raldavik.townew.R.styleable
import com.raldavik.raldavik.ext.appendAny

class EllipsizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * False while the cut text is shown; both layout listeners reset it to false, and onTextClick
     * flips it after each swap.
     */
    private var expanded = false
    /**
     * Stays null until a layout pass finds the text too long; setOriginText clears it so cut text
     * from an earlier string is not toggled back in.
     */
    private var ellipsizedString: SpannableStringBuilder? = null
    private var endString: String = ""
    /**
     * The full text always has lastString at its end, whether it comes from the attribute or from
     * setOriginText.
     */
    private var originString: String = ""
    private var lastString: String = ""

    private var lines = 0
    private var endDrawable: Drawable? = null
    private var endColor = 0
    private var isBold = false

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            styleable.EllipsizeTextView,
            defStyleAttr,
            0
        )
        // Styled attribute indices: 5 gives the line limit (default 1), 1 the end icon, 0 the end
        // color (default black), 3 and 4 the end and last strings, 6 the initial text and 2 the
        // bold flag.
        lines = a.getInt(5, 1)
        endDrawable = a.getDrawable(1)
        endColor = a.getColor(0, Color.BLACK)
        endString = a.getString(3).orEmpty()
        lastString = a.getString(4).orEmpty()
        originString =
            a.getString(6).orEmpty().appendAny(lastString)
        isBold = a.getBoolean(2, false)
        a.recycle()

        // 初始化文字
        text = originString
        // Every click goes to onTextClick; the listener is set even when no cut version will ever
        // exist.
        setOnClickListener {
            onTextClick(it)
        }
    }

    private fun onTextClick(v: View?) {
        // Clicks do nothing until a cut version exists, meaning the current text has been too
        // long.
        if (null == ellipsizedString || ellipsizedString!!.isEmpty()) return

        // When expanded, the cut text comes back, otherwise the full text is shown; the flag flips
        // only after the swap.
        setDisplayedText(if (expanded) ellipsizedString else originString)
        expanded = !expanded
    }

    /**
     * 超出行数时截断文字，并在末尾显示图标
     */
    private fun addIconEllipsizeListener() {
        // Without text or an icon there is nothing to measure or draw, so no listener is
        // registered.
        if (originString.isEmpty() || endDrawable == null) {
            return
        }
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Only runs when the full text wraps past the limit; otherwise the displayed
                    // text is left as is.
                    if (lineCount > lines) {
                        expanded = false
                        val endWidth = endDrawable?.run {
                            (minimumWidth * lines).toFloat()
                        }
                        val screenPadding =
                            (width - paddingLeft - paddingRight).toFloat() * lines
                        endWidth?.let {
                            val ellipsizeWidth = screenPadding - it

                            val ellipsizedText = TextUtils.ellipsize(
                                originString,
                                paint,
                                ellipsizeWidth,
                                TextUtils.TruncateAt.END
                            )
                            // A shorter result means ellipsize really cut the text; an equal
                            // length means the text fit, so the full text is shown.
                            if (ellipsizedText.length < originString.length) {
                                // The trailing # is a placeholder character that the ImageSpan
                                // below covers with the icon.
                                val s = "$ellipsizedText#"
                                ellipsizedString = SpannableStringBuilder(s)
                                endDrawable?.run {
                                    // ImageSpan draws the drawable within its bounds, so they are
                                    // set to its minimum size first.
                                    setBounds(0, 0, minimumWidth, minimumHeight)
                                    val span = ImageSpan(this, ImageSpan.ALIGN_BASELINE) //包含图像的跨度。

                                    ellipsizedString?.setSpan(
                                        span,
                                        s.length - 1,
                                        s.length,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                }
                                setDisplayedText(ellipsizedString)
                            } else {
                                setDisplayedText(originString)
                            }
                        }
                    }
                    // The listener removes itself after the first layout pass, so each new text
                    // needs a new registration through setOriginText.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
    }

    /**
     * 处理text结尾
     */
    private fun addTextEllipsizeListener() {
        if (originString.isEmpty()) {
            return
        }
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (lineCount > lines) {
                        expanded = false
                        val endWidth = paddingLeft + paddingRight
                        // 计算字符串的宽度
                        val availableTextSize =
                            (textSize * (endString.length + 1))
                        val screenPadding =
                            (width - endWidth).toFloat() * lines - availableTextSize
                        val ellipsizedText =
                            TextUtils.ellipsize(
                                originString,
                                paint,
                                screenPadding,
                                TextUtils.TruncateAt.END
                            )
                        if (ellipsizedText.length < originString.length) {
                            val s = "$ellipsizedText$endString"
                            ellipsizedString = SpannableStringBuilder(s)

                            // The span starts one character before endString, so it also colors
                            // the ellipsis that TextUtils.ellipsize placed at the end of the cut
                            // text.
                            ellipsizedString?.setSpan(
                                ForegroundColorSpan(endColor),
                                s.length - endString.length - 1,
                                s.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // Bold covers the same range as the color.
                            if (isBold) {
                                ellipsizedString?.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    s.length - endString.length - 1,
                                    s.length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                            setDisplayedText(ellipsizedString)
                        } else {
                            setDisplayedText(originString)
                        }
                    }
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
    }

    /**
     * The ending text wins over the icon when both are set; with neither, no listener is added and
     * the text is never cut.
     */
    fun setOriginText(originText: String) {
        originString = originText.appendAny(lastString)
        ellipsizedString = null
        if (endString.isNotEmpty()) {
            addTextEllipsizeListener()
        } else if (endDrawable != null) {
            addIconEllipsizeListener()
        }
        // Shows originText with lastString, and the layout check measures the lines of this
        // text.
        super.setText(originString)
    }

    /**
     * 改变文字显示状态
     */
    private fun setDisplayedText(textString: CharSequence?) {
        super.setText(textString)
    }

    /**
     * These setters only change fields; they affect the next setOriginText call and the layout
     * pass it schedules, not the text already shown.
     */
    fun setEndColor(endColor: Int) {
        this.endColor = endColor
    }

    fun setEndIcon(endIcon: Drawable?) {
        endDrawable = endIcon
    }

    fun setEndText(endText: String) {
        endString = endText
    }

    fun setMinLine(line: Int) {
        lines = line
    }
}

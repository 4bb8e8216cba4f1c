/*
 * Edit text with a clear icon in the end compound drawable slot. Text changes show the icon
 * whenever there is text, while focus changes show it only if the field is also focused.
 * alwaysShowClear keeps it visible in both cases. A tap released inside the icon's area empties
 * the text and calls onClearClick.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.raldavik.raldavik.ext.dpToPx
import com.raldavik.townew.R

class ClearEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private var clearDrawable: Drawable? = null
    /**
     * The size is in dp. It is converted for setBounds because setCompoundDrawablesRelative draws
     * with the drawable's existing bounds.
     */
    private val clearIconSize: Float = 20f

    var onClearClick: (() -> Unit)? = null

    private var alwaysShowClear = false

    /**
     * This runs after the properties declared above it are initialised; init relies on
     * clearIconSize and alwaysShowClear already holding their values.
     */
    init {
        init()
    }

    private fun init() {
        clearDrawable =
            ContextCompat.getDrawable(context, R.drawable.common_ic_close_gray_frame)
        clearDrawable?.setBounds(0, 0, clearIconSize.dpToPx(), clearIconSize.dpToPx())

        /**
         * 焦点改变时
         */
        onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                handleFocusChange(this, hasFocus)
            }

        addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                //输入文字后 文字长度大于0
                val visible = !TextUtils.isEmpty(text) || alwaysShowClear
                setClearDrawableVisible(visible)
            }
        })

        setClearDrawableVisible(alwaysShowClear)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // The range between width minus totalPaddingRight and width minus paddingRight is
                // the right-hand drawable plus its padding. With no right drawable the two values
                // match and the range is empty.
                if (event.x > width - totalPaddingRight && event.x < width - paddingRight) {
                    clearDrawable?.run {
                        setText("")
                        onClearClick?.invoke()
                    }
                }
            }
        }
        // The event still goes to EditText, so cursor and focus handling work as usual.
        return super.onTouchEvent(event)
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    companion object {
        /**
         * While unfocused the icon hides even if there is text, unless alwaysShowClear is set.
         */
        private fun handleFocusChange(clearEditText: ClearEditText, hasFocus: Boolean) {
            val visible = !TextUtils.isEmpty(clearEditText.text) && hasFocus
                || clearEditText.alwaysShowClear
            clearEditText.setClearDrawableVisible(visible)
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawablesRelative为EditText绘制上去
     */
    fun setClearDrawableVisible(visible: Boolean) {
        // Only the end slot changes; the start, top and bottom drawables are passed back
        // unchanged.
        setCompoundDrawablesRelative(
            compoundDrawablesRelative[0],
            compoundDrawablesRelative[1],
            if (visible) clearDrawable else null,
            compoundDrawablesRelative[3]
        )
    }

    fun isAlwaysShowClear(): Boolean {
        return alwaysShowClear
    }

    /**
     * The icon is not refreshed here; the new value takes effect on the next text or focus change,
     * or on a call to setClearDrawableVisible.
     */
    fun setAlwaysShowClear(alwaysShowClear: Boolean) {
        this.alwaysShowClear = alwaysShowClear
    }
}

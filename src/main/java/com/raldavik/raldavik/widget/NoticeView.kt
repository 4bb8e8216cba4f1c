/*
 * A text view usable from code or from layout XML, defaulting to the platform text view style,
 * whose setContent puts in the given string as the whole text.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows a delivery or pickup notice of an order as plain text.
 */
class NoticeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setContent(content: String) {
        text = content
    }
}

package com.raldavik.raldavik.support

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import com.raldavik.townew.R
import skin.support.content.res.SkinCompatResources

/**
 * Text built using Span, used to add clickable text at specified positions
 *
 */
class LinkTextBuilder(private val context: Context, s: String?) {

    /**
     * Spans are added to this one object, so calls chain and all take effect at applyTo.
     */
    private val text = SpannableString(s)


    /**
     * Add text Span
     * @param start Text start position
     * @param end Text end position
     * @param textColorId Color ID of the text
     * @param isUnderLineText Whether to underline text
     * @param listener Click callback
     */
    fun addClickableSpan(
        start: Int,
        end: Int,
        @ColorRes textColorId: Int = R.color.color_151624,
        isUnderLineText: Boolean = true,
        listener: View.OnClickListener?
    ): LinkTextBuilder {
        // start and end must lie within the text or setSpan throws; EXCLUSIVE_EXCLUSIVE keeps text
        // later inserted at either edge out of the span.
        text.setSpan(
            ColorClickableSpan(textColorId, isUnderLineText, listener),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }

    fun addSpan(
        start: Int,
        end: Int,
        @ColorRes textColorId: Int,
        isUnderLineText: Boolean
    ): LinkTextBuilder {
       // A null listener gives the colour and underline with a click that does nothing.
       return addClickableSpan(start,end,textColorId,isUnderLineText, null)
    }

    /**
     * Apply Span to specified TextView
     * @param textView Target TextView
     */
    fun applyTo(textView: TextView) : LinkTextBuilder {
        return textView.apply {
            // Without LinkMovementMethod the ClickableSpans never receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            // Hides the background highlight drawn while a span is pressed.
            highlightColor = Color.TRANSPARENT
            this.text = this@LinkTextBuilder.text
        }.run {
            this@LinkTextBuilder
        }
    }

    private inner class ColorClickableSpan(
        @ColorRes private val textColorId: Int,
        private val underlineText: Boolean,
        private val listener: View.OnClickListener?
    ) : ClickableSpan() {
        override fun updateDrawState(textPaint: TextPaint) {
            // super applies the default link colour and underline, which the next lines then
            // replace.
            super.updateDrawState(textPaint)
            textPaint.color = SkinCompatResources.getColor(context, textColorId)
            textPaint.isUnderlineText = underlineText
        }


        override fun onClick(widget: View) {
            listener?.onClick(widget)
        }

    }
}

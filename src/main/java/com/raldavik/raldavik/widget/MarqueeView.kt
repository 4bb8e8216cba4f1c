/*
 * Cycles a list of texts in one TextView. setText stores the list and starts the timer, turn
 * advances index and reposts itself, and the window callbacks stop and restart the timer.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Notice bar of the fit-up notice block: shows the notices one at a time, turning to the next
 * every 3 s; a tap reports the index of the notice on show.
 */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var notices: List<String> = emptyList()
    private var index = 0
    /**
     * Posted only while two or more notices are held, so the modulo never divides by zero; with 3
     * notices, index 2 wraps to 0.
     */
    private val turn = object : Runnable {
        override fun run() {
            showNotice((index + 1) % notices.size)
            postDelayed(this, INTERVAL_MS)
        }
    }

    /**
     * Restarts from the first notice with a full 3 s wait. An empty list shows "", and a single
     * notice never turns.
     */
    fun setText(list: List<String>) {
        notices = list
        removeCallbacks(turn)
        showNotice(0)
        if (notices.size > 1) postDelayed(turn, INTERVAL_MS)
    }

    /**
     * Replaces any earlier click listener on the view; taps while the list is empty are ignored.
     */
    fun setOnItemClickListener(listener: (Int) -> Unit) {
        setOnClickListener {
            if (notices.isNotEmpty()) listener(index)
        }
    }

    private fun showNotice(position: Int) {
        index = position
        text = notices.getOrNull(position) ?: ""
    }

    /**
     * Removing first keeps a single pending turn if setText posted one before attach. Turning
     * resumes from the notice last shown.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(turn)
        if (notices.size > 1) postDelayed(turn, INTERVAL_MS)
    }

    /**
     * Stops the timer so no turn runs while the view is off the window.
     */
    override fun onDetachedFromWindow() {
        removeCallbacks(turn)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val INTERVAL_MS = 3000L
    }
}

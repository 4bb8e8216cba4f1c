/*
 * ViewPager whose swiping is gated by swipeEnabled; while it is false, both touch hooks return
 * false before the base class sees the event.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SlidingSwitchViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    // While false, touch events are ignored so pages cannot be swiped.
    private var swipeEnabled: Boolean = false


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false here leaves touches to the child pages, so their own taps and scrolls
        // still work.
        if (!swipeEnabled) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnabled) {
            return false
        }
        return super.onTouchEvent(ev)
    }
}

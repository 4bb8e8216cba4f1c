/*
 * Adds extension functions that tell a listener whether a go-to-top control should be visible,
 * based on how far a NestedScrollView or RecyclerView has scrolled. Each registration keeps its
 * own running total in a captured local variable and adds every vertical scroll delta to it. On
 * every scroll event the listener is told true once the total exceeds 1.8 screen heights, and
 * false otherwise.
 */
package com.raldavik.raldavik.support

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

object ScrollViewGoTopSupport {
    fun NestedScrollView.setGoTopListener(goTopListener: GoTopListener) {
        var totalScrolledHeight = 0
        // setOnScrollChangeListener replaces any scroll-change listener set earlier on this view,
        // whereas the RecyclerView version adds a listener alongside others.
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            totalScrolledHeight = handleNestedScroll(
                totalScrolledHeight,
                goTopListener,
                this,
                scrollView,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        })
    }

    fun RecyclerView.setGoTopListener(goTopListener: GoTopListener) {
        var totalScrolledHeight = 0
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                totalScrolledHeight += dy
                // Example: on a 2000 px tall screen the threshold is 3600, so show becomes true
                // past 3600 px scrolled down and false again once scrolling up brings the total to
                // 3600 or less.
                val show = totalScrolledHeight > ScreenMetrics(this@setGoTopListener.context).heightPixels * 1.8
                goTopListener.onChanged(show)
            }
        })
    }

    /**
     * Returns the new total so the caller can store it back in its captured variable, since an Int
     * parameter cannot be updated in place.
     */
    private fun handleNestedScroll(
        totalScrolledHeight: Int,
        goTopListener: GoTopListener,
        scrollView: NestedScrollView,
        mView: NestedScrollView?,
        mScrollX: Int,
        mScrollY: Int,
        mOldScrollX: Int,
        mOldScrollY: Int
    ): Int {
        val currentHeight= totalScrolledHeight+ (mScrollY - mOldScrollY)
        val show = currentHeight > ScreenMetrics(scrollView.context).heightPixels* 1.8
        goTopListener.onChanged(show)
        return currentHeight
    }

    interface GoTopListener {
        fun onChanged(show: Boolean)
    }
}

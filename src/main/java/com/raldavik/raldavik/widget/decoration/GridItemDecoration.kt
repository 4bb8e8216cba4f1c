/*
 * Offsets each item by its column, the adapter position modulo spanCount, which assumes one span
 * per item and rows filled left to right.
 */
package com.raldavik.raldavik.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of spacing px between the columns and rows of a grid with spanCount columns; no gap on
 * the outer edges. A null spacing counts as 0.
 */
class GridItemDecoration(spacing: Int?, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    private val spacing: Int = spacing ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Each item gives up the same share of the gaps, so every column keeps the same width.
        outRect.left = column * spacing / spanCount
        // The right offset of column c plus the left offset of column c+1 is always exactly
        // spacing: with spacing 10 and spanCount 3, the columns get 0/7, 3/4 and 6/0, so the gaps
        // are 7+3 and 4+6.
        outRect.right = spacing - (column + 1) * spacing / spanCount
        outRect.top = if (position >= spanCount) spacing else 0
    }
}

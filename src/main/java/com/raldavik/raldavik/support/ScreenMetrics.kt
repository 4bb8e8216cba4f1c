/*
 * Snapshots the display size. widthPixels and heightPixels come from the resources'
 * DisplayMetrics, while the private realWidth and realHeight hold the full display size from
 * getRealSize. Values are filled at construction and change only when updateMetrics is called
 * again.
 */
package com.raldavik.raldavik.support

import android.content.Context
import android.graphics.Point
import com.raldavik.raldavik.ext.windowManager

/**
 * 屏幕尺寸
 */
class ScreenMetrics(context: Context) {

    var widthPixels = 0
        private set

    var heightPixels = 0
        private set

    /**
     * 屏幕的真实尺寸（包括导航条）
     */
    private var realWidth = 0

    private var realHeight = 0

    private var density = 0F

    init {
        updateMetrics(context)
    }

    /**
     * 更新相关尺寸
     */
    fun updateMetrics(context: Context) {
        val dm = context.resources.displayMetrics

        this.widthPixels = dm.widthPixels
        this.heightPixels = dm.heightPixels
        this.density = dm.density

        val display = context.windowManager.defaultDisplay
        val point = Point()
        // If defaultDisplay is null, point stays at 0,0, so realWidth and realHeight become 0.
        display?.getRealSize(point)

        realWidth = point.x
        realHeight = point.y
    }

}

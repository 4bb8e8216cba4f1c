/*
 * Bitmap helpers: one renders the whole scrolled content of a ScrollView, not only the visible
 * part, and the other shrinks an image file to fit 800 pixels and returns it as PNG bytes.
 */
package com.raldavik.raldavik.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.widget.ScrollView
import java.io.ByteArrayOutputStream

/**
 *@describe：截图功能类
 * */
object ScreenshotUtil {
    fun captureScrollView(scrollView: ScrollView): Bitmap {
        var h = 0
        var bitmap: Bitmap
        for (i in 0 until scrollView.childCount) {
            h += scrollView.getChildAt(i).height
            // RGB_565 has no alpha channel, so children are painted white first to keep
            // transparent areas from rendering black; the background stays changed afterwards.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"))
        }
        bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    fun compressImage(imgPath: String): ByteArray {


        val bitmap = BitmapFactory.decodeFile(imgPath)
        val width = bitmap.width
        val height = bitmap.height
        val ro = Matrix()
        var scale = 1f
        //长宽比例
        val rh = 800f / height
        val rw = 800f / width
        // The smaller ratio below 1 wins and fits the longer side to 800: 1600x1200 gives rw 0.5
        // and rh 0.67, so the scale is 0.5 and the result is 800x600.
        if (rw < 1 && rw < rh) {
            scale = rw
        } else if (rh < 1 && rh < rw) {
            scale = rh
        }
        ro.postScale(scale, scale)
        val bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, width, height, ro, true)

        val bs = ByteArrayOutputStream()
        bitmap2.compress(Bitmap.CompressFormat.PNG, 100, bs)
        return bs.toByteArray()
    }
}

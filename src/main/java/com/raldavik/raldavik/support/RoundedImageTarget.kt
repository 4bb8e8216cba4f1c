/*
 * Replaces the bitmap-setting step of Glide's ImageView target with a RoundedBitmapDrawable. Its
 * corner radius is 8 pixels, the unit RoundedBitmapDrawable uses, whatever the screen density.
 */
package com.raldavik.raldavik.support

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

/**
 * 自定义 ImageViewTarget，用于在设置图片时应用圆角效果
 */
class RoundedImageTarget(
    private val imageView: ImageView,
    private val context: Context
) : BitmapImageViewTarget(imageView) {

    override fun setResource(bitmap: Bitmap?) {
        val roundedDrawable = RoundedBitmapDrawableFactory.create(context.resources, bitmap).apply {
            cornerRadius = 8f
        }
        imageView.setImageDrawable(roundedDrawable)
    }
}

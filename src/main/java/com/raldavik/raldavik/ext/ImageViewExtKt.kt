/*
 * Glide helpers that load images with fixed placeholder and error drawables, plus a step that sets
 * the view's height and scale type from a width-by-height size text.
 */
package com.raldavik.raldavik.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.raldavik.townew.R

fun ImageView.loadImage(url: Any?) {
    Glide.with(this)
        .load(url)
        .error(R.drawable.order_ic_points)
        .placeholder(R.drawable.order_ic_points)
        .into(this)
}

fun ImageView.adjustImageHeight(sizeText: String?, width: Int) {
    if (sizeText == null) return   // can not get design size
    val lp = layoutParams
    val defaultHeight = width * 0.75f
    val parsed = sizeText.parseIntPair()  // original w x h

    val newScaleType: ImageView.ScaleType
    val newHeight: Int
    // A pair with both parts non-zero scales width by h/w with FIT_XY: width 1080 and pair (16, 9)
    // give 9720/16 = 607 after integer division. Otherwise the height is three quarters of width
    // (810 for 1080), with CENTER_CROP.
    if (parsed != null && parsed.first != 0 && parsed.second != 0) {
        val (w, h) = parsed
        newHeight = (width * h) / w
        newScaleType = ImageView.ScaleType.FIT_XY
    } else {
        newHeight = defaultHeight.toInt()
        newScaleType = ImageView.ScaleType.CENTER_CROP
    }
    lp.height = newHeight
    // Setting layoutParams again makes the view apply the changed height.
    setLayoutParams(lp)
    scaleType = newScaleType
}

/**
 * Loads url decoded at width pixels wide, the height following the image's own ratio.
 */
fun ImageView.loadImage(url: Any?, width: Int) {
    // Uses common_ic_default as placeholder and error image, unlike the one-argument overload.
    Glide.with(this)
        .load(url)
        .override(width, Target.SIZE_ORIGINAL)
        .error(R.drawable.common_ic_default)
        .placeholder(R.drawable.common_ic_default)
        .into(this)
}
